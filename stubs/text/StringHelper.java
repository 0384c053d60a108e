// Stand-in for kotlin.text.StringsKt.trimIndent.
package text;

import kotlin.text.StringsKt;

/**
 * Strips the common indentation of a multi-line literal and its blank first and last lines.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String trimLines(String text) {
        return StringsKt.trimIndent(text);
    }
}
