package app.lazy;

public interface ValueResolver {

  /**
   * Implementations must return an instance of {@code T} when invoked.
   */
  interface Supplier<T> {
    /**
     * Must return a value of T whenever it is called.
     */
    T get();
  }

  /**
   * @param supplier called to supply a T
   */
  <T> T resolve(Supplier<T> supplier);
}
