// Stand-in for material's MaterialShapeDrawable under its R8 name.
package e7;

import android.graphics.Canvas;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * It is the served drawable. The code sets the interpolation in f_3.j and marks j_2; the next draw
 * passes it on.
 */
public class f extends MaterialShapeDrawable {
    public final b_2 f_3 = new b_2();
    public boolean j_2;

    @Override
    public void draw(Canvas canvas) {
        if (j_2) {
            j_2 = false;
            setInterpolation(f_3.j);
        }
        super.draw(canvas);
    }

    /** MaterialShapeDrawableState: j is the interpolation. */
    public static final class b_2 {
        public float j = 1f;
    }
}
