// Stand-in for okhttp3.internal.http.RealInterceptorChain as the copied CallServerInterceptor reads
// it (public fields).
package network.http;

import okhttp3.Request;
import okhttp3.internal.connection.StreamAllocation;

/**
 * The state of one call at an interceptor: the call, its codec, request and stream allocation.
 */
public final class Chain {
    public final okhttp3.Call call;
    public final HttpCodec httpCodec;
    public final Request request;
    public final StreamAllocation streamAllocation;

    public Chain(okhttp3.Call call, HttpCodec httpCodec, Request request, StreamAllocation streamAllocation) {
        this.call = call;
        this.httpCodec = httpCodec;
        this.request = request;
        this.streamAllocation = streamAllocation;
    }
}
