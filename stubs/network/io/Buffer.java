// Stand-in for okio.Buffer under the name the code uses; holds a served okio.Buffer (final in okio).
package network.io;

/**
 * Bytes in memory.
 */
public final class Buffer {
    public final okio.Buffer buffer = new okio.Buffer();
}
