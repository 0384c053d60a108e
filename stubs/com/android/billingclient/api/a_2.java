// Stand-in for Play Billing's BillingResult under its R8 name.
package com.android.billingclient.api;

/**
 * Every result the billing stand-in hands out is one of these, so it reaches listeners typed with
 * either name.
 */
public class a_2 extends BillingResult {
    public a_2(int responseCode) {
        super(responseCode);
    }
}
