/*
 * Runs once a billing connection finishes setup. When field a of the setup result is zero, it asks
 * the connector for products of type "inapp". The answer goes to the FAQ screen through a
 * CallbackAdapter built with that screen and 1. Any other result leaves the listener doing
 * nothing, and so does a disconnect.
 */
package app.ui.listeners;

import billing.BillingConnector;
import billing.BillingSetupListener;
import billing.QueryParams;
import app.events.CallbackAdapter;
import com.evsatix.wamr.recover.deleted.messages.wa.ActivityFAQs;
import kotlin.jvm.internal.Intrinsics;
import store.ProductQuerier;

public final class FaqsInappPurchaseListener implements BillingSetupListener {
    public final ProductQuerier billingClient;
    public final ActivityFAQs faqs;

    public FaqsInappPurchaseListener(BillingConnector billingClient, ActivityFAQs faqs) {
        this.billingClient = billingClient;
        this.faqs = faqs;
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.a_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int resultCode = billingResult.a;
        if (resultCode == 0) {
            QueryParams.QueryParamsBuilder queryParamsBuilder = new QueryParams.QueryParamsBuilder();
            queryParamsBuilder.productType = "inapp";
            QueryParams queryParams = queryParamsBuilder.build();
            ActivityFAQs activity = this.faqs;
            CallbackAdapter callback = new CallbackAdapter(activity, 1);
            // Only queryProducts is ever called on the connector, which is held through its
            // ProductQuerier type.
            this.billingClient.queryProducts(queryParams, callback);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
