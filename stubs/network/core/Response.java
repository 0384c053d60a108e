// Stand-in for okhttp3.Response and its Builder as the copied okhttp internals use them (public
// fields; okhttp3.Response is final and keeps them private); request, headers and body are the
// served okhttp3 types.
package network.core;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * An HTTP response: request, status code, headers, TLS handshake, body and exchange times.
 */
public final class Response {
    public final Request request;
    public final int code;
    public final Headers headers;
    public final Handshake handshake;
    public final ResponseBody body;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;

    Response(Builder builder) {
        this.request = builder.request;
        this.code = builder.code;
        this.headers = builder.headers;
        this.handshake = builder.handshake;
        this.body = builder.body;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
    }

    /**
     * The last value of the named header, or null.
     */
    public String header(String name) {
        return headers.get(name);
    }

    public static final class Builder {
        public Request request;
        public int code = -1;
        public Headers headers = Headers.of();
        public Handshake handshake;
        public ResponseBody body;
        public long sentRequestAtMillis;
        public long receivedResponseAtMillis;

        public Builder() {
        }

        public Builder(Response response) {
            this.request = response.request;
            this.code = response.code;
            this.headers = response.headers;
            this.handshake = response.handshake;
            this.body = response.body;
            this.sentRequestAtMillis = response.sentRequestAtMillis;
            this.receivedResponseAtMillis = response.receivedResponseAtMillis;
        }

        public Response build() {
            // Unlike okhttp, builds unchecked: no request or a negative code does not throw.
            return new Response(this);
        }
    }
}
