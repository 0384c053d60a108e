// Stand-in for the R8-shortened IOException that lottie's moshi JsonReader throws.
package q2;

import java.io.IOException;

/**
 * A failure to read JSON.
 */
public final class a_2 extends IOException {
    public a_2(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
