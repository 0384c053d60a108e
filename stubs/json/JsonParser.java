// Stand-in for lottie's moshi JsonReader where the code names it as the reader a parse starts from
// (see json.JsonReader).
package json;

/**
 * The reader a parse starts from.
 */
public final class JsonParser extends JsonReader {
    public JsonParser(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        super(reader);
    }
}
