// Stand-in for Play Billing's internal purchase-details log record under its R8 name.
package com.google.android.gms.internal.play_billing;

/**
 * The billing stand-in logs no purchase details, so the record carries nothing.
 */
public final class y3_2 {
}
