// Stand-in for Play Billing's internal billing-event log record under its R8 name.
package com.google.android.gms.internal.play_billing;

/**
 * Why it was logged, for which billing operation, and the response code.
 */
public final class b4_2 {
    public final int reason;
    public final int operation;
    public final int responseCode;

    public b4_2(int reason, int operation, int responseCode) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "BillingEvent{reason=" + reason + ", operation=" + operation + ", responseCode=" + responseCode + "}";
    }
}
