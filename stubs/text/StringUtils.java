// Stand-in for kotlin.text.StringsKt.contains (case-sensitive), handing on to the served one.
package text;

import kotlin.text.StringsKt;

public class StringUtils {
    public static boolean contains(String text, String other) {
        return StringsKt.contains(text, other, false);
    }
}
