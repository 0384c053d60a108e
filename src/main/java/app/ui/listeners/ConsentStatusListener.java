/*
 * Reacts to the consent form closing on the splash screen: it logs the form error, if any, and
 * starts the ad-loading path only when the stored consent now allows ad requests.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import app.ui.SplashActionRunnable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ConsentStatusListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ActivitySplash activity;

    public ConsentStatusListener(ActivitySplash activitySplash) {
        this.activity = activitySplash;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError consentStatus) {
        ActivitySplash activitySplash = this.activity;
        Intrinsics.checkNotNullParameter(activitySplash, "this$0");
        // With no error both values are null, so the log reads "null: null"; with an error it
        // shows the code and the message.
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{consentStatus != null ? Integer.valueOf(consentStatus.getErrorCode()) : null, consentStatus != null ? consentStatus.getMessage() : null}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Log.d("consentTest", format);
        // consentInformation is late-initialised on the activity, so a listener fired before it is
        // set throws here.
        ConsentInformation consentInformation = activitySplash.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // If ads still cannot be requested, the dismissal only produces the log line.
        if (consentInformation.canRequestAds()) {
            activitySplash.runOnUiThread(new SplashActionRunnable(activitySplash, 1));
            activitySplash.showLoadingAndLoadAd();
        }
    }
}
