// Stand-in for kotlin.SynchronizedLazyImpl under its R8 name.
package f9;

/**
 * Built from an o9.a_2 initializer, a() is getValue.
 */
public final class f<T> extends LazyValue<T> {
    public f(o9.a_2<? extends T> initializer) {
        super(initializer::a);
    }

    public T a() {
        return getValue();
    }
}
