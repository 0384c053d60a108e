// Stand-in for a Result's getOrThrow under another package.
package objects;

/**
 * A failed Result rethrows its exception, any other value is given back.
 */
public class ObjectUtils extends util.ObjectUtils {
    public static Object unwrap(Object result) {
        throwOnFailure(result);
        return result;
    }
}
