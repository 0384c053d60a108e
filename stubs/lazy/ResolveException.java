// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationException.
package lazy;

/**
 * Thrown when a ValueResolver cannot enter its critical section.
 */
public final class ResolveException extends RuntimeException {
    public ResolveException(String message, Throwable cause) {
        super(message, cause);
    }
}
