/*
 * A refresh layout that is also a nested-scrolling parent for two lists: an outer list found after
 * inflation and an inner list supplied by setChildRecyclerView. On each pre-scroll from the outer
 * list, it compares the top of the registered last item with ceilingOffset. Below that line it
 * counts as in the ceiling: the inner list takes the scroll and the outer one stays put. Otherwise
 * the outer list moves first. Each such pre-scroll reports the current state to the
 * CeilingListener. setLastItem and setChildRecyclerView must be called before scrolling, or
 * pre-scrolls are logged and ignored.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.refresh.HCRefreshLayout;

import java.util.Arrays;

import unnamed.DensityUtils;
import unnamed.NestedScrollHost;

public class CloudProductNestedControlLayout extends HCRefreshLayout implements NestedScrollingParent2, NestedScrollHost {
    private static final String TAG = "CloudProductNestedControlLayout";

    /**
     * The outer list, set in onFinishInflate. The nested scroll logic acts only on pre-scrolls
     * whose target is this view.
     */
    public RecyclerView parentRecyclerView;
    public RecyclerView childRecyclerView;
    /**
     * Its getTop, in this layout's coordinates, decides the ceiling state.
     */
    public CloudProductBaseLastItem lastItem;
    /**
     * Example: a 72 px status bar and 102 dp at density 3 (306 px) put the ceiling line at 378 px.
     */
    public int ceilingOffset;

    public CeilingListener ceilingListener;

    public final NestedScrollingParentHelper nestedParent = new NestedScrollingParentHelper(this);

    public CloudProductNestedControlLayout(Context context) {
        this(context, null);
    }

    public CloudProductNestedControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int statusH = DensityUtils.getStatusBarHeight(context);
        ceilingOffset = statusH + DensityUtils.dp2px(context, 102);
    }

    private boolean canParentScrollUp(RecyclerView recyclerView) {
        return recyclerView != null && recyclerView.canScrollVertically(-1);
    }

    private boolean canChildScrollDown(RecyclerView recyclerView) {
        return recyclerView != null && recyclerView.canScrollVertically(1);
    }

    private RecyclerView findParentRecyclerView(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        // Returns the first direct RecyclerView child, or null when there is none.
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof RecyclerView && parentRecyclerView == null) {
                return (RecyclerView) childAt;
            }
        }
        return null;
    }

    private void scrollChildBy(int dy, int[] consumed) {
        // In the ceiling state, upward scrolling is reported fully consumed even when the inner
        // list cannot move, so the outer list stays pinned.
        if (dy > 0) {
            if (childRecyclerView.canScrollVertically(1)) {
                childRecyclerView.scrollBy(0, dy);
            }
            consumed[1] = dy;
        } else {
            // Example: inner offset 100 and dy -30 move the inner list by -30. With offset 20 and
            // dy -30, consumed is -20, leaving -10 for the outer list.
            int distance = childRecyclerView.computeVerticalScrollOffset();
            if (distance > Math.abs(dy)) {
                childRecyclerView.scrollBy(0, dy);
                consumed[1] = dy;
            } else {
                childRecyclerView.scrollTo(0, 0);
                consumed[1] = -distance;
            }
        }
    }

    /**
     * Before the ceiling, a small upward dy goes to the base layout. A larger one scrolls the
     * outer list by lastItemTop and the child by the rest, and consumed reports all of dy.
     * Downward scrolling is consumed by the child first, up to its offset.
     */
    private void scrollParentThenChild(int lastItemTop, View target, int dx, int dy, int[] consumed) {
        int distance = childRecyclerView.computeVerticalScrollOffset();
        if (dy > 0) {
            // Example: lastItemTop 50 and dy 80 scroll the outer list 50 and the inner list 30,
            // and 80 is consumed.
            if (lastItemTop > dy) {
                super.onNestedPreScroll(target, dx, dy, consumed);
            } else {
                consumed[1] = dy;
                parentRecyclerView.scrollBy(0, lastItemTop);
                childRecyclerView.scrollBy(0, dy - lastItemTop);
            }
        } else {
            // Example: inner offset 25 and dy -40 scroll the inner list -25, leaving -15 for the
            // outer list.
            if (distance >= Math.abs(dy)) {
                childRecyclerView.scrollBy(0, dy);
                consumed[1] = dy;
            } else {
                childRecyclerView.scrollBy(0, -distance);
                consumed[1] = -distance;
            }
        }
    }

    private void handleNestedScroll(int lastItemTop, View target, int dx, int dy, int[] consumed) {
        if (childRecyclerView == null) {
            HCLog.e(TAG, "no child");
            return;
        }
        // The ceiling state holds while the last item's top is above the ceiling line.
        if (lastItemTop < ceilingOffset) {
            if (ceilingListener != null) {
                ceilingListener.onCeilingStateChanged(true);
            }
            scrollChildBy(dy, consumed);
        } else {
            if (ceilingListener != null) {
                ceilingListener.onCeilingStateChanged(false);
            }
            scrollParentThenChild(lastItemTop, target, dx, dy, consumed);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        parentRecyclerView = findParentRecyclerView(this);
        HCLog.i(TAG, "onFinishInflate: mParentRecyclerView=" + parentRecyclerView);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        HCLog.d(TAG,
            "onStartNestedScroll, type:" + type + ", parent down:" + canParentScrollUp(parentRecyclerView)
                + ", child up:" + canChildScrollDown(childRecyclerView));
        // Only vertical nested scrolls are accepted. The logged values are for diagnosis only.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        nestedParent.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (lastItem == null) {
            HCLog.e(TAG, "no last item view");
            return;
        }
        // Read on every pre-scroll, so the ceiling state follows the current layout.
        int lastItemTop = lastItem.getTop();
        HCLog.d(TAG, "onNestedPreScroll: lastItemTop:" + lastItemTop + ", dy:" + dy
            + "  consumed = " + Arrays.toString(consumed));
        // Pre-scrolls from any other target, such as the inner list, are left unconsumed here.
        if (target == parentRecyclerView) {
            handleNestedScroll(lastItemTop, target, dx, dy, consumed);
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
        int dyUnconsumed, int type) {
        // Only flings are handled. Touch scrolls end when the finger lifts.
        if (type != ViewCompat.TYPE_NON_TOUCH) {
            return;
        }
        // Stopping here ends the fling instead of passing leftover distance on.
        if (dyUnconsumed < 0 && parentRecyclerView != null && !parentRecyclerView.canScrollVertically(-1)) {
            // 当父View (parent) 向上滚（但是已经滚到顶部）导致unConsumed的时候
            ViewCompat.stopNestedScroll(target, type);
            return;
        }
        if (dyUnconsumed > 0 && childRecyclerView != null && !childRecyclerView.canScrollVertically(1)) {
            // 当子View (child) 向下滚（但是已经滚到底部）导致unConsumed的时候
            ViewCompat.stopNestedScroll(target, type);
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        nestedParent.onStopNestedScroll(target, type);
    }

    @Override
    public void setChildRecyclerView(RecyclerView childRecyclerView) {
        // A null value is still stored. Later pre-scrolls then log "no child" and do nothing.
        if (childRecyclerView == null) {
            HCLog.e(TAG, "input recycler view is null");
        }
        this.childRecyclerView = childRecyclerView;
    }

    @Override
    public void setLastItem(CloudProductBaseLastItem lastItem) {
        // A null value is still stored, and onNestedPreScroll then returns early.
        if (lastItem == null) {
            HCLog.e(TAG, "input last item is null");
        }
        this.lastItem = lastItem;
    }

    public void setOnViewCeilingListener(CeilingListener ceilingListener) {
        this.ceilingListener = ceilingListener;
    }

    /**
     * Receives true or false on every handled outer-list pre-scroll, not only on changes, so
     * receivers should ignore repeats.
     */
    public interface CeilingListener {
        void onCeilingStateChanged(boolean isCeiling);
    }
}
