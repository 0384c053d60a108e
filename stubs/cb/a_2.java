// Stand-in for org.koin.core.registry.ScopeRegistry under its R8 name.
package cb;

/**
 * Members: a is the root scope.
 */
public class a_2 extends oa.ScopeTable {
    public final bb.a_2 a;

    public a_2(bb.a_2 rootScope) {
        this.a = rootScope;
    }
}
