// Stand-in for com.airbnb.lottie.parser.moshi.JsonReader under the name the code uses; wraps the
// served reader (its constructor is not public). peek() gives the token's ordinal + 1, as R8 stores
// the Token enum (1 = BEGIN_ARRAY, 7 = NUMBER).
package json;

import java.io.IOException;

/**
 * Reads a JSON document token by token.
 */
public class JsonReader {
    public final com.airbnb.lottie.parser.moshi.JsonReader reader;

    public JsonReader(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        this.reader = reader;
    }

    public int peek() throws IOException {
        return reader.peek().ordinal() + 1;
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public String nextName() throws IOException {
        return reader.nextName();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }
}
