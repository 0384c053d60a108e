// Stand-in for com.google.android.datatransport.runtime.TransportContext as the event store reads
// it: the backend name, the priority and the extras number that select a transport's events.
package transport;

import common.Category;

/**
 * Selects the events of one transport.
 */
public abstract class EventFilter {
    public abstract String getName();

    public abstract Category getCategory();

    public abstract int getSequenceNum();

    public static EventFilterValue.Builder builder() {
        return new EventFilterValue.Builder();
    }
}
