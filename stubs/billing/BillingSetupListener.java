// Stand-in for Play Billing's BillingClientStateListener under the name and R8 result type some
// callers use.
package billing;

import com.android.billingclient.api.a_2;

/**
 * Hears when the connection is set up or lost.
 */
public interface BillingSetupListener {
    void onBillingSetupFinished(a_2 billingResult);

    void onBillingServiceDisconnected();
}
