// Stand-in for com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder: decodes with the served
// gifdecoder into this package's GifDrawable.
package app.gif.decode;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import w2.h_2;
import w2.j;
import z2.v_2;

/**
 * Decodes GIF bytes into a GifDrawable, sampled down to about the target size.
 */
public final class ByteBufferGifDecoder implements j<ByteBuffer, GifDrawable> {
    public final Context context;
    public final List<ImageHeaderParser> parsers;
    public final BitmapPool bitmapPool;
    public final ArrayPool arrayPool;

    public ByteBufferGifDecoder(Context context, List<ImageHeaderParser> parsers, BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.context = context;
        this.parsers = parsers;
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean a(ByteBuffer source, h_2 options) throws IOException {
        return !options.c(GifOptions.DISABLE_ANIMATION)
                && ImageHeaderParserUtils.getType(parsers, source) == ImageHeaderParser.ImageType.GIF;
    }

    /**
     * Returns null when the bytes are no readable GIF.
     */
    @Override
    public v_2<GifDrawable> b(ByteBuffer source, int width, int height, h_2 options) {
        GifHeader header = new GifHeaderParser().setData(source).parseHeader();
        if (header.getNumFrames() <= 0 || header.getStatus() != GifDecoder.STATUS_OK) {
            return null;
        }
        int sample = Math.min(header.getHeight() / height, header.getWidth() / width);
        int sampleSize = Math.max(1, sample == 0 ? 0 : Integer.highestOneBit(sample));
        GifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(bitmapPool, arrayPool), header, source, sampleSize);
        decoder.advance();
        Bitmap firstFrame = decoder.getNextFrame();
        if (firstFrame == null) {
            return null;
        }
        GifDrawable drawable = new GifDrawable(context, decoder, UnitTransformation.get(), width, height, firstFrame);
        return new v_2<GifDrawable>() {
            @Override
            public Class<GifDrawable> getResourceClass() {
                return GifDrawable.class;
            }

            @Override
            public GifDrawable get() {
                return drawable;
            }

            @Override
            public int getSize() {
                return drawable.getSize();
            }

            @Override
            public void recycle() {
                drawable.stop();
                drawable.recycle();
            }
        };
    }
}
