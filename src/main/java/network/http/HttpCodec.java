/*
 * Stream operations that CallServerInterceptor calls in order: writeRequestHeaders, then
 * createRequestBody when a body is sent, finishRequest, readResponseHeaders and openResponseBody.
 * The interface also declares cancel.
 */
package network.http;

import network.core.Response;
import okhttp3.Request;
import okhttp3.internal.connection.RouteException;
import okhttp3.internal.http.RealResponseBody;
import okio.Sink;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;

public interface HttpCodec {
    Sink createRequestBody(Request request, long contentLength);

    void finishRequest();

    RealResponseBody openResponseBody(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue) throws RouteException, InterruptedIOException, ProtocolException;

    void writeRequestHeaders(Request request) throws IOException;

    void cancel();
}
