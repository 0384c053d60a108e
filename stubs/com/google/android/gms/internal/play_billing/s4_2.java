// Stand-in for Play Billing's internal log-event message (a protobuf-lite message) under its R8
// name.
package com.google.android.gms.internal.play_billing;

/**
 * The client info plus a purchase-details or billing-event record. r() starts a builder; o, p and q
 * set the parts.
 */
public final class s4_2 {
    public l4_2 clientInfo;
    public y3_2 purchaseDetails;
    public b4_2 billingEvent;

    public static a1_2 r() {
        return new a1_2(new s4_2());
    }

    public static void o(s4_2 message, l4_2 clientInfo) {
        message.clientInfo = clientInfo;
    }

    public static void p(s4_2 message, y3_2 purchaseDetails) {
        message.purchaseDetails = purchaseDetails;
    }

    public static void q(s4_2 message, b4_2 billingEvent) {
        message.billingEvent = billingEvent;
    }

    s4_2 copy() {
        s4_2 copy = new s4_2();
        copy.clientInfo = clientInfo;
        copy.purchaseDetails = purchaseDetails;
        copy.billingEvent = billingEvent;
        return copy;
    }

    @Override
    public String toString() {
        return "BillingLogEvent{client=" + (clientInfo != null ? clientInfo.packageName : null)
                + ", purchaseDetails=" + purchaseDetails + ", billingEvent=" + billingEvent + "}";
    }
}
