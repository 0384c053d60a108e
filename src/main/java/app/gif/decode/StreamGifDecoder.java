/*
 * Decodes GIFs from an InputStream by reading the whole stream into a byte array, wrapping it in a
 * ByteBuffer and passing it to the ByteBuffer-based GIF decoder given at construction. handles()
 * gates decoding. It declines when animation is disabled in the options, and otherwise accepts
 * only streams whose header the parser list reports as GIF. A read failure in decode() gives a
 * null resource instead of an exception.
 */
package app.gif.decode;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A relatively inefficient decoder for {@link GifDrawable} that converts
 * {@link InputStream}s to {@link ByteBuffer}s and returns the new resource
 */
public final class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {

    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> decoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(
            List<ImageHeaderParser> parsers,
            ByteBufferGifDecoder decoder,
            ArrayPool arrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(
            @NonNull InputStream source,
            @NonNull Options options)
            throws IOException {

        // This is checked first, so with animation disabled the stream is never sniffed.
        if (options.get(GifOptions.DISABLE_ANIMATION).booleanValue()) {
            return false;
        }

        // Any other result, including an unknown type, makes this decoder decline the source.
        ImageHeaderParser.ImageType type =
                ImageHeaderParserUtils.getType(parsers, source, arrayPool);
        return type == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<GifDrawable> decode(
            @NonNull InputStream source,
            int width,
            int height,
            @NonNull Options options) throws IOException {

        // The full stream is held in memory at once, so memory use grows with the file size.
        byte[] data = inputStreamToBytes(source);

        if (data == null) {
            return null;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return decoder.decode(byteBuffer, width, height, options);
    }

    /**
     * Copies the stream in 16384-byte chunks until read() returns -1. For a 40000-byte stream
     * whose reads fill the chunk, that is 16384, 16384 and 7232 bytes, then -1. On IOException it
     * logs when WARN is loggable for the tag and returns null, dropping any partial data. The
     * stream is not closed here.
     */
    private byte[] inputStreamToBytes(@NonNull InputStream is) {
        final int bufferSize = 16384;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);
        try {
            int nRead;
            byte[] data = new byte[bufferSize];
            while ((nRead = is.read(data)) != -1) {
                // Only nRead bytes are copied, since the last read can fill just part of the
                // chunk.
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }
        return buffer.toByteArray();
    }
}
