// Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped and its
// Reason enum (the numbers are those the metrics protocol uses).
package metrics;

/**
 * Why events were dropped.
 */
public final class EventReason {
    private EventReason() {
    }

    public enum Reason {
        /**
         * Datatransport's enum has more reasons.
         */
        MESSAGE_TOO_OLD(1),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5);

        public final int number;

        Reason(int number) {
            this.number = number;
        }
    }
}
