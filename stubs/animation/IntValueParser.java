// Stand-in for lottie's AnimatableIntegerValue as AppUtils.parseIntegerValue builds it.
package animation;

import java.util.List;

/**
 * The parsed keyframes of an animatable value.
 */
public final class IntValueParser {
    public final List keyframes;

    public IntValueParser(List keyframes) {
        this.keyframes = keyframes;
    }
}
