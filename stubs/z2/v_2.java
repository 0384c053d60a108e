// Stand-in for the R8-shortened com.bumptech.glide.load.engine.Resource; it is the served interface.
package z2;

import com.bumptech.glide.load.engine.Resource;

/**
 * A decoded resource of type Z.
 */
public interface v_2<Z> extends Resource<Z> {
}
