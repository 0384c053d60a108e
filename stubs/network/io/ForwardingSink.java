// Stand-in for okio.ForwardingSink as the copied okhttp internals use it.
package network.io;

/**
 * A sink that hands what it is written on to another sink.
 */
public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        delegate.write(source, byteCount);
    }
}
