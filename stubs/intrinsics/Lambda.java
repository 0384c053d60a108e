// Stand-in for kotlin.jvm.internal.Lambda under another package.
package intrinsics;

public abstract class Lambda<R> extends p9.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
