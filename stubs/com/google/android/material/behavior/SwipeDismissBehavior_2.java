// Stand-in for material's SwipeDismissBehavior with the members that the app's minified copy names.
package com.google.android.material.behavior;

import android.view.View;

/**
 * It is the served behavior. s is canSwipeDismissView and c the swipe direction as last set.
 */
public class SwipeDismissBehavior_2<V extends View> extends SwipeDismissBehavior<V> {
    public int c = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        c = direction;
    }

    public boolean s(View view) {
        return canSwipeDismissView(view);
    }
}
