// Stand-in for kotlin.jvm.functions.Function0 under the code's package.
package functions;

/**
 * It is the served interface.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
