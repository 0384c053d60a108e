/*
 * Builds a three-layer LayerDrawable whose layers carry the platform ids background,
 * secondaryProgress and progress. Each layer is a tinted TintedWrapper, and the upper two are
 * wrapped in TintedInset. The bounded flag picks the drawable resource and theme color of the
 * lower two layers, while the progress layer is built the same way in both cases. getLayer unwraps
 * a layer back to its TintedWrapper, and setRadius uses it to give all three the same tile count.
 */
package app.tint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

public final class TintedRippleLayer extends LayerDrawable {
    public TintedRippleLayer(Context context, boolean bounded) {
        super(createLayers(context, bounded));
        // Ids are assigned by index, in the same order createLayers fills the array, which is what
        // lets getLayer find each layer by id.
        setId(0, android.R.id.background);
        setId(1, android.R.id.secondaryProgress);
        setId(2, android.R.id.progress);
    }

    private static Drawable[] createLayers(Context context, boolean bounded) {
        Drawable[] layers = new Drawable[3];

        int onLayerResId = 2131165745;
        int offLayerResId = 2131165744;
        int colorId = bounded ? R.attr.colorControlHighlight
                : R.attr.colorControlNormal;

        // The TypedArray is recycled in finally even if getColor throws, and an attribute missing
        // from the theme yields transparent.
        TypedArray attr = context.obtainStyledAttributes(new int[] { colorId });
        int color;
        try {
            color = attr.getColor(0, Color.TRANSPARENT);
        } finally {
            attr.recycle();
        }

        Drawable backgroundDrawable = AppCompatResources.getDrawable(context, bounded ? onLayerResId : offLayerResId);
        TintedWrapper backgroundWrapper = new TintedWrapper(backgroundDrawable);
        // mutate comes before setTint, so the tint lands on the wrapper's own mutated drawable
        // rather than on state shared with other users of the same resource.
        backgroundWrapper.mutate();
        backgroundWrapper.setTint(color);
        layers[0] = backgroundWrapper;

        TintedInset progressDrawable;
        // When bounded, the secondary layer is tinted fully transparent and so shows nothing;
        // otherwise it takes colorControlActivated on the other resource.
        if (bounded) {
            Drawable borderlessWrapper = AppCompatResources.getDrawable(context, onLayerResId);
            TintedWrapper tintWrapper = new TintedWrapper(borderlessWrapper);
            tintWrapper.mutate();
            tintWrapper.setTint(Color.TRANSPARENT);
            progressDrawable = new TintedInset(tintWrapper);
        } else {
            attr = context.obtainStyledAttributes(new int[] { R.attr.colorControlActivated });
            try {
                color = attr.getColor(0, Color.TRANSPARENT);
            } finally {
                attr.recycle();
            }

            backgroundDrawable = AppCompatResources.getDrawable(context, offLayerResId);
            backgroundWrapper = new TintedWrapper(backgroundDrawable);
            backgroundWrapper.mutate();
            backgroundWrapper.setTint(color);
            progressDrawable = new TintedInset(backgroundWrapper);
        }

        layers[1] = progressDrawable;

        // The top layer always uses the bounded-case resource tinted with colorControlActivated,
        // whatever bounded is.
        attr = context.obtainStyledAttributes(new int[] { R.attr.colorControlActivated });
        try {
            color = attr.getColor(0, Color.TRANSPARENT);
        } finally {
            attr.recycle();
        }

        backgroundDrawable = AppCompatResources.getDrawable(context, onLayerResId);
        backgroundWrapper = new TintedWrapper(backgroundDrawable);
        backgroundWrapper.mutate();
        backgroundWrapper.setTint(color);
        layers[2] = new TintedInset(backgroundWrapper);

        return layers;
    }

    @SuppressLint("NewApi")
    public final TintedWrapper getLayer(int id) {
        Drawable drawable = findDrawableByLayerId(id);
        // The background layer is the wrapper itself, while the other two sit inside a TintedInset
        // and are taken out of it; any other id throws.
        if (id == android.R.id.background) {
            return (TintedWrapper) drawable;
        } else if (id == android.R.id.progress
                || id == android.R.id.secondaryProgress) {
            return (TintedWrapper) ((TintedInset) drawable).wrapper;
        }
        throw new RuntimeException();
    }

    /**
     * A negative argument makes TintDrawable.draw repeat each layer at its own width, while zero
     * or more places that many centred copies.
     */
    public final void setRadius(final int radius) {
        TintedWrapper layer = getLayer(android.R.id.background);
        layer.tileCount = radius;
        layer.invalidateSelf();

        layer = getLayer(android.R.id.secondaryProgress);
        layer.tileCount = radius;
        layer.invalidateSelf();

        layer = getLayer(android.R.id.progress);
        layer.tileCount = radius;
        layer.invalidateSelf();
    }
}
