// Stand-in for two R8-merged helpers.
package s5;

import android.content.ComponentCallbacks;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

/**
 * Members: createJob is kotlinx.coroutines SupervisorJob() and getKoin is koin-android's
 * ComponentCallbacks.getKoin() (the global Koin).
 */
public final class Shortcuts {
    private Shortcuts() {
    }

    public static CompletableJob createJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static sa.DependencyGraph getKoin(ComponentCallbacks component) {
        Koin koin = ComponentCallbackExtKt.getKoin(component);
        return new sa.DependencyGraph(null, koin, new oa.ScopeTable(),
                new scope.DependencyScope(koin.getScopeRegistry().getRootScope()));
    }
}
