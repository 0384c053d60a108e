// Stand-in for Play Billing's BillingClient (billing 5+, not served here).
package com.android.billingclient.api;

import billing.PurchaseListener;

/**
 * billing.BillingConnector does the work.
 */
public abstract class BillingClient {
    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchaseListener listener);
}
