// Stand-in for kotlin.jvm.functions.Function0 under its R8 name.
package o9;

/**
 * Members: a is invoke.
 */
public interface a_2<R> {
    R a();
}
