/*
 * Adapts a single owner object to five callback interfaces, and each method casts the owner to the
 * one type it serves. An instance therefore works only through the interface that matches the
 * owner it was built with. The methods start a database transaction, run an event-store cleanup,
 * continue after an interstitial ad, finish a delete on the business status screen, and continue
 * splash start-up after the consent check.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.internal.consent_sdk.zzbg;
import com.google.android.gms.internal.consent_sdk.zzbh;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzct;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityAddApps;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import com.evsatix.wamr.recover.deleted.messages.wa.MainActivity;
import com.evsatix.wamr.recover.deleted.messages.wa.R;

import ads.InterstitialAdManager;
import app.filescan.BusinessStatusFragment;
import app.lazy.ValueResolver;
import app.statussaver.BillingPrefs;
import app.ui.listeners.ConsentStatusListener;
import callbacks.PurchaseListener;
import consent.ConsentCheckListener;
import functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements Function, ValueResolver.Supplier, ConsentCheckListener, InterstitialAdManager.ResultCallback, ActivityResultCallback {
    public final Object owner;

    public CallbackAdapter(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        DatabaseOwner database = (DatabaseOwner) this.owner;
        PurchaseListener connection = (PurchaseListener) input;
        // Starts a transaction on the owner and returns null. The input is only cast, so an
        // argument that is not a PurchaseListener throws ClassCastException.
        database.startTransaction();
        return null;
    }

    @Override
    public final Object get() {
        // The owner must be an EventStore; its cleanUp() result is returned unchanged.
        return ((app.events.EventStore) this.owner).cleanUp();
    }

    @Override
    public final void onResult(boolean shown) {
        MainActivity activity = (MainActivity) this.owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The action counter is reset only when the ad is reported shown and the manager exists.
        // The next screen opens in every case.
        if (shown && activity.interstitialAdManager != null) {
            BillingPrefs.setUserActionCounter(0);
        }

        activity.startActivity(new Intent(activity, ActivityAddApps.class));
    }

    @Override
    public final void onActivityResult(Object value) {
        BusinessStatusFragment fragment = (BusinessStatusFragment) this.owner;
        ActivityResult result = (ActivityResult) value;
        fragment.getClass();
        // -1 is Activity.RESULT_OK. Any other code, including a cancel, only logs.
        if (result.getResultCode() == -1) {
            Log.d("delTest", "Success");

            // The steps run in order inside one try. A failure such as an out-of-range
            // selectedPosition skips the toast and the broadcast, and the exception is only
            // printed.
            try {
                if (fragment.deleteDialog.isShowing()) {
                    fragment.deleteDialog.cancel();
                }

                fragment.savedStatuses.remove(fragment.selectedPosition);
                fragment.statusAdapter.notifyDataSetChanged();
                Toast.makeText(fragment.g(), R.string.file_delete, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("refreshList");
                intent.putExtra("refreshDownloadedList", true);
                // LocalBroadcastManager delivers only to receivers registered for "refreshList" in
                // this process.
                LocalBroadcastManager.getInstance(fragment.g()).sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d("delTest", "Fail");
        }
    }

    @Override
    public final void onConsentChecked() {
        ActivitySplash splash = (ActivitySplash) this.owner;
        Intrinsics.checkNotNullParameter(splash, "this$0");
        ConsentStatusListener listener = new ConsentStatusListener(splash);
        // If the chained check on splash returns true, the dismissal callback runs at once with
        // null. Otherwise a form load starts with two callbacks, both built around the same
        // listener.
        if (zzc.a(splash).b().a()) {
            listener.onConsentFormDismissed(null);
        } else {
            zzbq formLoader = zzc.a(splash).c();
            zzct.a();
            formLoader.b(new zzbg(splash, listener), new zzbh(listener));
        }

    }
}
