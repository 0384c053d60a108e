// Stand-in for material's SwipeDismissBehavior with the members that the app's minified copy names.
package com.google.android.material.behavior;

import android.view.View;

/**
 * It is the served behavior. c is the swipe direction as last set (the served field is
 * package-private).
 */
public class SwipeDismissBehavior_2<V extends View> extends SwipeDismissBehavior<V> {
    public int c = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        c = direction;
    }
}
