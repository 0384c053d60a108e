// Stand-in for materialratingbar's ClipDrawableCompat (package-private there): a horizontal
// ClipDrawable that keeps the drawable it clips.
package app.tint;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Clips a tinted tile drawable from the start by the progress level.
 */
public final class TintedInset extends ClipDrawable {
    public final Drawable wrapper;

    public TintedInset(TintedWrapper wrapper) {
        super(wrapper, Gravity.START, ClipDrawable.HORIZONTAL);
        this.wrapper = wrapper;
    }
}
