// Stand-in for a class R8 merged into this package.
package androidx.fragment.app;

/**
 * Members: f is an outline helper that folds a string into a data class's running hashCode, (hash
 * + value.hashCode()) * multiplier, and an instance is a purchases listener that takes no part in
 * purchase flows (callbacks.PurchaseListener's default).
 */
public final class y0_2 implements callbacks.PurchaseListener {
    public static int f(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
