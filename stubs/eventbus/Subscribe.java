// Stand-in for the annotation org.greenrobot.eventbus.Subscribe as the inlined registration in
// ActivityDeletedMedia reads it (with eventbus.SubscriberMethodFinder).
package eventbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks a public one-argument method as receiving events of its parameter type.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe {
    ThreadMode threadMode() default ThreadMode.POSTING;

    /**
     * Whether the most recent sticky event of the type is delivered when the method subscribes.
     */
    boolean sticky() default false;

    /**
     * Higher priorities receive an event first.
     */
    int priority() default 0;
}
