// Stand-in for a value box that AppUtils.unwrapResult opens (the held value is unwrapped further by
// the caller).
package state;

/**
 * Holds one value.
 */
public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
