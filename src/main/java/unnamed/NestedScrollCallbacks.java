/*
 * Callbacks that a nested scrolling parent receives from a scrolling child. They cover starting or
 * accepting a scroll, handling distances before and after the child scrolls, and the child
 * detaching, each with an int type.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
    void onChildDetached(int type, View target);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);
}
