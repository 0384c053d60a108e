// Stand-in for kotlin.jvm.internal.Lambda (the base of Kotlin lambda classes) under the code's
// name.
package p9;

/**
 * It is the served class with the arity passed on.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
