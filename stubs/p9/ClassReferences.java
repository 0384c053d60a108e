// Stand-in for kotlin.jvm.internal.Reflection's class lookup.
package p9;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Hands on to the served class.
 */
public class ClassReferences {
    public static KClass toKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
