// Stand-in for com.airbnb.lottie.parser.ValueParser (package-private in lottie) as AppUtils
// implements it: readPoint = parse.
package parser;

import java.io.IOException;

import json.JsonReader;

/**
 * Parses one value of type V from JSON, scaled by scale.
 */
public interface ValueParser<V> {
    V readPoint(JsonReader reader, float scale) throws IOException;
}
