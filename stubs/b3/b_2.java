// Stand-in for kotlinx.coroutines.intrinsics.UndispatchedKt under its R8 name.
package b3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/**
 * A is startUndispatchedOrReturn.
 */
public final class b_2 {
    private b_2() {
    }

    public static Object A(ScopeCoroutine coroutine, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
