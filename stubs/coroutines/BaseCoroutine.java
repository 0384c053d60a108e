// Stand-in for kotlinx.coroutines.AbstractCoroutine as launch uses it.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

/**
 * Members: start takes the start mode as R8 passes it (1 DEFAULT, 2 LAZY, 3 ATOMIC, 4
 * UNDISPATCHED).
 */
public abstract class BaseCoroutine<T> extends AbstractCoroutine<T> {
    public BaseCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    public final void start(int start, Object receiver, Function2 block) {
        start(CoroutineStart.values()[start - 1], receiver, block);
    }
}
