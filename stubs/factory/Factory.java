// Stand-in for dagger.internal.Factory: a Provider that builds a binding.
package factory;

import inject.Provider;

/**
 * A provider that builds the bound value.
 */
public interface Factory<T> extends Provider<T> {
}
