// Stand-in for javax.inject.Provider under the name the code uses; it is the served interface.
package inject;

/**
 * Supplies instances of T.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
