package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import n0.g_2;

/**
 * Accessibility action that moves the sheet to a fixed state and always reports the action as
 * handled.
 */
public final class BottomSheetActionListener implements g_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetActionListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override // n0.g_2
    public final boolean a(View view) {
        this.behavior.setState(this.state);
        return true;
    }
}
