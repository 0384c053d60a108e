// Stand-in for Play Billing's queryPurchasesAsync entry, under the name some callers hold the
// client by.
package store;

import billing.PurchaseListener;
import billing.QueryParams;

/**
 * billing.BillingConnector does the work.
 */
public interface ProductQuerier {
    void queryProducts(QueryParams params, PurchaseListener listener);
}
