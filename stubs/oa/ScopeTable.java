// Stand-in for org.koin.core.registry.ScopeRegistry under the code's name.
package oa;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Members: scopes holds the scopes registered by id.
 */
public class ScopeTable {
    public final ConcurrentHashMap<String, scope.DependencyScope> scopes = new ConcurrentHashMap<>();
}
