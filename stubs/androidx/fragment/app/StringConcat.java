// Stand-in for an R8 outline helper that landed in this package.
package androidx.fragment.app;

/**
 * Members: concat joins two strings.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
