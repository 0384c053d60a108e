// Stand-in for com.google.android.datatransport.Priority.
package transport;

/**
 * How urgently the events of a transport are uploaded.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
