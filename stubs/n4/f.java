// Stand-in for the mobile-ads SDK's AdRequest under its R8 name.
package n4;

import android.os.Bundle;

/**
 * a_2 is its builder, whose a(Bundle) adds network extras.
 */
public class f {
    public final Bundle extras;

    public f(a_2 builder) {
        this.extras = builder.extras;
    }

    public static class a_2 {
        final Bundle extras = new Bundle();

        public a_2 a(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }
    }
}
