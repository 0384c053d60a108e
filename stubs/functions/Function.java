// Stand-in for datatransport's SQLiteEventStore.Function (a one-argument function applied to a
// cursor or a database).
package functions;

/**
 * A function from one value to another.
 */
public interface Function<T, R> {
    R apply(T input);
}
