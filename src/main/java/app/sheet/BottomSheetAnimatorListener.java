/*
 * On each animation frame, copies the animated float into field j of behavior.i's f_3 object. It
 * sets j_2 and calls invalidateSelf only when the value changed, and does nothing while behavior.i
 * is null.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior_2;

import e7.f;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior_2 behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior_2 behavior) {
        this.behavior = behavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type fails this cast.
        float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
        f drawable = this.behavior.i;
        if (drawable != null) {
            f.b_2 drawableState = drawable.f_3;
            if (drawableState.j != floatValue) {
                drawableState.j = floatValue;
                drawable.j_2 = true;
                drawable.invalidateSelf();
            }
        }
    }
}
