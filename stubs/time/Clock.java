// Stand-in for com.google.android.datatransport.runtime.time.Clock.
package time;

/**
 * A source of time in milliseconds.
 */
public interface Clock {
    long getTime();
}
