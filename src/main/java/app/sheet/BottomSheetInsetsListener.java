/*
 * Turns window insets into padding on a bottom sheet view, side by side, according to the
 * behavior's flags m, n and o. It records inset values on the behavior in r, q and k, and calls
 * K() when the bottom or applyPadding branch ran. The insets are returned unchanged.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior_2;
import com.google.android.material.internal.ViewUtils;

import m0.x_2;

import y6.r_2;

public final class BottomSheetInsetsListener implements r_2.b_2 {
    public final BottomSheetBehavior_2 behavior;
    public final boolean applyPadding;

    public BottomSheetInsetsListener(BottomSheetBehavior_2 behavior, boolean applyPadding) {
        this.behavior = behavior;
        this.applyPadding = applyPadding;
    }

    @Override // y6.r_2.b_2
    public final x_2 a(View view, x_2 windowInsets, ViewUtils.RelativePadding initialPadding) {
        this.behavior.r = windowInsets.d();
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean applyBottom = this.behavior.m;
        if (applyBottom) {
            int bottomInset = windowInsets.a();
            this.behavior.q = bottomInset;
            paddingBottom = bottomInset + initialPadding.bottom;
        }
        if (this.behavior.n) {
            // In RTL the view's left edge is its end, so left padding starts from
            // initialPadding.end. For example, in LTR with start 16 and b() 24, the left padding
            // is 40.
            paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + windowInsets.b();
        }
        if (this.behavior.o) {
            paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + windowInsets.c();
        }
        // Top padding keeps the view's current value.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.applyPadding) {
            this.behavior.k = windowInsets.a.f().d;
        }
        if (applyBottom || this.applyPadding) {
            this.behavior.K();
        }
        return windowInsets;
    }
}
