// Stand-in for kotlinx.coroutines.AbstractCoroutine under its R8 name.
package w9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Members: d is resumeWith.
 */
public abstract class a_2<T> extends AbstractCoroutine<T> {
    public a_2(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    public final void d(Object result) {
        resumeWith(result);
    }
}
