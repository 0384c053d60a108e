// Stand-in for com.bumptech.glide.load.resource.gif.GifOptions; its options are the served ones.
package app.gif.decode;

import com.bumptech.glide.load.Option;

/**
 * Options of the GIF decoders.
 */
public final class GifOptions {
    public static final Option<Boolean> DISABLE_ANIMATION = com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION;

    private GifOptions() {
    }
}
