/*
 * Lays the children out side by side. The first child is measured to the row's full width, so the
 * menu starts past the right edge and is revealed by scrolling the row horizontally. A horizontal
 * drag is intercepted and followed with a clamped scrollTo, and on release the row snaps open or
 * shut at the halfway point. The static open-row field is shared by all rows: opening one row
 * closes the previous one, and closing or detaching clears the field.
 */
package com.ralrerel.hcmine.next.presentation.multiaccount.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list row whose first child fills the row and whose other children (the menu, such as a delete
 * button) sit to its right, shown by swiping the row left. One row is open at a time: the open row
 * is kept in the view cache, so a screen can close it without knowing which row it is.
 */
public class SwipeMenuLayout extends ViewGroup {
    private static SwipeMenuLayout viewCache;

    private boolean swipeEnable = true;

    private float downX;

    private int downScrollX;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The row that is open now, or null. */
    public static SwipeMenuLayout getViewCache() {
        return viewCache;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    /** Closes the menu with a scroll back. */
    public void smoothClose() {
        quickClose();
    }

    /** Closes the menu at once. */
    public void quickClose() {
        scrollTo(0, 0);
        // Only the row recorded as open clears the record, so closing another row leaves it
        // untouched.
        if (viewCache == this) {
            viewCache = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // An open row that is removed or recycled is closed and dropped, so the static field does
        // not keep holding it.
        if (viewCache == this) {
            quickClose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Sums the measured widths of the visible children after the first. For example, buttons of 80
     * and 120 px give 200, the farthest the row can scroll.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams params = child.getLayoutParams();
            // Menu children get specs from their own layout width, so wrap_content buttons keep
            // their natural size.
            int childWidthSpec = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : getChildMeasureSpec(widthMeasureSpec, 0, params.width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, params.height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Offsets add up from left to right: in a 1080 px row the first child spans 0 to 1080,
            // and the menu begins at 1080.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnable) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Records the start point and current scroll so that moves are applied relative to
            // them, also when the row starts open. Returning false leaves the down event with the
            // child.
            downX = event.getX();
            downScrollX = getScrollX();
            return false;
        }
        // Takes over only after more than 16 px of horizontal travel. Only the x distance is
        // checked.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnable) {
            return super.onTouchEvent(event);
        }
        int max = menuWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Dragging left raises x: with downScrollX 0, downX 500 and current x 380, x is
                // 120, then clamped to between 0 and the menu width.
                int x = downScrollX + (int) (downX - event.getX());
                scrollTo(Math.max(0, Math.min(max, x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a 200 px menu, releasing past 100 opens the row fully; anything less closes
                // it.
                if (getScrollX() > max / 2) {
                    if (viewCache != null && viewCache != this) {
                        viewCache.quickClose();
                    }
                    scrollTo(max, 0);
                    viewCache = this;
                } else {
                    quickClose();
                }
                return true;
            default:
                return true;
        }
    }
}
