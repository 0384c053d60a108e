// Stand-in for org.koin.core.scope.Scope under the code's name, over a served Koin scope.
package scope;

import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

/**
 * Members: resolve gets the instance its definitions give for a type.
 */
public class DependencyScope {
    public final Scope scope;
    public final String id;

    public DependencyScope(Scope scope) {
        this.scope = scope;
        this.id = scope.getId();
    }

    public final Object resolve(KClass type) {
        return scope.get(type, null, null);
    }
}
