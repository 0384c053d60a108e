// Stand-in for kotlinx.coroutines.DebugKt.
package coroutines;

import kotlinx.coroutines.DebugKt;

/**
 * Members: enabled is the served DEBUG flag.
 */
public final class CoroutineDebug {
    public static final boolean enabled = DebugKt.getDEBUG();

    private CoroutineDebug() {
    }
}
