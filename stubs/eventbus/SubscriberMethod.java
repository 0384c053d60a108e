// Stand-in for org.greenrobot.eventbus.SubscriberMethod whose fields the stand-in bus reads; it
// extends the served class.
package eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/**
 * A subscriber method with its event type, thread mode, priority and stickiness.
 */
public final class SubscriberMethod extends org.greenrobot.eventbus.SubscriberMethod {
    public final Method method;
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        super(method, eventType, threadMode, priority, sticky);
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
    }
}
