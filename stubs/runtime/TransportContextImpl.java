// Stand-in for datatransport's AutoValue_TransportContext as the uploader names it (see
// transport.EventFilterValue).
package runtime;

import common.Category;

import transport.EventFilterValue;

/**
 * The value class of a transport context.
 */
public final class TransportContextImpl extends EventFilterValue {
    public TransportContextImpl(String name, Category category, int sequenceNum) {
        super(name, category, sequenceNum);
    }
}
