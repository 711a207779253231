/*
 * Registers a global-layout listener on the content frame's first child, and whenever the bottom
 * of the visible window frame changes, sets that child's layout height either to the visible
 * bottom or back to MATCH_PARENT and requests a new layout.
 */
package com.ralrerel.hcgalaxy.jsbridge.control;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时将内容视图的高度调整为可见区域的高度
 */
public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity(Activity activity) {
        // No reference is kept here: the listener added in the constructor holds the instance for
        // as long as the view tree keeps that listener.
        new AndroidBug5497Workaround(activity);
    }

    private final View childOfContentView;
    /**
     * Starts at 0, so the first layout pass always runs the height check.
     */
    private int usableHeightPrevious;
    private final FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        childOfContentView = content.getChildAt(0);
        childOfContentView.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContentView.getLayoutParams();
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContentView.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

    /**
     * 计算键盘高度方法
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Hiding more than a quarter of the root height counts as a keyboard: root 2000 and
            // bottom 1200 give 800 > 500, so height becomes 1200; bottom 1900 gives 100 and
            // restores MATCH_PARENT.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            childOfContentView.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
