// Stand-in for Play Billing's BillingClientStateListener.
package com.android.billingclient.api;

/**
 * Hears when the connection is set up or lost.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
