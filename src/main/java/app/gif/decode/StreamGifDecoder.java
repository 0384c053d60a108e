package app.gif.decode;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import a3.b_2;

import w2.h_2;
import w2.j;

import z2.v_2;

/**
 * A relatively inefficient decoder for {@link GifDrawable} that converts
 * {@link InputStream}s to {@link ByteBuffer}s and returns the new resource
 */
public final class StreamGifDecoder implements j<InputStream, GifDrawable> {

    /**
     * Parsers used to sniff the stream's image type before any decoding happens.
     */
    public final List<ImageHeaderParser> parsers;
    public final j<ByteBuffer, GifDrawable> decoder;
    public final b_2 arrayPool;

    public StreamGifDecoder(
            List<ImageHeaderParser> parsers,
            ByteBufferGifDecoder decoder,
            b_2 arrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean a(
            @NonNull InputStream source,
            @NonNull h_2 options)
            throws IOException {

        // A caller can switch GIF handling off; returning false lets another decoder take the
        // stream.
        if (options.c(GifOptions.DISABLE_ANIMATION).booleanValue()) {
            return false;
        }

        // Reads the header through the shared array pool; only a GIF result accepts the stream.
        ImageHeaderParser.ImageType type =
                com.bumptech.glide.load.a_2.b(arrayPool, source, parsers);
        return type == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public v_2<GifDrawable> b(
            @NonNull InputStream source,
            int width,
            int height,
            @NonNull h_2 options) throws IOException {

        // The whole stream is buffered into memory because the byte buffer decoder needs all the
        // data at once.
        byte[] data = inputStreamToBytes(source);

        // A read failure yields null instead of throwing, so the load reports no resource.
        if (data == null) {
            return null;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return decoder.b(byteBuffer, width, height, options);
    }

    /**
     * Reads in 16384-byte chunks until end of stream. A 40000-byte GIF takes three reads: 16384,
     * 16384 and 7232.
     */
    private byte[] inputStreamToBytes(@NonNull InputStream is) {
        final int bufferSize = 16384;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);
        try {
            int nRead;
            byte[] data = new byte[bufferSize];
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
        } catch (IOException e) {
            // Logging is gated on the tag's level, so failures are silent unless warnings are
            // enabled.
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }
        return buffer.toByteArray();
    }
}
