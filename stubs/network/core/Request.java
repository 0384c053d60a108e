// Stand-in for okhttp3.Request as the copied okhttp internals read it; wraps the served Request.
package network.core;

/**
 * An HTTP request: its method and headers.
 */
public final class Request {
    public final okhttp3.Request request;
    public final String method;

    public Request(okhttp3.Request request) {
        this.request = request;
        this.method = request.method();
    }

    public String header(String name) {
        return request.header(name);
    }
}
