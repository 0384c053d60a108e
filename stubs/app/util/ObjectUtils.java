// Stand-in for okhttp3.internal.http.HttpMethod.permitsRequestBody; hands on to the served one.
package app.util;

import okhttp3.internal.http.HttpMethod;

/**
 * HTTP method checks.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * Whether a request of this method may carry a body (not GET or HEAD).
     */
    public static boolean permitsRequestBody(String method) {
        return HttpMethod.permitsRequestBody(method);
    }
}
