// Stand-in for com.google.android.datatransport.runtime.EncodedPayload.
package transport;

import common.StringValue;

/**
 * Payload bytes with the encoding they are in.
 */
public final class EventPayload {
    public final StringValue encoding;
    public final byte[] bytes;

    public EventPayload(StringValue encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
