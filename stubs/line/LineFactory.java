// Stand-in for com.airbnb.lottie.parser.FloatParser.INSTANCE (package-private in lottie).
package line;

import parser.ValueParser;
import parser.ValueParsers;

/**
 * Holds the parser of float values.
 */
public final class LineFactory {
    /**
     * Reads a number (or the first of an array) times the scale.
     */
    public static final ValueParser<Float> line = (reader, scale) -> ValueParsers.readNumber(reader) * scale;

    private LineFactory() {
    }
}
