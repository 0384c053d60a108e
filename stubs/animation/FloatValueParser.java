// Stand-in for lottie's AnimatableFloatValue as AppUtils.parseFloatValue builds it.
package animation;

import java.util.List;

/**
 * The parsed keyframes of an animatable value.
 */
public final class FloatValueParser {
    public final List keyframes;

    public FloatValueParser(List keyframes) {
        this.keyframes = keyframes;
    }
}
