package app.swipe;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissBehavior_2;

import java.util.WeakHashMap;

import m0.p_2;
import m0.t_2;

public final class SwipeDismissAnimator implements AccessibilityViewCommand {

  public final SwipeDismissBehavior_2 behavior;

  public SwipeDismissAnimator(SwipeDismissBehavior_2 behavior) {
    this.behavior = behavior;
  }

  @Override
public boolean perform(View child, CommandArguments arguments) {
  // Only acts when the behavior accepts this view; otherwise reports not handled.
  if (this.behavior.canSwipeDismissView(child)) {
    WeakHashMap<View, t_2> weakHashMap = p_2.a;
    boolean isRtl = child.getLayoutDirection() == 1;
    int direction = this.behavior.c;
    // only directions 0 and 1 can move the view to the left, depending on the layout direction
    boolean towardsLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
    int width = child.getWidth();
    if (towardsLeft) {
      width = -width;
    }
    // Shifts the view by one full width so it sits off screen, hides it and reports the dismissal.
    child.offsetLeftAndRight(width);
    child.setAlpha(0.0f);
    SwipeDismissBehavior.OnDismissListener listener = this.behavior.getListener();
    if (listener != null) {
      listener.onDismiss(child);
    }
    return true;
  }
  return false;
}
}
