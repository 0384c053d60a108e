// Stand-in for the R8-shortened com.airbnb.lottie.parser.ValueParser (package-private in lottie):
// c = parse.
package p2;

import java.io.IOException;

import q2.b_2;

/**
 * Parses one value from JSON, scaled by scale.
 */
public interface e0_2 {
    Object c(b_2 reader, float scale) throws IOException;
}
