// Stand-in for org.greenrobot.eventbus.Subscription (package-private in the served eventbus).
package eventbus;

/**
 * One subscriber method of one subscriber; active turns false when it is unregistered.
 */
public final class Subscription {
    /**
     * No equals, unlike eventbus.
     */
    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;
    public volatile boolean active;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
        this.active = true;
    }
}
