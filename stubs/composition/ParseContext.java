// Stand-in for com.airbnb.lottie.LottieComposition under the name the code uses; it is the served
// class.
package composition;

import com.airbnb.lottie.LottieComposition;

/**
 * The composition being parsed; parse warnings are added to it.
 */
public class ParseContext extends LottieComposition {
}
