// Stand-in for kotlin.ResultKt.throwOnFailure.
package util;

import kotlin.ResultKt;

/**
 * A failed Result rethrows its exception.
 */
public class ObjectUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
