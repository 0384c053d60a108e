/*
 * Reads the theme's elevation-overlay settings once, at construction, into final fields: whether
 * the overlay is on, the overlay and surface colors, and the display density.
 */
package app.theme;

import android.content.Context;
import android.util.TypedValue;

import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        TypedValue enabledAttr = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // Only a true boolean attribute enables the overlay; a missing attribute disables it.
        this.enabled = enabledAttr != null
                && enabledAttr.type == TypedValue.TYPE_INT_BOOLEAN
                && enabledAttr.data != 0;

        TypedValue colorAttr = MaterialAttributes.resolve(context, R.attr.elevationOverlayColor);
        // A missing attribute yields 0, which as a color int is fully transparent black.
        this.overlayColor = (colorAttr != null) ? colorAttr.data : 0;

        TypedValue surfaceAttr = MaterialAttributes.resolve(context, R.attr.colorSurface);
        // Same fallback as the overlay color: an unresolved colorSurface leaves 0.
        this.surfaceColor = (surfaceAttr != null) ? surfaceAttr.data : 0;

        // Density is the dp-to-pixel scale, e.g. 2.0 on a 320-dpi screen, so 4dp becomes 8px.
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.displayDensity = displayDensity;
    }
}
