/*
 * A NestedScrollView that holds a header view above a content area and splits nested scrolling
 * between itself and a list inside that content. Upward nested scrolls are taken by this view
 * until the header has scrolled away. Downward ones are taken once the inner list is at its top,
 * and the rest is left to the list. A pre-fling with positive velocity is recorded, and the scroll
 * listener installed at construction counts how far this view moves after it. On reaching the
 * bottom, the part of the fling distance not yet used is handed to the
 * CloudServiceBoothRecycleView as a new fling.
 */
package com.ralrerel.hcconsole.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;

import unnamed.FlingHelper;

public class ConsoleNestedScrollLayout extends NestedScrollView {
    /**
     * Set by a positive-velocity pre-fling so that the next scroll change restarts scrollDistance
     * from zero.
     */
    public boolean flingPending = false;

    /**
     * Holds the velocity of the last positive pre-fling, or 0. flushPendingFling hands nothing on
     * while it is 0.
     */
    public int flingVelocity = 0;

    /**
     * Pixels this view has scrolled since the pending fling began, summed from scroll-change
     * deltas.
     */
    public int scrollDistance;

    public FlingHelper flingHelper;

    public ViewGroup contentView;

    /**
     * The single direct child. Its first child becomes topView and its second becomes contentView.
     */
    public ViewGroup scrollContent;

    public View topView;

    public ConsoleNestedScrollLayout(@NonNull Context context) {
        super(context);
        initScrollListener();
    }

    public ConsoleNestedScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public ConsoleNestedScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollListener();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The three view fields stay null when this structure is missing; the other methods log
        // and fall back when they find null.
        if (getChildCount() <= 0) {
            HCLog.e("ConsoleNestedScrollLayout", "scrollView have no child");
            return;
        }
        scrollContent = (ViewGroup) getChildAt(0);
        if (scrollContent == null || scrollContent.getChildCount() < 2) {
            HCLog.e("ConsoleNestedScrollLayout", "onlyChildView is null or child less than 2");
            return;
        }
        topView = scrollContent.getChildAt(0);
        contentView = (ViewGroup) scrollContent.getChildAt(1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView == null) {
            HCLog.e("ConsoleNestedScrollLayout", "onMeasure contentView is null");
            return;
        }

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Makes the content exactly as tall as this view, so that once the header has scrolled
        // off, the content fills the viewport.
        layoutParams.height = getMeasuredHeight();
        contentView.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // Only positive velocities are kept; any other value clears the stored velocity. The super
        // call still decides the return value.
        if (velocityY <= 0) {
            flingVelocity = 0;
        } else {
            flingVelocity = (int) velocityY;
            flingPending = true;
        }
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // This view's share is scrolled here and reported in consumed[1], so the child scrolls
        // only the remainder. Super is not called and type is not checked, so touch and
        // fling-driven pre-scrolls take the same path.
        int consumedY = consumeScrollDelta(target, dy);
        if (consumedY != 0) {
            scrollBy(0, consumedY);
            consumed[1] = consumedY;
        }
    }

    private void handleScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (flingPending) {
            scrollDistance = 0; // 新的fling开始时重置已滚动距离
            flingPending = false;
        }
        // The right-hand side is the largest scroll offset, child height minus this view's height;
        // reaching it flushes the fling. The check runs before this step's delta is added, and the
        // flush zeroes the total.
        if (scrollContent != null && (scrollY == scrollContent.getMeasuredHeight() - v.getMeasuredHeight())) { // 表明已经滚动到底部
            flushPendingFling();
        }
        scrollDistance += scrollY - oldScrollY;
    }

    private CloudServiceBoothRecycleView getChildRecyclerView() {
        if (contentView == null) {
            HCLog.e("ConsoleNestedScrollLayout", "getChildRecyclerView contentView is null");
            return null;
        }

        for (int i = 0; i < contentView.getChildCount(); i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof CloudServiceBoothRecycleView) {
                return (CloudServiceBoothRecycleView) childView;
            }
        }

        return null;
    }

    private int getTopViewHeight() {
        if (topView == null) {
            HCLog.e("ConsoleNestedScrollLayout", "topView is null");
            return 0;
        }

        return topView.getMeasuredHeight();
    }

    /**
     * 让CloudServiceBoothRecycleView自身进行fling滚动
     *
     * @param velocityY 滚动速度
     */
    public final void flingChildRecyclerView(int velocityY) {
        // Nothing happens if no direct child of contentView is a CloudServiceBoothRecycleView.
        RecyclerView childRecyclerView = getChildRecyclerView();
        if (childRecyclerView != null) {
            childRecyclerView.fling(0, velocityY);
        }
    }

    /**
     * 消费部分的scroll滚动距离，把剩余的scroll应用在CloudServiceBoothRecycleView上
     *
     * @param dy 整个滚动距离
     * @return 消费的滚动距离
     */
    public final int consumeScrollDelta(View target, int dy) {
        // scrollView已经滚动的距离
        int scrolledDistance = this.getScrollY();

        // 向上滑动
        if (dy > 0) {
            // Example: with a 300 px header, 250 px already scrolled and dy 80, this returns
            // min(50, 80) = 50 and leaves 30 for the child. At 300 or more, it returns 0.
            int topHeight = getTopViewHeight();
            if (scrolledDistance < topHeight) {
                // 总共可以滑动的距离
                int canScrollHeight = topHeight - scrolledDistance;
                // 返回可以滑动的最小值
                return Math.min(canScrollHeight, dy);
            }
        } else if (dy < 0) {
            // 向下滑动，并且判断CloudServiceBoothRecycleView不能够再向下滑的时候，开始由ConsoleNestedScrollLayout消费滚动事件
            if (scrolledDistance > 0 && !target.canScrollVertically(-1)) {
                // 返回可以滑动的最大值，-scrolledDistance防止滚动头部时的滚动Y值小于0
                return Math.max(dy, -scrolledDistance);
            }
        }
        // Zero is returned for dy 0 or when neither branch applies. By contrast, a downward case
        // with scrollY 100, dy -150 and the target at its top returns max(-150, -100) = -100, so
        // the offset never goes below 0.
        return 0;
    }

    public final void flushPendingFling() {
        if (flingVelocity != 0) {      // 只处理向上的fling
            // Example: if the helper reports 1200 px for this velocity and 300 px were already
            // scrolled, the list is flung with the helper's velocity for the remaining 900 px. If
            // the distance is not above the scrolled amount, nothing is flung.
            double flingDistance = flingHelper.getFlingDistance(flingVelocity);    // 按照此速度可滚动的距离
            if (flingDistance > scrollDistance) {       // 只处理scroll到底后的fling
                // 剩余距离交给子列表继续fling
                flingChildRecyclerView(flingHelper.getVelocityByDistance(flingDistance - scrollDistance));
            }
        }
        // 每次fling后，重置速度和距离
        scrollDistance = 0;
        // Both values are cleared even when nothing was handed on, so a later arrival at the
        // bottom does not replay an old fling.
        flingVelocity = 0;
    }

    public final void initScrollListener() {
        // Created here in every constructor path, so flushPendingFling always has a helper.
        // Replacing the scroll-change listener elsewhere would stop the distance tracking and the
        // hand-off.
        flingHelper = new FlingHelper(getContext());
        setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            handleScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }
}
