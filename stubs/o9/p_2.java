// Stand-in for kotlin.jvm.functions.Function2 under its R8 name (a suspend block taking a receiver
// and a continuation).
package o9;

/**
 * It is the served interface.
 */
public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
