// Stand-in for Play Billing's purchases-query listener under the name and method name the purchase
// screen's listener uses.
package app.billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Hears the purchases a query lists.
 */
public interface PurchaseListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
