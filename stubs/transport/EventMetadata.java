// Stand-in for com.google.android.datatransport.runtime.EventInternal and its Builder.
package transport;

import java.util.HashMap;
import java.util.Map;

/**
 * One event: name, payload, wall and uptime stamps, optional code and string attributes.
 */
public final class EventMetadata {
    /**
     * Keeps identity equals and hashCode, unlike AutoValue's field-wise ones.
     */
    public final String name;
    public final EventPayload payload;
    public final long createdAt;
    public final long receivedAt;
    public final Integer sequenceNum;
    public final Map<String, String> attributes;

    EventMetadata(Builder builder) {
        this.name = builder.name;
        this.payload = builder.payload;
        this.createdAt = builder.createdAt;
        this.receivedAt = builder.receivedAt;
        this.sequenceNum = builder.sequenceNum;
        this.attributes = builder.attributes;
    }

    /**
     * A builder holding this event's values, with its own copy of the attributes.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        builder.payload = payload;
        builder.createdAt = createdAt;
        builder.receivedAt = receivedAt;
        builder.sequenceNum = sequenceNum;
        builder.attributes = new HashMap<>(attributes);
        return builder;
    }

    public static final class Builder {
        public String name;
        public EventPayload payload;
        public long createdAt;
        public long receivedAt;
        public Integer sequenceNum;
        public Map<String, String> attributes = new HashMap<>();

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPayload(EventPayload payload) {
            this.payload = payload;
            return this;
        }

        public Builder addAttribute(String key, String value) {
            attributes.put(key, value);
            return this;
        }

        /**
         * Builds unchecked, while AutoValue's builder throws when a required value such as the
         * name or payload is unset.
         */
        public EventMetadata build() {
            return new EventMetadata(this);
        }
    }
}
