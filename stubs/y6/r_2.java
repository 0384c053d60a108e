// Stand-in for material's internal ViewUtils under its R8 name.
package y6;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

/**
 * Members: c is isLayoutRtl, b_2 its OnApplyWindowInsetsListener and c_2 its RelativePadding (a
 * start, b top, c end, d bottom).
 */
public final class r_2 {
    private r_2() {
    }

    public static boolean c(View view) {
        return ViewUtils.isLayoutRtl(view);
    }

    public interface b_2 {
        m0.x_2 a(View view, m0.x_2 insets, c_2 initialPadding);
    }

    public static final class c_2 {
        public int a;
        public int b;
        public int c;
        public int d;

        public c_2(int start, int top, int end, int bottom) {
            this.a = start;
            this.b = top;
            this.c = end;
            this.d = bottom;
        }
    }
}
