// Stand-in for Play Billing's BillingClientStateListener under its R8 names (a =
// onBillingSetupFinished, b = onBillingServiceDisconnected).
package t2;

import com.android.billingclient.api.a_2;

/**
 * Hears when the connection is set up or lost.
 */
public interface c_2 {
    void a(a_2 billingResult);

    void b();
}
