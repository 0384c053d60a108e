// Stand-in for Play Billing's client under the name and member names the splash screen uses.
package t2;

import android.content.Context;

import b0.BillingParams;
import billing.BillingSetupListener;

/**
 * billing.BillingConnector does the work.
 */
public class BillingConnector extends billing.BillingConnector {
    public BillingConnector(BillingParams params, Context context, callbacks.PurchaseListener purchasesListener) {
        super(params, context, purchasesListener);
    }

    public void startConnection(BillingSetupListener listener) {
        connect(listener);
    }

    public void endConnection() {
        end();
    }
}
