// Stand-in for kotlin.coroutines.CoroutineContext.Element.DefaultImpls.
package h9;

import kotlin.coroutines.CoroutineContext;

/**
 * Members: plus hands on to the served implementation.
 */
public final class ContextOps {
    private ContextOps() {
    }

    public static final class ElementOps {
        public static final class Defaults {
            public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
                return CoroutineContext.Element.DefaultImpls.plus(element, context);
            }
        }
    }
}
