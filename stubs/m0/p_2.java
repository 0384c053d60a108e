// Stand-in for androidx.core.view.ViewCompat under its R8 name.
package m0;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Members: a is its map of view animators, which R8 left a read of.
 */
public final class p_2 {
    public static final WeakHashMap<View, t_2> a = new WeakHashMap<>();

    private p_2() {
    }
}
