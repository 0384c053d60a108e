/*
 * Last step of an HTTP exchange: it writes the request through the chain's HttpCodec, reads the
 * response headers and attaches a response body. The steps run in a fixed order: headers, optional
 * body, finishRequest, reading the headers, then opening the body. Along the way it stops reuse of
 * the connection when either side asks to close it. It also rejects 204 and 205 responses that
 * claim a body.
 */
package network.http;

import network.core.Interceptor;
import network.core.Response;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpMethod;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;
import java.net.ProtocolException;

public final class CallServerInterceptor implements Interceptor {
    /**
     * When true, a 101 response gets an empty body instead of one opened on the stream.
     */
    public final boolean forWebSocket;

    /**
     * Forwards each write unchanged to the wrapped sink.
     */
    public static final class TrackingSink extends ForwardingSink {
        public TrackingSink(Sink sink) {
            super(sink);
        }

        @Override // okio.ForwardingSink, okio.Sink
        public final void write(Buffer buffer, long byteCount) throws IOException {
            super.write(buffer, byteCount);
        }
    }

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response.Builder builder;
        ResponseBody responseBody;
        // Taken before any bytes are written, and stored as sentRequestAtMillis on every response
        // built below.
        long currentTimeMillis = System.currentTimeMillis();
        chain.call.getClass();
        HttpCodec httpCodec = chain.httpCodec;
        Request request = chain.request;
        httpCodec.writeRequestHeaders(request);
        boolean permitsRequestBody = HttpMethod.permitsRequestBody(request.method());
        StreamAllocation streamAllocation = chain.streamAllocation;
        // When the method permits a body and the request has one, it is written after the headers.
        if (permitsRequestBody && request.body() != null) {
            // The whole body is first serialized into memory, then written in one call to the
            // codec's sink, which is sized by contentLength.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            new TrackingSink(httpCodec.createRequestBody(request, request.body().contentLength())).write(buffer, buffer.size());
        }
        httpCodec.finishRequest();
        Response.Builder readResponseHeaders = httpCodec.readResponseHeaders(false);
        readResponseHeaders.request = request;
        readResponseHeaders.handshake = streamAllocation.connection().handshake();
        readResponseHeaders.sentRequestAtMillis = currentTimeMillis;
        readResponseHeaders.receivedResponseAtMillis = System.currentTimeMillis();
        Response build = readResponseHeaders.build();
        int code = build.code;
        // A 100 Continue response is followed by the actual response headers
        if (code == 100) {
            Response.Builder readResponseHeaders2 = httpCodec.readResponseHeaders(false);
            readResponseHeaders2.request = request;
            readResponseHeaders2.handshake = streamAllocation.connection().handshake();
            readResponseHeaders2.sentRequestAtMillis = currentTimeMillis;
            readResponseHeaders2.receivedResponseAtMillis = System.currentTimeMillis();
            build = readResponseHeaders2.build();
            code = build.code;
        }
        if (this.forWebSocket && code == 101) {
            builder = new Response.Builder(build);
            responseBody = Util.EMPTY_RESPONSE;
        } else {
            builder = new Response.Builder(build);
            responseBody = httpCodec.openResponseBody(build);
        }
        builder.body = responseBody;
        Response copy = builder.build();
        // The header is compared case-insensitively, and noNewStreams stops the connection from
        // carrying further exchanges once either the request or the response says close.
        if ("close".equalsIgnoreCase(copy.request.header("Connection")) || "close".equalsIgnoreCase(copy.header("Connection"))) {
            streamAllocation.noNewStreams();
        }
        // An unknown length of -1 passes. For example, a 204 that declares length 5 throws "HTTP
        // 204 had non-zero Content-Length: 5".
        if ((code == 204 || code == 205) && copy.body.contentLength() > 0) {
            throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + copy.body.contentLength());
        }
        return copy;
    }
}
