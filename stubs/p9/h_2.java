// Stand-in for kotlin.jvm.internal.Reflection under its R8 name.
package p9;

import kotlin.reflect.KClass;

/**
 * Members: a(Class) is getOrCreateKotlinClass.
 */
public final class h_2 extends ClassReferences {
    public static KClass a(Class javaClass) {
        return toKotlinClass(javaClass);
    }
}
