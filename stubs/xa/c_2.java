// Stand-in for the Koin logger under its R8 name.
package xa;

/**
 * Members: c is isAt and b is info.
 */
public final class c_2 extends LogPrinter {
    public final boolean c(b_2 level) {
        return isEnabledFor(level);
    }

    public final void b(String message) {
        info(message);
    }
}
