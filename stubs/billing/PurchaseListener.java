// Stand-in for Play Billing's PurchasesResponseListener.
package billing;

import com.android.billingclient.api.a_2;

import java.util.List;

/**
 * Hears the purchases a query lists.
 */
public interface PurchaseListener {
    void onPurchasesResponse(a_2 billingResult, List purchases);
}
