// Stand-in for kotlinx.coroutines.internal.Symbol under its R8 name.
package w4;

/**
 * A named marker object.
 */
public final class t_2 {
    public final String a;
    public final int b;

    public t_2(String symbol, int kind) {
        this.a = symbol;
        this.b = kind;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
