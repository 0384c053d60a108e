// Stand-in for datatransport's EventStoreConfig, of which the code reads the load batch size.
package app.events;

/**
 * Limits of the event store: how many events one load returns at most.
 */
public final class EventLimits {
    public final int limit;

    public EventLimits(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }
}
