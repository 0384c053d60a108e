// Stand-in for kotlin.text.StringsKt under its R8 name.
package v9;

/**
 * A is contains, as text.StringUtils does it.
 */
public final class k_2 extends text.StringUtils {
    public static boolean A(String text, String other) {
        return contains(text, other);
    }
}
