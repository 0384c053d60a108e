/*
 * Behaviour depends on what owner holds. As a purchase listener it expects an ActivityPurchase and
 * acknowledges newly completed purchases. As an ad-result callback it expects a
 * StoragePermissionFragment and opens the font styles screen. Calling the method that doesn't
 * match the owner's type fails at its cast with ClassCastException.
 */
package app.ui.listeners;

import android.content.Intent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.fontstyles.ActivityFontStyles;

import ads.InterstitialAdManager;
import app.billing.PurchaseListener;
import app.permission.ui.StoragePermissionFragment;
import app.statussaver.BillingPrefs;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultListener implements PurchaseListener, InterstitialAdManager.ResultCallback {
    public final Object owner;

    public PurchaseResultListener(Object obj) {
        this.owner = obj;
    }

    @Override // app.billing.PurchaseListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        ActivityPurchase activityPurchase = (ActivityPurchase) this.owner;
        int i = ActivityPurchase.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activityPurchase, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "list");
        // Nothing is processed unless billingResult.a is 0, and an empty list does nothing.
        if (billingResult.a == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // A stored purchaseState of 4 maps to 2 and is skipped; any other value maps to 1.
                // A missing purchaseState defaults to 1 and counts, while a missing acknowledged
                // flag defaults to true, so that purchase is skipped.
                Purchase purchase = (Purchase) it.next();
                // Only purchases in the purchased state that are not yet acknowledged are handled
                if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1
                        && !purchase.c.optBoolean("acknowledged", true)) {
                    activityPurchase.acknowledgePurchase(purchase);
                }
            }
        }
    }

    @Override // ads.InterstitialAdManager.ResultCallback
    public final void onResult(boolean z) {
        StoragePermissionFragment storagePermissionFragment = (StoragePermissionFragment) this.owner;
        int i = StoragePermissionFragment.initialValue;
        Intrinsics.checkNotNullParameter(storagePermissionFragment, "this$0");
        // When an ad was shown, the counter is reset only if permissionTracker is set. Otherwise
        // an uninitialized-property exception is thrown and the font screen never starts.
        if (z) {
            if (storagePermissionFragment.permissionTracker != null) {
                BillingPrefs.setUserActionCounter(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
        }
        // Reached whether or not an ad was shown.
        storagePermissionFragment.startActivity(new Intent(storagePermissionFragment.P(), ActivityFontStyles.class));
    }
}
