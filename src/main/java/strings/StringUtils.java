package strings;

/**
 * String helpers.
 */
public final class StringUtils {
    /**
     * Whether text contains part, case-sensitively.
     */
    public static boolean contains(CharSequence text, CharSequence part) {
        // A null text or part throws NullPointerException.
        return text.toString().contains(part);
    }
}
