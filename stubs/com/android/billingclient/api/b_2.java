// Stand-in for Play Billing's internal table of fixed results (zzak/zzat), holding the ones the
// acknowledge checks report.
package com.android.billingclient.api;

/**
 * The fixed results the acknowledge checks report.
 */
public final class b_2 {
    /** BILLING_UNAVAILABLE: the service cannot take the request. */
    public static final a_2 b = new a_2(3);
    /** DEVELOPER_ERROR: the request is malformed, e.g. an empty purchase token. */
    public static final a_2 g = new a_2(5);
    /** SERVICE_DISCONNECTED: the client is not connected. */
    public static final a_2 j = new a_2(-1);
}
