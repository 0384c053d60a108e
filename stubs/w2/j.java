// Stand-in for the R8-shortened com.bumptech.glide.load.ResourceDecoder: a = handles, b = decode.
// It is the served interface, so Glide calls reach a and b.
package w2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

import z2.v_2;

/**
 * Decodes a source of type T into a resource of type Z.
 */
public interface j<T, Z> extends ResourceDecoder<T, Z> {
    boolean a(T source, h_2 options) throws IOException;

    v_2<Z> b(T source, int width, int height, h_2 options) throws IOException;

    @Override
    default boolean handles(T source, Options options) throws IOException {
        return a(source, new h_2(options));
    }

    @Override
    default Resource<Z> decode(T source, int width, int height, Options options) throws IOException {
        return b(source, width, height, new h_2(options));
    }
}
