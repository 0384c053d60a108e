// Stand-in for two R8-merged kotlin helpers.
package s5;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * Members: e() is kotlinx.coroutines Job() and h(Throwable) is kotlin.ResultKt.createFailure.
 */
public final class a_2 {
    private a_2() {
    }

    public static CompletableJob e() {
        return JobKt.Job(null);
    }

    public static Object h(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
