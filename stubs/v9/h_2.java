// Stand-in for kotlin.text.StringsKt under its R8 name.
package v9;

import kotlin.text.StringsKt;

/**
 * Members: y is trim.
 */
public final class h_2 {
    private h_2() {
    }

    public static String y(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
