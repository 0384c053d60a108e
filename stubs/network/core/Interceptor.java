// Stand-in for okhttp3.Interceptor as the copied okhttp internals use it.
package network.core;

import java.io.IOException;

import network.http.Chain;

/**
 * Observes or answers a request on its way through the interceptor chain.
 */
public interface Interceptor {
    Response intercept(Chain chain) throws IOException;
}
