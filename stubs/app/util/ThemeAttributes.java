// Stand-in for material's MaterialAttributes.resolve.
package app.util;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/**
 * The theme's value of an attribute, or null.
 */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static TypedValue resolveAttribute(Context context, int attributeResId) {
        return MaterialAttributes.resolve(context, attributeResId);
    }
}
