// Stand-in for okhttp3.internal.connection.RouteException (final in okhttp, so not extended).
package network.stream;

import java.io.IOException;

/**
 * A failure to connect over a route.
 */
public final class RouteException extends RuntimeException {
    public RouteException(IOException cause) {
        super(cause);
    }
}
