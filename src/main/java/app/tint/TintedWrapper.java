/*
 * Holds the drawable and tile count that TintDrawable.draw paints with; the default of -1 repeats
 * the drawable across the whole width.
 */
package app.tint;

import android.graphics.drawable.Drawable;

public final class TintedWrapper extends TintDrawable {
    public int tileCount = -1;
    public Drawable drawable;

    public TintedWrapper(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Drawable mutate() {
        drawable = drawable.mutate();
        return this;
    }
}
