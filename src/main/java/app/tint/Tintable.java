/*
 * Declares the three tint setters that TintDrawable implements.
 */
package app.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface Tintable {
    void setTintList(ColorStateList color);
    void setTint(int color);
    void setTintMode(PorterDuff.Mode mode);
}
