// Stand-in for Play Billing's ProductDetailsResponseListener.
package billing;

import java.util.ArrayList;

/**
 * Hears the details of the asked products.
 */
public interface ProductListener {
    /**
     * Gets no BillingResult, unlike Play Billing's listener, which gets one first.
     */
    void onProductDetails(ArrayList productDetails);
}
