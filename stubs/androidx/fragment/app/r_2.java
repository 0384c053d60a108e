// Stand-in for androidx.activity.result.ActivityResultLauncher under its R8 name, over the served
// launcher.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Members: a is launch.
 */
public final class r_2 {
    public final ActivityResultLauncher launcher;

    public r_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void a(Object input) {
        launcher.launch(input);
    }
}
