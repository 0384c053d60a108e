// Stand-in for material's BottomSheetBehavior with the members that the app's minified copy names.
package com.google.android.material.bottomsheet;

import android.view.View;

/**
 * It is the served behavior. The served one keeps these members private, so they are held here: i
 * the sheet's drawable, k the gesture inset at the bottom, m/n/o whether the bottom, left and right
 * system insets pad the sheet, q and r the bottom and top insets; K() lays the sheet out again, which
 * recomputes its offsets.
 */
public class BottomSheetBehavior_2<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Setting these changes nothing in the served behavior's layout.
     */
    public e7.f i;
    public int k;
    public boolean m;
    public boolean n;
    public boolean o;
    public int q;
    public int r;

    public void K() {
        V sheet = viewRef == null ? null : viewRef.get();
        if (sheet != null) {
            sheet.requestLayout();
        }
    }
}
