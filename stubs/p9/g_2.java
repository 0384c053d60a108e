// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its R8 name.
package p9;

/**
 * A mutable holder shared by a lambda and its caller; f is the element.
 */
public final class g_2<T> {
    public T f;
}
