// Stand-in for material's internal ViewUtils under its R8 name.
package y6;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

/**
 * Members: b_2 is its OnApplyWindowInsetsListener, over the WindowInsetsCompat stand-in m0.x_2
 * (the served listener takes the served WindowInsetsCompat).
 */
public final class r_2 {
    private r_2() {
    }

    public interface b_2 {
        m0.x_2 a(View view, m0.x_2 insets, ViewUtils.RelativePadding initialPadding);
    }
}
