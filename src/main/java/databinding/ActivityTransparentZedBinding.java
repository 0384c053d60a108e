/*
 * Stores the transparent screen's root, dismiss button and an inner layout as given, with no
 * lookup or checks.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_transparent_zed, built by ActivityTransparentZed. */
public final class ActivityTransparentZedBinding {
    public final ConstraintLayout root;
    public final LinearLayout btnDismiss;
    public final ConstraintLayout rootView;

    /**
     * root and rootView share a type. Swapping them in the call compiles but binds the wrong view.
     */
    public ActivityTransparentZedBinding(ConstraintLayout root, LinearLayout btnDismiss, ConstraintLayout rootView) {
        this.root = root;
        this.btnDismiss = btnDismiss;
        this.rootView = rootView;
    }
}
