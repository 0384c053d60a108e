// Stand-in for Play Billing's request-timeout task.
package billing;

import com.android.billingclient.api.a_2;

import app.events.PurchaseAcknowledger;

/**
 * kind 0 times out an acknowledge request: logs the timeout and reports SERVICE_TIMEOUT to the
 * listener.
 */
public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public final BillingConnector client;
    public final PurchaseAcknowledger listener;

    public TimeoutRunnable(int kind, BillingConnector client, PurchaseAcknowledger listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        a_2 timeout = new a_2(-3);
        client.logResult(BillingResults.create(24, 3, timeout));
        listener.handleBillingResult(timeout);
    }
}
