// Stand-in for com.google.android.datatransport.runtime.time.Clock under the name the event store
// uses; the same clock as time.Clock, read through now().
package clock;

/**
 * A time.Clock that the event store reads through now().
 */
public interface Clock extends time.Clock {
    default long now() {
        return getTime();
    }
}
