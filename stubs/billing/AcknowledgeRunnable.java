// Stand-in for Play Billing's acknowledge request task.
package billing;

import com.android.billingclient.api.a_2;

import java.util.concurrent.Callable;

import app.events.PurchaseAcknowledger;

/**
 * Marks the purchase acknowledged in the store and reports OK, or ITEM_NOT_OWNED when the store
 * holds no purchase with that token.
 */
public final class AcknowledgeRunnable implements Callable<Void> {
    public final BillingConnector client;
    public final AcknowledgeParams params;
    public final PurchaseAcknowledger listener;

    public AcknowledgeRunnable(BillingConnector client, AcknowledgeParams params, PurchaseAcknowledger listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        listener.handleBillingResult(new a_2(BillingConnector.acknowledge(params.purchaseToken) ? 0 : 8));
        return null;
    }
}
