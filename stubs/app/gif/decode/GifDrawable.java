// Stand-in for com.bumptech.glide.load.resource.gif.GifDrawable under the name the code uses; it is
// the served drawable.
package app.gif.decode;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;

/**
 * An animated GIF drawable.
 */
public final class GifDrawable extends com.bumptech.glide.load.resource.gif.GifDrawable {
    public GifDrawable(Context context, GifDecoder decoder, Transformation<Bitmap> transformation, int width, int height,
            Bitmap firstFrame) {
        super(context, decoder, transformation, width, height, firstFrame);
    }
}
