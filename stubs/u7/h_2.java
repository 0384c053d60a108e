// Stand-in for Play Billing's internal ImmutableList factory under its R8 name.
package u7;

/**
 * d = of(a, b).
 */
public final class h_2 {
    public static <E> k_2<E> d(E first, E second) {
        return new k_2<>(new Object[]{first, second});
    }
}
