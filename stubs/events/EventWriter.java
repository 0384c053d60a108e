// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
// (the writing side).
package events;

import functions.Function;
import metrics.EventReason;

/**
 * Counts dropped events per log source and reason.
 */
public interface EventWriter {
    void recordDrop(long count, EventReason.Reason reason, String logSource);

    void clearMetrics();

    /**
     * A function the store runs on a cursor of its metrics tables.
     */
    interface Callback<T, R> extends Function<T, R> {
    }
}
