// Stand-in for Play Billing's internal builder of billing-event log records (zzcb).
package billing;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.play_billing.b4_2;

/**
 * create makes the record of a billing event: reason, operation and response code.
 */
public final class BillingResults {
    public static b4_2 create(int reason, int operation, a_2 result) {
        return new b4_2(reason, operation, result.a);
    }
}
