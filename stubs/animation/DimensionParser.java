// Stand-in for lottie's AnimatablePointValue as AppUtils.parseDimensionValue builds it.
package animation;

import java.util.List;

/**
 * The parsed keyframes of an animatable value.
 */
public final class DimensionParser {
    public final List keyframes;

    public DimensionParser(List keyframes) {
        this.keyframes = keyframes;
    }
}
