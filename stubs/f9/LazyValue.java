// Stand-in for kotlin.Lazy as made by lazy { }.
package f9;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The value is computed by the initializer on first access, once, under a lock (the served
 * SynchronizedLazyImpl does the work).
 */
public class LazyValue<T> implements Lazy<T> {
    public final Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
