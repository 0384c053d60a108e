// Stand-in for org.koin.core.Koin under its R8 name.
package sa;

import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.scope.ScopeDefinition;

/**
 * Members: a holds the scope definitions by name and b is the scope registry (the same object as
 * scopeTable).
 */
public class a_2 extends DependencyGraph {
    public final Definitions a = new Definitions();
    public final cb.a_2 b;

    public a_2(KoinApplication application) {
        this(application, application.getKoin(),
                new cb.a_2(new bb.a_2(application.getKoin().getScopeRegistry().getRootScope())));
    }

    private a_2(KoinApplication application, Koin koin, cb.a_2 registry) {
        super(application, koin, registry, registry.a);
        this.b = registry;
    }

    /** Scope definitions other than the root one, by scope name. */
    public static final class Definitions {
        public final ConcurrentHashMap<String, ScopeDefinition> a = new ConcurrentHashMap<>();
    }
}
