// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent.
package app.events;

import transport.EventFilter;
import transport.EventMetadata;

/**
 * An event as kept in the event store: its row id, the event and its transport.
 */
public abstract class StoredEvent {
    public abstract long getId();

    public abstract EventMetadata getMetadata();

    public abstract EventFilter getFilter();
}
