// Stand-in for org.koin.core.definition.BeanDefinition under its R8 name.
package ua;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * Members: b is the type given, c the definition (scope and parameters to instance) and e the kind
 * as R8 numbers it (1 single, 2 factory).
 */
public class a_2<T> {
    public final KClass<T> b;
    public Function2 c;
    public int e;

    public a_2(KClass<T> type) {
        this.b = type;
    }
}
