// Stand-in for com.google.android.datatransport.Priority as the event store reads it (the priority
// part of a transport context).
package common;

/**
 * The priority category of a transport context.
 */
public enum Category {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
