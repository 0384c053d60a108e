// Stand-in for play-services-base's GoogleApiClient.ConnectionCallbacks (not served).
package apicalls;

/**
 * Told when an API client connects or is suspended.
 */
public interface ConnectionListener {
}
