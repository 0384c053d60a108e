// Stand-in for com.airbnb.lottie.utils.Utils.dpScale(); hands on to it.
package display;

import com.airbnb.lottie.utils.Utils;

/**
 * The screen density.
 */
public final class ScreenScale {
    private ScreenScale() {
    }

    /**
     * Pixels per dp.
     */
    public static float scale() {
        return Utils.dpScale();
    }
}
