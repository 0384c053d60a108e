/*
 * Bridges billing, ad-result and supplier callbacks to the object it was built with. For purchase
 * responses, kind 2 restores purchases from the FAQ screen and shows a toast, while any other kind
 * updates the premium flag from the splash screen. The ad result resets a counter when asked and
 * opens the status screen, and the supplier clears the scheduler's metrics. The owner must match
 * the callback in use, or the cast fails.
 */
package scheduling;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.lazy.ValueResolver;
import app.permission.ui.StoragePermissionFragment;
import app.statussaver.BillingPrefs;

import com.android.billingclient.api.a_2;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityFAQs;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.statussaver.ActivityStatus;

import ads.InterstitialAdManager;

import java.util.List;

import billing.PurchaseListener;

public final class ControllerCallback implements ValueResolver.Supplier, PurchaseListener, InterstitialAdManager.ResultCallback {
    public final int kind;
    public final Object owner;

    @Override
    public void onPurchasesResponse(a_2 billingResult, List list) {
        switch (kind) {
            case 2:
                ActivityFAQs activityFAQs = (ActivityFAQs) owner;
                int i = billingResult.a;
                // Nothing happens, not even a toast, unless field a of the result is 0.
                if (i == 0) {
                    int resId;

                    // A restore can only turn premium on; an empty list shows a message but leaves
                    // the stored flag as it was.
                    if (!list.isEmpty()) {
                        BillingPrefs.getInstance(activityFAQs).setPremiumPurchase(true);
                        resId = R.string.purchase_restore_successfully;
                    } else {
                        resId = R.string.no_purchase_found;
                    }
                    Toast.makeText(
                            activityFAQs,
                            activityFAQs.getString(resId),
                            Toast.LENGTH_SHORT
                    ).show();


                }
                break;
            default:
                ActivitySplash activitySplash = (ActivitySplash) owner;

                int i2 = billingResult.a;

                if (i2 == 0) {
                    Log.d("splashTest", "Subs : " + list.size() + " size");

                    // Here the flag follows the list both ways, so an empty list turns premium
                    // off.
                    BillingPrefs.getInstance(activitySplash).setPremiumPurchase(!list.isEmpty());

                }
                break;
        }
    }

    @Override
    public void onResult(boolean isTestActive) {
        StoragePermissionFragment permissionFragment = (StoragePermissionFragment) owner;

        // The reset happens only on true; ActivityStatus opens either way.
        if (isTestActive) {
            BillingPrefs.setUserActionCounter(0);
        }

        Intent m = new Intent(permissionFragment.P(), ActivityStatus.class);
        permissionFragment.W(m);

    }

    @Override
    public  Object get() {
        ((Scheduler) this.owner).metricsStore.clearMetrics();
        return null;
    }

    public ControllerCallback(Object obj, int callback) {
        this.kind = callback;
        this.owner = obj;
    }

}
