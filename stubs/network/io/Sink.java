// Stand-in for okio.Sink as the copied okhttp internals use it.
package network.io;

/**
 * Receives bytes.
 */
public interface Sink {
    /**
     * Moves byteCount bytes from the source buffer to this sink.
     */
    void write(Buffer source, long byteCount);
}
