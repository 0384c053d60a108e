// Stand-in for androidx.fragment.app.FragmentManager under its R8 name, over the served manager, as
// a fragment's permission request reaches it.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;

import java.lang.reflect.Field;
import java.util.ArrayDeque;

/**
 * Members: v is its permission launcher (null when the host has none), w its queue of launched
 * requests and n its host. k_2 is a queued request.
 */
public final class c0_2 {
    public final FragmentManager manager;
    public final ActivityResultLauncher v;
    public final ArrayDeque w;
    public final FragmentHostCallback<?> n;

    /**
     * v and n are snapshots taken here; the manager's own fields may change later.
     */
    c0_2(FragmentManager manager) {
        this.manager = manager;
        ActivityResultLauncher launcher;
        try {
            Field field = FragmentManager.class.getDeclaredField("mRequestPermissions");
            field.setAccessible(true);
            launcher = (ActivityResultLauncher) field.get(manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        this.v = launcher;
        this.w = manager.mLaunchedFragments;
        this.n = manager.getHost();
    }

    /** FragmentManager.LaunchedFragmentInfo: the fragment's id and the request code. */
    public static final class k_2 extends FragmentManager.LaunchedFragmentInfo {
        public k_2(String who, int requestCode) {
            super(who, requestCode);
        }
    }
}
