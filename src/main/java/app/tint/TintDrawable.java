/*
 * Base Drawable holding alpha, an explicit color filter, and a tint that is turned into a
 * PorterDuffColorFilter. It draws a wrapped drawable scaled to the height of its bounds. Every
 * tint change and every state change goes through updateTintFilter, which rebuilds the filter from
 * the tint list for the current state. draw reaches the wrapped drawable and its tile count
 * through a cast to TintedWrapper, and an explicit color filter takes precedence over the tint
 * filter.
 */
package app.tint;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class TintDrawable extends Drawable implements Tintable {
    public final TintConstantState constantState = new TintConstantState();

    public int alpha = 255;
    public ColorStateList tintList;
    /**
     * SRC_IN keeps the source's alpha and replaces its color with the tint.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public ColorFilter colorFilter;
    public PorterDuffColorFilter tintFilter;

    public TintDrawable() { }

    /**
     * Returns true every time a tint is present, even if the color is unchanged. On clearing, it
     * returns true only when a filter existed before. A state with no matching entry falls back to
     * color 0, fully transparent.
     */
    public final boolean updateTintFilter() {
        if (tintList == null || tintMode == null) {
            boolean changed = tintFilter != null;
            tintFilter = null;
            return changed;
        } else {
            int color = tintList.getColorForState(getState(), 0);
            tintFilter = new PorterDuffColorFilter(color, tintMode);
            return true;
        }
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        return updateTintFilter();
    }

    @Override
    public final boolean isStateful() {
        // Only a stateful tint list makes this drawable report itself as stateful.
        return tintList != null && tintList.isStateful();
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        return constantState;
    }

    @Override
    public final void setTintList(ColorStateList color) {
        tintList = color;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public final void setTint(int color) {
        // A single color becomes a one-entry ColorStateList, so the tint is the same in every
        // state.
        setTintList(ColorStateList.valueOf(color));
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        // Redraws only on a real change; the value is stored as given, without clamping to 0–255.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public final int getAlpha() {
        return alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public final ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Zero-size bounds draw nothing, which also avoids a zero scale that would make width /
        // scale infinite.
        if (bounds.width() != 0 && bounds.height() != 0) {
            int save = canvas.save();
            canvas.translate(bounds.left, bounds.top);

            final int width = bounds.width();
            final int height = bounds.height();

            final TintedWrapper drawable = (TintedWrapper) this;
            // The wrapped drawable's alpha is reset from this one on every draw, overriding any
            // alpha set on it directly.
            drawable.drawable.setAlpha(drawable.alpha);

            ColorFilter colorFilter = drawable.colorFilter;
            if (colorFilter == null) {
                colorFilter = drawable.tintFilter;
            }
            if (colorFilter != null) {
                drawable.drawable.setColorFilter(colorFilter);
            }

            int sourceHeight = drawable.drawable.getIntrinsicHeight();
            // Bounds of 200x40 with a 20px-high source give scale 2, so scaledWidth is 100 in
            // source units.
            float scale = (float) height / sourceHeight;
            canvas.scale(scale, scale);

            float scaledWidth = width / scale;

            // a negative tile count repeats the drawable at its own width,
            // otherwise that many copies are centred in equal cells
            if (drawable.tileCount < 0) {
                int sourceWidth = drawable.drawable.getIntrinsicWidth();
                // With a 24px-wide source and scaledWidth 100, copies start at 0, 24, 48, 72 and
                // 96, and the last runs past scaledWidth.
                for (int i = 0; i < scaledWidth; i += sourceWidth) {
                    drawable.drawable.setBounds(i, 0, i + sourceWidth, sourceHeight);
                    drawable.drawable.draw(canvas);
                }
            } else {
                // With tileCount 5 and scaledWidth 100, cells are 20 wide, so the first 24px copy
                // is centred at 10 and spans -2 to 22, overlapping its neighbour; tileCount 0
                // draws nothing.
                float cellWidth = scaledWidth / drawable.tileCount;
                for (int i = 0; i < drawable.tileCount; ++i) {
                    int sourceWidth = drawable.drawable.getIntrinsicWidth();
                    float sourceX = (i + 0.5F) * cellWidth;
                    float startX = sourceX - sourceWidth / 2.0F;
                    float endX = sourceX + sourceWidth / 2.0F;
                    drawable.drawable.setBounds(Math.round(startX),
                            0,
                            Math.round(endX),
                            sourceHeight);
                    drawable.drawable.draw(canvas);
                }
            }

            // Undoes the translate and scale so later drawing on the canvas is unaffected.
            canvas.restoreToCount(save);
        }
    }

    /**
     * newDrawable returns this same instance rather than a copy, so anything built from the
     * constant state shares its tint, alpha and bounds.
     */
    public final class TintConstantState extends Drawable.ConstantState {
        @Override
        public Drawable newDrawable() {
            return TintDrawable.this;
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
