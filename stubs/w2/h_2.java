// Stand-in for the R8-shortened com.bumptech.glide.load.Options; wraps the served Options (final).
package w2;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

/**
 * The options of a Glide load.
 */
public final class h_2 {
    public final Options options;

    public h_2(Options options) {
        this.options = options;
    }

    /**
     * The value of the option (get), or its default.
     */
    public <T> T c(Option<T> option) {
        return options.get(option);
    }
}
