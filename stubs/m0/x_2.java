// Stand-in for androidx.core.view.WindowInsetsCompat under its R8 name, over the served insets.
package m0;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Members: a()..d() are the system window insets bottom, left, right and top, and the field a is the
 * implementation, whose f() gives the mandatory system gesture insets (a..d left, top, right,
 * bottom).
 */
public final class x_2 {
    public final WindowInsetsCompat insets;
    public final Impl a;

    public x_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public static final class Impl {
        public final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public Sides f() {
            return new Sides(insets.getMandatorySystemGestureInsets());
        }
    }

    public static final class Sides {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Sides(Insets insets) {
            this.a = insets.left;
            this.b = insets.top;
            this.c = insets.right;
            this.d = insets.bottom;
        }
    }
}
