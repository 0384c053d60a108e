// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
// (the reading side, loadClientMetrics).
package events;

/**
 * Loads the collected client metrics.
 */
public interface EventSource {
    Object loadMetrics();
}
