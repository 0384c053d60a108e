// Stand-in for com.airbnb.lottie.value.ScaleXY under the name the code uses; it is the served class.
package geometry;

import com.airbnb.lottie.value.ScaleXY;

/**
 * An x/y pair.
 */
public final class PointFValue extends ScaleXY {
    public PointFValue(float x, float y) {
        super(x, y);
    }
}
