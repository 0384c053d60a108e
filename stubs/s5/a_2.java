// Stand-in for an R8-merged kotlin helper.
package s5;

import kotlin.ResultKt;

/**
 * Members: h(Throwable) is kotlin.ResultKt.createFailure.
 */
public final class a_2 {
    private a_2() {
    }

    public static Object h(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
