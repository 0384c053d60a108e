// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore (the
// store interface the uploader works through).
package events;

import runtime.TransportContext;

/**
 * The persisted events of each transport, as the uploader sees them.
 */
public interface EventStore {
    boolean hasPendingEvents(TransportContext context);

    Iterable loadBatch(TransportContext context);

    /**
     * Removes the events, which were delivered (or cannot be).
     */
    void recordSuccess(Iterable events);

    /**
     * Counts one more failed attempt for each of the events.
     */
    void recordFailure(Iterable events);

    void recordNextCallTime(long timeMillis, TransportContext context);
}
