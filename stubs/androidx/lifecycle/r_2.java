// Stand-in for androidx.lifecycle.Observer under its R8 name.
package androidx.lifecycle;

/**
 * Members: c is onChanged.
 */
public interface r_2<T> extends Observer<T> {
    void c(T value);

    @Override
    default void onChanged(T value) {
        c(value);
    }
}
