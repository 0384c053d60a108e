// Stand-in for the R8-shortened com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool; it is the
// served interface.
package a3;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * A pool of reusable arrays.
 */
public interface b_2 extends ArrayPool {
}
