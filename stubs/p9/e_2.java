// Stand-in for kotlin.jvm.internal.Lambda under its R8 name.
package p9;

public abstract class e_2<R> extends Lambda<R> {
    public e_2(int arity) {
        super(arity);
    }
}
