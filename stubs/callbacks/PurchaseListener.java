// Stand-in for Play Billing's PurchasesUpdatedListener.
package callbacks;

import com.android.billingclient.api.BillingResult;

import java.util.List;

/**
 * Hears how a purchase flow ended. A listener that takes no part in purchase flows keeps the
 * default, which ignores the update.
 */
public interface PurchaseListener {
    /**
     * Has an empty default here; Play Billing's listener method is abstract.
     */
    default void onPurchasesUpdated(BillingResult billingResult, List purchases) {
    }
}
