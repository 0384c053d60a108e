// Stand-in for com.google.android.datatransport.runtime.TransportContext as the uploader names it;
// the same context that the event store reads as transport.EventFilter.
package runtime;

import transport.EventFilter;

/**
 * The transport (backend and priority) that a batch of events belongs to.
 */
public abstract class TransportContext extends EventFilter {
}
