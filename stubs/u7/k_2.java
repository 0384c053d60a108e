// Stand-in for Play Billing's internal ImmutableList under its R8 name.
package u7;

import java.util.AbstractList;

/**
 * A fixed list of the given items.
 */
public class k_2<E> extends AbstractList<E> {
    private final Object[] items;

    k_2(Object[] items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
