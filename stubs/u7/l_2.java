// Stand-in for Play Billing's internal single-item ImmutableList under its R8 name.
package u7;

/**
 * A fixed list of one item.
 */
public final class l_2<E> extends k_2<E> {
    public l_2(E item) {
        super(new Object[]{item});
    }
}
