// Stand-in for androidx.core.content.ContextCompat.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Members: checkPermission is checkSelfPermission and the nested helpers load colors and
 * drawables, all handing on to the served class. lock and instance are the class's static fields
 * that R8 left reads of.
 */
public class CompatUtils {
    public static final Object lock = new Object();
    public static Object instance;

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static class ColorUtils {
        public static int getColor(Context context, int colorResId) {
            return ContextCompat.getColor(context, colorResId);
        }
    }

    public static class Colors extends ColorUtils {
    }

    public static class ColorHelper extends ColorUtils {
    }

    public static class DrawableLoader {
        public static Drawable getDrawable(Context context, int drawableResId) {
            return ContextCompat.getDrawable(context, drawableResId);
        }
    }
}
