// Stand-in for androidx.cardview.widget.RoundRectDrawable (package-private in cardview): the
// rounded background of a CardView.
package roundrect;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds, inset by the shadow padding when useCompatPadding is on, with a rounded
 * rectangle of the given radius.
 */
public final class RoundRectDrawable extends Drawable {
    public float radius;
    public float padding;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();

    public RoundRectDrawable(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
    }

    /**
     * Recomputes the filled area from the bounds (the current ones when null).
     */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsI.set(bounds);
        if (useCompatPadding) {
            double overlap = preventCornerOverlap ? (1 - RoundRectConstants.cornerFactor) * radius : 0;
            int vInset = (int) Math.ceil(padding * 1.5f + overlap);
            int hInset = (int) Math.ceil(padding + overlap);
            boundsI.inset(hInset, vInset);
        }
        boundsF.set(boundsI);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports OPAQUE, unlike cardview's RoundRectDrawable, which reports TRANSLUCENT because
        // its corners stay unpainted.
        return PixelFormat.OPAQUE;
    }
}
