// Stand-in for the internals of org.greenrobot.eventbus.EventBus that ActivityDeletedMedia's inlined
// register/unregister reach (subscribe, the subscription maps, the logger). The subscriptions live
// here; events posted on the served default bus reach them through one forwarding subscriber.
package eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subscriptions by event type and event types by subscriber, fed by the served default bus.
 */
public final class EventBus {
    private static EventBus defaultInstance;

    public final SubscriberMethodFinder subscriberMethodFinder = new SubscriberMethodFinder();
    public final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
    public final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    public final Logger logger;
    private final org.greenrobot.eventbus.EventBus bus;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    EventBus(org.greenrobot.eventbus.EventBus bus) {
        this.bus = bus;
        this.logger = bus.getLogger();
        bus.register(new Forwarder(this));
    }

    public static synchronized EventBus getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new EventBus(org.greenrobot.eventbus.EventBus.getDefault());
        }
        return defaultInstance;
    }

    /**
     * Adds the subscription in priority order. A sticky method at once gets the last sticky event of
     * its type posted on the served bus.
     */
    public void subscribe(Object subscriber, SubscriberMethod subscriberMethod) {
        Class<?> eventType = subscriberMethod.eventType;
        Subscription subscription = new Subscription(subscriber, subscriberMethod);
        CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(eventType, subscriptions);
        }
        // Unlike greenrobot's EventBus, which throws when the same subscriber method is already
        // registered for the type, this stub adds a second subscription.
        int size = subscriptions.size();
        for (int i = 0; i <= size; i++) {
            if (i == size || subscriberMethod.priority > subscriptions.get(i).subscriberMethod.priority) {
                subscriptions.add(i, subscription);
                break;
            }
        }
        List<Class<?>> types = typesBySubscriber.get(subscriber);
        if (types == null) {
            types = new ArrayList<>();
            typesBySubscriber.put(subscriber, types);
        }
        types.add(eventType);
        if (subscriberMethod.sticky) {
            // Only a sticky event of exactly this type is found; greenrobot's EventBus, with its
            // default event inheritance, also delivers sticky events of subtypes.
            Object stickyEvent = bus.getStickyEvent(eventType);
            if (stickyEvent != null) {
                deliver(subscription, stickyEvent);
            }
        }
    }

    void post(Object event) {
        List<Subscription> matches = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Class<?>, CopyOnWriteArrayList<Subscription>> entry : subscriptionsByEventType.entrySet()) {
                if (entry.getKey().isInstance(event)) {
                    matches.addAll(entry.getValue());
                }
            }
        }
        for (Subscription subscription : matches) {
            deliver(subscription, event);
        }
    }

    private void deliver(Subscription subscription, Object event) {
        ThreadMode mode = subscription.subscriberMethod.threadMode;
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        // In this stub MAIN_ORDERED runs at once when already on the main thread and ASYNC runs on
        // the posting thread; greenrobot's EventBus on Android queues the first on the main looper
        // and runs the second on its executor.
        if ((mode == ThreadMode.MAIN || mode == ThreadMode.MAIN_ORDERED) && !mainThread) {
            mainHandler.post(() -> invoke(subscription, event));
        } else {
            invoke(subscription, event);
        }
    }

    private void invoke(Subscription subscription, Object event) {
        if (!subscription.active) {
            return;
        }
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            logger.log(Level.SEVERE, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.subscriber.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    /**
     * Subscribed on the served bus to every event, which it hands to this bus.
     */
    public static final class Forwarder {
        private final EventBus target;

        Forwarder(EventBus target) {
            this.target = target;
        }

        @org.greenrobot.eventbus.Subscribe
        public void onEvent(Object event) {
            target.post(event);
        }
    }
}
