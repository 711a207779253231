package com.ralrerel.hcstudy.presentation.view.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.refresh.HCRefreshLayout;

import unnamed.NestedChildBinder;

/**
 * The pull-to-refresh frame of the study tab. It is handed the blog floor's item (the last item of
 * the outer list) and the blog list inside it, and splits a vertical drag of the outer list between
 * the two.
 */
public class HCNestedControlLayout extends HCRefreshLayout implements NestedScrollingParent2, NestedChildBinder {
    private static final String TAG = "HCNestedControlLayout";

    public RecyclerView parentRecyclerView;
    public RecyclerView childRecyclerView;
    public BaseLastItem lastItem;

    public final NestedScrollingParentHelper nestedScrollingParentHelper = new NestedScrollingParentHelper(this);

    public HCNestedControlLayout(Context context) {
        this(context, null);
    }

    public HCNestedControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The outer list is the first RecyclerView among the direct children.
        for (int i = 0; i < getChildCount() && parentRecyclerView == null; i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                parentRecyclerView = (RecyclerView) getChildAt(i);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        nestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        nestedScrollingParentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int type) {
        // Only flings are cut, where their leftover has nowhere to go: the outer list at its top,
        // or the inner list at its end.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            if (dyUnconsumed < 0 && parentRecyclerView != null && !parentRecyclerView.canScrollVertically(-1)) {
                ViewCompat.stopNestedScroll(target, type);
            }
            if (dyUnconsumed > 0 && childRecyclerView != null && !childRecyclerView.canScrollVertically(1)) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (lastItem == null) {
            HCLog.e(TAG, "no last item view");
            return;
        }
        // Only scrolls of the outer list are split; the inner list's own scrolls pass through.
        if (target == parentRecyclerView) {
            dispatchPreScroll(lastItem.getTop(), target, dx, dy, consumed);
        }
    }

    /**
     * While the last item's top sits below the outer list's top, the outer list moves; once the
     * item is pinned there (nothing lies over this layout), the inner list takes the scroll.
     */
    public final void dispatchPreScroll(int lastItemTop, View target, int dx, int dy, int[] consumed) {
        if (childRecyclerView == null) {
            HCLog.e(TAG, "no child");
            return;
        }
        if (lastItemTop > 0) {
            consumeParentScroll(lastItemTop, target, dx, dy, consumed);
        } else {
            consumeChildScroll(dy, consumed);
        }
    }

    /**
     * The inner list scrolls. Up, all of dy is consumed, so the outer list stays put; down, at most
     * the inner offset, the rest moving the outer list once the inner list is back at its start.
     */
    public final void consumeChildScroll(int dy, int[] consumed) {
        if (dy > 0) {
            if (childRecyclerView.canScrollVertically(1)) {
                childRecyclerView.scrollBy(0, dy);
            }
            consumed[1] = dy;
        } else {
            int scrollRange = childRecyclerView.computeVerticalScrollOffset();
            if (scrollRange > Math.abs(dy)) {
                childRecyclerView.scrollBy(0, dy);
                consumed[1] = dy;
            } else {
                childRecyclerView.scrollBy(0, -scrollRange);
                consumed[1] = -scrollRange;
                lastItem.onScrollFromTop();
            }
        }
    }

    /**
     * The outer list scrolls; a step up past the last item's top pins the item and gives the rest to
     * the inner list. Down, the inner list is unwound first.
     */
    public final void consumeParentScroll(int distanceItemToTop, View target, int dx, int dy, int[] consumed) {
        int childOffset = childRecyclerView.computeVerticalScrollOffset();
        if (dy > 0) {
            if (distanceItemToTop > dy) {
                super.onNestedPreScroll(target, dx, dy, consumed);
            } else {
                int remainY = dy - distanceItemToTop;
                consumed[1] = remainY;
                parentRecyclerView.scrollBy(0, distanceItemToTop);
                childRecyclerView.scrollBy(0, remainY);
                lastItem.onStickyTop();
            }
        } else if (childOffset >= Math.abs(dy)) {
            childRecyclerView.scrollBy(0, dy);
            consumed[1] = dy;
        } else {
            childRecyclerView.scrollBy(0, -childOffset);
            consumed[1] = -childOffset;
        }
    }

    @Override
    public void setChildRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            HCLog.e(TAG, "input recycler view is null");
        }
        this.childRecyclerView = recyclerView;
    }

    @Override
    public void setLastItem(BaseLastItem item) {
        if (item == null) {
            HCLog.e(TAG, "input last item is null");
        }
        this.lastItem = item;
    }
}
