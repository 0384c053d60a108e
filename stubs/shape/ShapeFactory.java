// Stand-in for com.airbnb.lottie.parser.IntegerParser.INSTANCE (package-private in lottie).
package shape;

import parser.ValueParser;
import parser.ValueParsers;

/**
 * Holds the parser of integer values.
 */
public final class ShapeFactory {
    /**
     * Reads a number (or the first of an array) times the scale, rounded.
     */
    public static final ValueParser<Integer> shape = (reader, scale) -> Math.round(ValueParsers.readNumber(reader) * scale);

    private ShapeFactory() {
    }
}
