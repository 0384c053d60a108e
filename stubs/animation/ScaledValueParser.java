// Stand-in for lottie's AnimatableFloatValue as AppUtils.parseScaledValue builds it (dp-scaled).
package animation;

import java.util.List;

/**
 * The parsed keyframes of an animatable value.
 */
public final class ScaledValueParser {
    public final List keyframes;

    public ScaledValueParser(List keyframes) {
        this.keyframes = keyframes;
    }
}
