// Stand-in for okhttp3.internal.connection.StreamAllocation; wraps the served one.
package network.connection;

import okhttp3.Handshake;

/**
 * The connection and streams of one call.
 */
public final class StreamAllocation {
    public final okhttp3.internal.connection.StreamAllocation allocation;

    public StreamAllocation(okhttp3.internal.connection.StreamAllocation allocation) {
        this.allocation = allocation;
    }

    /**
     * The connection the call runs on.
     */
    public Connection connection() {
        return new Connection(allocation.connection().handshake());
    }

    /**
     * Lets no new stream be opened on the connection.
     */
    public void noNewStreams() {
        allocation.noNewStreams();
    }

    /**
     * A connection as the code reads it (okhttp3.internal.connection.RealConnection): its TLS
     * handshake, null for plain HTTP.
     */
    public static final class Connection {
        public final Handshake handshake;

        public Connection(Handshake handshake) {
            this.handshake = handshake;
        }
    }
}
