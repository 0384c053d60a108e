package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Callback that only logs: kind 2 a failed consent info update of the splash, kind 3 the end of
 * the in-app review flow.
 */
public final class DelegateCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener, OnCompleteListener {
    public final int kind;

    public DelegateCallback(int kind) {
        this.kind = kind;
    }

    /**
     * The failure is only logged. Nothing here retries the consent update.
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.d("consentTest", formError.getErrorCode() + ": " + formError.getMessage());
    }

    /**
     * The review API does not tell whether a review was left, so completion is only logged.
     */
    @Override
    public final void onComplete(Task task) {
        Log.d("reviewTest", "review flow complete");
    }
}
