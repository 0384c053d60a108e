// Stand-in for kotlin.internal.PlatformImplementations under its R8 name.
package k9;

import kotlin.ExceptionsKt;

/**
 * Members: a is the platform instance and a(Throwable, Throwable) is addSuppressed.
 */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public void a(Throwable cause, Throwable exception) {
        ExceptionsKt.addSuppressed(cause, exception);
    }
}
