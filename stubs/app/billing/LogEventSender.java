// Stand-in for Play Billing's internal log transport (zzcj), which sends billing log events to
// Google.
package app.billing;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.s4_2;

/**
 * Nothing is sent from here: each event is written to the device log instead.
 */
public final class LogEventSender {
    public LogEventSender(Context context) {
    }

    public void send(s4_2 event) {
        Log.d("BillingLogger", String.valueOf(event));
    }
}
