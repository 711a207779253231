package com.ralrerel.hccouponscenter.nested;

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

import unnamed.CouponListHost;
import unnamed.DensityUtils;

/**
 * NestedControlLayout
 */
public class CouponsNestedControlLayout extends HCRefreshLayout implements NestedScrollingParent2, CouponListHost {
    // The outer RecyclerView is used to nest the lastItem class with the outer View,
    // and this outer View can have multiple children LastItem and other Views.
    public RecyclerView parentRecyclerView;

    // Inner RecyclerView
    public RecyclerView childRecyclerView;

    // Children can be LinearLayouts as the list ends, or they can be nested with the outer View
    public CouponsBaseLastItemConsole lastItem;

    public final NestedScrollingParentHelper nestedScrollingParentHelper = new NestedScrollingParentHelper(this);

    /**
     * nested control layout
     *
     * @param context Context
     */
    public CouponsNestedControlLayout(Context context) {
        this(context, null);
    }

    /**
     * nested control layout with attributes
     *
     * @param context   Context
     * @param attrs     AttributeSet
     */
    public CouponsNestedControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Checks direct children only and returns the first RecyclerView, or null when there is none
     * or parentRecyclerView is already set.
     */
    public final RecyclerView findRecyclerView(ViewGroup parent) {
        RecyclerView recyclerView = null;
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = this.getChildAt(i);
            if (view instanceof RecyclerView) {
                if (parentRecyclerView == null) {
                    recyclerView = (RecyclerView) view;
                    break;
                }
            }
        }

        return recyclerView;
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation ends, so the outer list is looked up here and not in
        // the constructor.
        parentRecyclerView = findRecyclerView(this);
        HCLog.i("ConsoleNestedControlLayout", "onFinishInflate: mParentRecyclerView=" + parentRecyclerView);
    }

    // NestedScrollingParent2 realization
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        HCLog.d("ConsoleNestedControlLayout", "onStartNestedScroll, type:" + type + ", parent down:"
            + canScrollUp(parentRecyclerView) + ", child up:" + canScrollDown(childRecyclerView));
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    public final boolean canScrollUp(RecyclerView recyclerView) {
        return recyclerView != null && recyclerView.canScrollVertically(-1);
    }

    public final boolean canScrollDown(RecyclerView recyclerView) {
        return recyclerView != null && recyclerView.canScrollVertically(1);
    }


    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        nestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        // stop scroll
        nestedScrollingParentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int type) {
        // Only flings are cut, and only when their leftover has nowhere to go: the outer list is
        // at its top, or the inner list is at its end. Touch scrolls pass through.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            if (dyUnconsumed < 0 && parentRecyclerView != null && !parentRecyclerView.canScrollVertically(-1)) {
                // 下拉滑，停止惯性滑动
                ViewCompat.stopNestedScroll(target, type);
            }
            if (dyUnconsumed > 0 && childRecyclerView != null && !childRecyclerView.canScrollVertically(1)) {
                // 上滑，停止惯性滑动
                ViewCompat.stopNestedScroll(target, type);
            }
        }
    }

    /**
     * Distributes the scroll between the parent and the child View
     *
     * @param target   发起滚动的View
     * @param dx       x轴滚动的距离增量
     * @param dy       y轴滚动的距离增量
     * @param consumed 用来表明他哪个消费了这次滚动
     * @param type     字段表明，表明当前交互是通过手指滑动和其他方式触发的滚动
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (lastItem == null) {
            HCLog.e("ConsoleNestedControlLayout", "no last item view");
            return;
        }
        int lastItemTop = lastItem.getTop();
        HCLog.d("ConsoleNestedControlLayout", "onNestedPreScroll: lastItemTop:" + lastItemTop + ", dy:" + dy
            + "  consumed = " + Arrays.toString(consumed));
        // Only scrolls started by the outer list are split; the inner list's own scrolls get
        // nothing consumed here.
        if (target == parentRecyclerView) {
            dispatchPreScroll(lastItemTop, target, dx, dy, consumed);
        }
    }

    public final void dispatchPreScroll(int lastItemTop, View target, int dx, int dy, int[] consumed) {
        if (childRecyclerView == null) {
            HCLog.e("ConsoleNestedControlLayout", "no child");
            return;
        }
        // While the last item's top sits more than 90 dp below its parent's top, the outer list
        // moves; closer than that, the inner list takes the scroll.
        if (lastItemTop > DensityUtils.dpToPx(this.getContext(), 90)) {
            consumeParentScroll(lastItemTop, target, dx, dy, consumed);
        } else {
            consumeChildScroll(dy, consumed);
        }
    }

    /**
     * The child View scrolls
     *
     * @param dy       y轴滚动的距离增量
     * @param consumed 用来表明他哪个消费了这次滚动
     */
    public final void consumeChildScroll(int dy, int[] consumed) {
        // The whole dy is marked consumed even when the inner list is at its end, so the outer
        // list stays put once the item is pinned.
        if (dy > 0) {// the children scrolling down
            if (childRecyclerView.canScrollVertically(1)) {// child can fold up
                childRecyclerView.scrollBy(0, dy);
            }
            consumed[1] = dy;// consumed
        } else { // the children scrolling up
            // Drains the inner offset first: offset 100 and dy -50 scroll 50, all consumed; offset
            // 30 and dy -50 scroll to 0, consume -30 and leave -20 to the outer list. dy 0 at
            // offset 0 lands here too, firing onScrollFromTop.
            int scrollRange = childRecyclerView.computeVerticalScrollOffset();
            if (scrollRange > Math.abs(dy)) {
                childRecyclerView.scrollBy(0, dy); // dy in minus which is down where from y = 0 (top)
                consumed[1] = dy;
            } else {
                childRecyclerView.scrollBy(0, -scrollRange);
                consumed[1] = -scrollRange;
                lastItem.onScrollFromTop();
            }
        }
    }


    /**
     * The parent View scrolls
     *
     * @param distanceItemToTop int
     * @param target            View
     * @param dx                int
     * @param dy                int
     * @param consumed          int[]
     */
    public final void consumeParentScroll(int distanceItemToTop, View target, int dx, int dy, int[] consumed) {
        // dy > 0 moves the item toward the top; dy <= 0 unwinds the inner list first, as
        // consumeChildScroll does but without calling onScrollFromTop.
        int childRecyclerViewOffsetRange = childRecyclerView.computeVerticalScrollOffset();
        if (dy > 0) {// dragging in upward direction exceed the existing top
            if (distanceItemToTop > dy) {
                // The item is still farther away than dy, so the step is left to the refresh
                // layout's own pre-scroll handling.
                super.onNestedPreScroll(target, dx, dy, consumed);
            } else { // disperse
                // Splits the step: distance 300 and dy 500 scroll the outer list 300 to pin the
                // item and the inner list 200, reporting 200 consumed.
                int remainY = dy - distanceItemToTop;
                consumed[1] = remainY;
                parentRecyclerView.scrollBy(0, distanceItemToTop);
                childRecyclerView.scrollBy(0, remainY);
                lastItem.onStickyTop();
            }
        } else { // downward drag
            if (childRecyclerViewOffsetRange >= Math.abs(dy)) {
                childRecyclerView.scrollBy(0, dy);
                consumed[1] = dy;
            } else {
                int remainDy = -childRecyclerViewOffsetRange;
                childRecyclerView.scrollBy(0, remainDy);
                consumed[1] = remainDy;
            }
        }
    }

    @Override
    public void setChildRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            HCLog.e("ConsoleNestedControlLayout", "input recycler view is null");
        }
        this.childRecyclerView = recyclerView;
    }

    @Override
    public void setLastItem(CouponsBaseLastItemConsole lastItemConsole) {
        if (lastItemConsole == null) {
            HCLog.e("ConsoleNestedControlLayout", "input last item is null");
        }
        this.lastItem = lastItemConsole;
    }
}
