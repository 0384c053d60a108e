// Stand-in for kotlin.Lazy (lazy { }) under another package.
package lazy;

import kotlin.jvm.functions.Function0;

/**
 * The work is f9.LazyValue's, and get is getValue.
 */
public class LazyValue<T> extends f9.LazyValue<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }

    public final T get() {
        return getValue();
    }
}
