// Stand-in for a Koin scope definition under its R8 name.
package cb;

import org.koin.core.scope.ScopeDefinition;

/**
 * It holds the served one.
 */
public final class b_2 {
    public final ScopeDefinition definition;

    public b_2(ScopeDefinition definition) {
        this.definition = definition;
    }
}
