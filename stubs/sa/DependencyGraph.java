// Stand-in for org.koin.core.Koin under the code's name, over a served Koin 2.2.3.
package sa;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

/**
 * Members: scopeTable is its scope registry and rootScope (also read as scope) its root scope.
 */
public class DependencyGraph {
    /** The application that owns this Koin, or null when the Koin was only looked up. */
    public final KoinApplication application;
    public final Koin koin;
    public final oa.ScopeTable scopeTable;
    public final scope.DependencyScope rootScope;
    public final scope.DependencyScope scope;

    public DependencyGraph(KoinApplication application, Koin koin, oa.ScopeTable scopeTable, scope.DependencyScope rootScope) {
        this.application = application;
        this.koin = koin;
        this.scopeTable = scopeTable;
        this.rootScope = rootScope;
        this.scope = rootScope;
    }

    /**
     * Creates the eager singletons.
     */
    public void createEagerInstances() {
        koin.createEagerInstances$koin_core();
    }
}
