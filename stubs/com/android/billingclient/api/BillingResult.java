// Stand-in for Play Billing's BillingResult (billing 5+, not served here).
package com.android.billingclient.api;

/**
 * The response code of a billing call, under its real name and under the R8 field name {@code a}
 * that some callers read.
 */
public class BillingResult {
    public final int responseCode;
    public final int a;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
        this.a = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
