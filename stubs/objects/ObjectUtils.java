// Stand-in for a Result's getOrThrow under another package.
package objects;

import kotlin.ResultKt;

/**
 * A failed Result rethrows its exception, any other value is given back.
 */
public class ObjectUtils {
    public static Object unwrap(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
