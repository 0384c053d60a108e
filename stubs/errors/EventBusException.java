// Stand-in for org.greenrobot.eventbus.EventBusException under the name the code uses; it is the
// served class.
package errors;

/**
 * A failure to register a subscriber or deliver an event.
 */
public final class EventBusException extends org.greenrobot.eventbus.EventBusException {
    public EventBusException(String message) {
        super(message);
    }

    public EventBusException(String message, Throwable cause) {
        super(message, cause);
    }
}
