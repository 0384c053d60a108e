// Stand-in for kotlin.jvm.functions.Function1 under its R8 name.
package o9;

/**
 * Members: e is invoke.
 */
public interface l_2<P, R> {
    R e(P p);
}
