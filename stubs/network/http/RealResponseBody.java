// Stand-in for okhttp3.internal.http.RealResponseBody (a body read from the connection).
package network.http;

import okhttp3.MediaType;
import okio.BufferedSource;

import network.core.ResponseBody;

/**
 * A response body streamed from a source, with the length and type the headers gave.
 */
public final class RealResponseBody extends ResponseBody {
    public final String contentType;
    public final long contentLength;
    public final BufferedSource source;

    public RealResponseBody(String contentType, long contentLength, BufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public MediaType contentType() {
        return contentType != null ? MediaType.parse(contentType) : null;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
