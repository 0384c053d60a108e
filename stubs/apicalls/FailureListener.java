// Stand-in for play-services-base's GoogleApiClient.OnConnectionFailedListener (not served).
package apicalls;

/**
 * Told when an API client fails to connect.
 */
public interface FailureListener {
}
