/*
 * Runs once a billing connection finishes setup for the splash screen. When field a of the setup
 * result is zero, it builds query parameters for "inapp" products and asks the connector for them.
 * The results go to the splash screen through a CallbackAdapter built with 3. Any other result
 * does nothing.
 */
package app.ui.listeners;

import billing.BillingConnector;
import billing.BillingSetupListener;
import billing.QueryParams;
import app.events.CallbackAdapter;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivitySplash;
import kotlin.jvm.internal.Intrinsics;
import store.ProductQuerier;

public final class SplashInappPurchaseListener implements BillingSetupListener {
    public final ProductQuerier billingClient;
    public final ActivitySplash splash;

    public SplashInappPurchaseListener(BillingConnector billingClient, ActivitySplash splash) {
        this.billingClient = billingClient;
        this.splash = splash;
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.a_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int resultCode = billingResult.a;
        if (resultCode == 0) {
            QueryParams.QueryParamsBuilder queryParamsBuilder = new QueryParams.QueryParamsBuilder();
            queryParamsBuilder.productType = "inapp";
            QueryParams queryParams = queryParamsBuilder.build();
            ActivitySplash activity = this.splash;
            CallbackAdapter callback = new CallbackAdapter(activity, 3);
            this.billingClient.queryProducts(queryParams, callback);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
