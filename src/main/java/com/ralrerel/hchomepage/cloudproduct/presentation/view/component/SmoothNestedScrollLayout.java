package com.ralrerel.hchomepage.cloudproduct.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

/**
 * The cloud products page's scroll frame: scrolling the product list up first moves the top view
 * (the advert) out of sight, so the sticky view (the tabs) stays at the top while the list goes
 * on; scrolling down brings the top view back once the list is at its start.
 */
public class SmoothNestedScrollLayout extends FrameLayout implements NestedScrollingParent2 {
    private final NestedScrollingParentHelper helper = new NestedScrollingParentHelper(this);

    private int topViewId = View.NO_ID;

    private int scrollViewId = View.NO_ID;

    private View stickyView;

    public SmoothNestedScrollLayout(Context context) {
        super(context);
    }

    public SmoothNestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopView(int id) {
        topViewId = id;
    }

    public void setStickyView(View view) {
        stickyView = view;
    }

    public void setScrollView(int id) {
        scrollViewId = id;
    }

    /**
     * How far the frame can scroll: the height of the top view.
     */
    private int getTopHeight() {
        View top = topViewId == View.NO_ID ? null : findViewById(topViewId);
        return top == null ? 0 : top.getHeight();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        boolean fromList = scrollViewId == View.NO_ID || target.getId() == scrollViewId;
        return fromList && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        helper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        helper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int scrolled = getScrollY();
        if (dy > 0 && scrolled < getTopHeight()) {
            // Up: the top view leaves first.
            int step = Math.min(dy, getTopHeight() - scrolled);
            scrollBy(0, step);
            consumed[1] = step;
        } else if (dy < 0 && scrolled > 0 && !target.canScrollVertically(-1)) {
            // Down: with the list at its start, the top view comes back.
            int step = Math.max(dy, -scrolled);
            scrollBy(0, step);
            consumed[1] = step;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
            int dyUnconsumed, int type) {
    }
}
