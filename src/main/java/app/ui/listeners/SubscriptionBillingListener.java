/*
 * When the billing client finishes connecting with response code 0 (OK), it asks asynchronously
 * for the user's subscription purchases. The result goes to a ControllerCallback built from the
 * FAQ activity and the value 2.
 */
package app.ui.listeners;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityFAQs;

import scheduling.ControllerCallback;

public final class SubscriptionBillingListener implements BillingClientStateListener {
   public final ActivityFAQs activity;
   public final BillingClient billingClient;

   public SubscriptionBillingListener(BillingClient billingClient, ActivityFAQs activity) {
      this.billingClient = billingClient;
      this.activity = activity;
   }

   @Override
   public final void onBillingSetupFinished(BillingResult billingResult) {
      if (billingResult.getResponseCode() == 0) {
         QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
         builder.setProductType("subs");
         QueryPurchasesParams params = builder.build();
         ControllerCallback callback = new ControllerCallback(this.activity, 2);
         // The query is made only after a successful setup, so a failed connection never reaches
         // the callback.
         this.billingClient.queryPurchasesAsync(params, callback);
      }

   }

   /**
    * Nothing reconnects or queries again here after the billing service drops.
    */
   @Override
   public final void onBillingServiceDisconnected() {
   }
}
