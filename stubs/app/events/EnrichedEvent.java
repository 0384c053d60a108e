// Stand-in for datatransport's AutoValue_PersistedEvent.
package app.events;

import transport.EventFilter;
import transport.EventMetadata;

/**
 * The value class of a stored event.
 */
public final class EnrichedEvent extends StoredEvent {
    public final long id;
    public final EventFilter filter;
    public final EventMetadata metadata;

    /**
     * Unlike AutoValue's class, null values pass and equals compares identity.
     */
    public EnrichedEvent(long id, EventFilter filter, EventMetadata metadata) {
        this.id = id;
        this.filter = filter;
        this.metadata = metadata;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public EventMetadata getMetadata() {
        return metadata;
    }

    @Override
    public EventFilter getFilter() {
        return filter;
    }
}
