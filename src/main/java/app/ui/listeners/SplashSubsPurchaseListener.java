/*
 * Runs once a billing connection finishes setup for the splash screen. When field a of the setup
 * result is zero, it asks the connector for "subs" products. The answer goes to a
 * ControllerCallback built with the splash screen and 3. Any other result, and any disconnect,
 * leaves the listener doing nothing.
 */
package app.ui.listeners;

import billing.BillingConnector;
import billing.BillingSetupListener;
import billing.QueryParams;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import scheduling.ControllerCallback;
import kotlin.jvm.internal.Intrinsics;
import store.ProductQuerier;

public final class SplashSubsPurchaseListener implements BillingSetupListener {
    public final ProductQuerier billingClient;
    public final ActivitySplash splash;

    public SplashSubsPurchaseListener(BillingConnector billingClient, ActivitySplash splash) {
        this.billingClient = billingClient;
        this.splash = splash;
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.a_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int resultCode = billingResult.a;
        if (resultCode == 0) {
            QueryParams.QueryParamsBuilder queryParamsBuilder = new QueryParams.QueryParamsBuilder();
            // The subscription type and the callback class are the only differences from the
            // in-app splash listener.
            queryParamsBuilder.productType = "subs";
            QueryParams queryParams = queryParamsBuilder.build();
            ActivitySplash activity = this.splash;
            ControllerCallback callback = new ControllerCallback(activity, 3);
            this.billingClient.queryProducts(queryParams, callback);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
