// Stand-in for Play Billing's internal billing logger interface (zzcc).
package app.billing;

import com.google.android.gms.internal.play_billing.b4_2;

/**
 * app.ui.PurchaseLogger implements it.
 */
public interface EventLogger {
    void logBillingEvent(b4_2 event);
}
