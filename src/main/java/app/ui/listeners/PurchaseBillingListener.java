/*
 * Handles billing-client callbacks for the purchase screen. When method a gets a result code of 0,
 * it builds two product queries and passes each to the client with its own response listener: one
 * query for the monthly and yearly subscription ids, and one for the lifetime one-time id. Method
 * b gives the client a fresh instance of this class and logs the disconnect, so any later result
 * through that instance runs both queries again.
 */
package app.ui.listeners;

import android.util.Log;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;

import app.events.CallbackAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseBillingListener implements t2.c_2 {
    public final ActivityPurchase purchase;

    public PurchaseBillingListener(ActivityPurchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public final void a(com.android.billingclient.api.a_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only a result code of 0 goes ahead. Any other value does nothing, not even the setup log
        // line.
        if (billingResult.a == 0) {
            ActivityPurchase activityPurchase = this.purchase;
            activityPurchase.getClass();
            String tag = activityPurchase.testTag;
            // Query the two subscription plans.
            try {
                t2.i_2.b_2.a_2 monthlyBuilder = new t2.i_2.b_2.a_2();
                monthlyBuilder.a = "wamr_subs_monthly";
                monthlyBuilder.b = "subs";
                t2.i_2.b_2 monthlyProduct = monthlyBuilder.a();
                t2.i_2.b_2.a_2 yearlyBuilder = new t2.i_2.b_2.a_2();
                yearlyBuilder.a = "wamr_subs_yearly";
                yearlyBuilder.b = "subs";
                // Both subscription products go into one query, and one PurchaseListener is passed
                // with it.
                u7.k_2 subscriptionProducts = u7.h_2.d(monthlyProduct, yearlyBuilder.a());
                t2.i_2.a_2 queryBuilder = new t2.i_2.a_2();
                queryBuilder.a(subscriptionProducts);
                t2.i_2 queryParams = new t2.i_2(queryBuilder);
                t2.b_2 billingClient = activityPurchase.billingClient;
                Intrinsics.checkNotNull(billingClient);
                billingClient.k(queryParams, new PurchaseListener(activityPurchase));
            } catch (Exception e) {
                Log.d(tag, "Exception : " + e.getMessage());
            }
            // Query the one-time lifetime purchase.
            try {
                t2.i_2.b_2.a_2 lifetimeBuilder = new t2.i_2.b_2.a_2();
                lifetimeBuilder.a = "wamr_lifetime_purchase_id";
                lifetimeBuilder.b = "inapp";
                t2.i_2.b_2 lifetimeProduct = lifetimeBuilder.a();
                // The lifetime product is queried as "inapp" rather than "subs", in a one-element
                // list with its own CallbackAdapter.
                u7.l_2 lifetimeProducts = new u7.l_2<>(lifetimeProduct);
                t2.i_2.a_2 queryBuilder = new t2.i_2.a_2();
                queryBuilder.a(lifetimeProducts);
                t2.i_2 queryParams = new t2.i_2(queryBuilder);
                t2.b_2 billingClient = activityPurchase.billingClient;
                Intrinsics.checkNotNull(billingClient);
                billingClient.k(queryParams, new CallbackAdapter(activityPurchase, 2));
            } catch (Exception e) {
                Log.d(tag, "Exception : " + e.getMessage());
            }
            Log.d(tag, "onBillingSetupFinished");
        }
    }

    @Override
    public final void b() {
        ActivityPurchase activityPurchase = this.purchase;
        t2.b_2 billingClient = activityPurchase.billingClient;
        Intrinsics.checkNotNull(billingClient);
        // The client must still be set, or checkNotNull throws. A new listener of this same class
        // is passed, so whatever result later arrives through it repeats the two queries above.
        billingClient.l(new PurchaseBillingListener(activityPurchase));
        Log.d(activityPurchase.testTag, "onBillingServiceDisconnected");
    }
}
