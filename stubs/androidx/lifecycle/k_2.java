// Stand-in for androidx.lifecycle.LifecycleOwner under its R8 name.
package androidx.lifecycle;

/**
 * It is the served interface.
 */
public interface k_2 extends LifecycleOwner {
}
