// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its R8 name, taking the caller's
// continuation before its context.
package w9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class d1_2<T> extends ScopeCoroutine<T> {
    public d1_2(Continuation<? super T> uCont, CoroutineContext context) {
        super(context, uCont);
    }
}
