// Stand-in for okhttp3.internal.Util (its empty response body).
package network.util;

import network.core.ResponseBody;
import network.http.RealResponseBody;

/**
 * Shared okhttp values.
 */
public final class Util {
    public static final ResponseBody EMPTY_RESPONSE = new RealResponseBody(null, 0, new okio.Buffer());

    private Util() {
    }
}
