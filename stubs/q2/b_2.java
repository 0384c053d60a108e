// Stand-in for the R8-shortened com.airbnb.lottie.parser.moshi.JsonReader: U = peek, c = beginArray,
// J = nextDouble, r = endArray (see json.JsonReader).
package q2;

import java.io.IOException;

import json.JsonReader;

/**
 * A JSON reader under its R8 member names.
 */
public final class b_2 extends JsonReader {
    public b_2(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        super(reader);
    }

    public int U() throws a_2 {
        try {
            return peek();
        } catch (IOException e) {
            throw new a_2(e);
        }
    }

    public void c() throws a_2 {
        try {
            beginArray();
        } catch (IOException e) {
            throw new a_2(e);
        }
    }

    public double J() throws a_2 {
        try {
            return nextDouble();
        } catch (IOException e) {
            throw new a_2(e);
        }
    }

    public void r() throws a_2 {
        try {
            endArray();
        } catch (IOException e) {
            throw new a_2(e);
        }
    }
}
