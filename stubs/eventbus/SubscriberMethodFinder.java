// Stand-in for org.greenrobot.eventbus.SubscriberMethodFinder and its FindState (package-private in
// the served eventbus), whose reflective search ActivityDeletedMedia inlines.
package eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the @Subscribe methods of a subscriber class; the result is cached per class.
 */
public final class SubscriberMethodFinder {
    public static final ConcurrentHashMap<Class<?>, List<SubscriberMethod>> METHOD_CACHE = new ConcurrentHashMap<>();

    public static FindState prepareFindState() {
        return new FindState();
    }

    /**
     * Returns the methods found.
     */
    public static List<SubscriberMethod> getMethodsAndRelease(FindState findState) {
        // Unlike eventbus, the state is not recycled.
        return new ArrayList<>(findState.subscriberMethods);
    }

    /**
     * State of one search up a subscriber's class hierarchy.
     */
    public static final class FindState {
        public final List<SubscriberMethod> subscriberMethods = new ArrayList<>();
        public final Map<Class, Object> anyMethodByEventType = new HashMap<>();
        public final Map<String, Class> subscriberClassByMethodKey = new HashMap<>();
        public Class<?> subscriberClass;
        public boolean skipSuperClasses;

        /**
         * Whether the method is to be added for the event type: false when a subclass already
         * declared a method of the same name for that type (an override).
         */
        public boolean checkAdd(Method method, Class<?> eventType) {
            // Eventbus consults anyMethodByEventType first; this stub never fills it.
            String methodKey = method.getName() + '>' + eventType.getName();
            Class<?> methodClass = method.getDeclaringClass();
            Class<?> methodClassOld = subscriberClassByMethodKey.put(methodKey, methodClass);
            if (methodClassOld == null || methodClassOld.isAssignableFrom(methodClass)) {
                return true;
            }
            subscriberClassByMethodKey.put(methodKey, methodClassOld);
            return false;
        }
    }
}
