/*
 * ViewPager that turns a leftward drag on its last page into a pull-to-load-more gesture.
 * onPageScrolled flags when the pager sits exactly on the last page and captures its first
 * laid-out bounds; onTouchEvent turns each move into an offset, and while the flag holds,
 * showLoadMoreHint shifts the view left and swaps the hint at triggerDistance. On release
 * resetPosition fires onLoadMore past the threshold, slides back and reports the drag end 300 ms
 * later, all through the listener given to setOnRefreshListener.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.viewpager.widget.ViewPager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcstudy.R;

import unnamed.DensityUtils;

public class StudyHotCourseViewPager extends ViewPager {
    /**
     * 最初始的布局对象
     */
    public Rect originalBounds = new Rect();
    /**
     * 用户按下前的x坐标
     */
    public float downX = 0;
    /**
     * 向左滑动的便宜量
     */
    public int offsetX = 0;
    /**
     * 加载更多的提示文本
     */
    public String pullHint;
    public String loadMoreHint;
    public String currentHint;
    /**
     * 触发加载更多的偏移量
     */
    public int triggerDistance = 0;
    /**
     * 最后一页是否正在向右滑动
     */
    public boolean isMoveRight;

    public RefreshListener refreshListener;

    /**
     * 是否启用拖动加载更多
     */
    public boolean touchEnabled = true;

    public StudyHotCourseViewPager(Context context) {
        super(context);
        initValues();
    }

    public StudyHotCourseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initValues();
    }

    private void initValues() {
        triggerDistance = DensityUtils.dp2px(getContext(), 48);
        pullHint = getResources().getString(R.string.study_floor_hot_left_move_load_more);
        loadMoreHint = getResources().getString(R.string.study_floor_hot_load_more);
        currentHint = pullHint;
    }

    /**
     * 复位
     */
    public final void resetPosition(int offsetX) {
        // The threshold check uses the offset passed in, taken before the fields are cleared, so
        // the final drag distance decides.
        if (refreshListener != null && offsetX > triggerDistance) {
            refreshListener.onLoadMore();
        }
        downX = 0;
        this.offsetX = 0;
        // Plays a 200 ms slide from the current x toward the rest left while layout restores the
        // real bounds immediately.
        final Animation translateAnimation = new TranslateAnimation(this.getX(), originalBounds.left, 0, 0);
        translateAnimation.setDuration(200);
        this.startAnimation(translateAnimation);
        layout(originalBounds.left, originalBounds.top, originalBounds.right,
                originalBounds.bottom);
        // The drag-end report waits 300 ms, past the 200 ms slide, and runs on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(this::endDrag, 300);
    }


    public final void endDrag(){
        if (refreshListener != null) {
            refreshListener.onDragStateChanged(false);
        }
    }

    /**
     * 设置是否启用拖动加载更多
     */
    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    /**
     * 显示加载更多提示
     */
    public final void showLoadMoreHint() {
        HCLog.e("CustomViewPager", "xMove:" + offsetX + "isMoveRight:" + isMoveRight);
        // The listener is called without a null check, so one must be set before a drag reaches
        // the last page; it hears onDragStateChanged(true) on every move.
        refreshListener.onDragStateChanged(true);
        if (offsetX > triggerDistance) {
            // currentHint blocks repeats: showHint fires only when the offset crosses
            // triggerDistance either way, with true on the load-more side.
            if (!currentHint.equals(loadMoreHint)) {
                currentHint = loadMoreHint;
                refreshListener.showHint(currentHint, true);
            }
        } else {
            if (!currentHint.equals(pullHint)) {
                currentHint = pullHint;
                refreshListener.showHint(currentHint, false);
            }
        }
        layout(-offsetX, originalBounds.top, originalBounds.right - offsetX,
                originalBounds.bottom);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!touchEnabled) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            return;
        }
        // True only when settled on the last page with zero offset; scrolling between earlier
        // pages clears it.
        isMoveRight = position == getAdapter().getCount() - 1 && positionOffset == 0 && positionOffsetPixels == 0;
        if (originalBounds.isEmpty() || originalBounds.top - originalBounds.bottom == 0) {
            originalBounds.set(getLeft(), getTop(), getRight(), getBottom());
        }
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (downX == 0) {
                    downX = ev.getX();
                }
                float move = downX - ev.getX();
                // Movement is damped to 3/5, truncated before multiplying: a 17 px drag gives
                // (int)3.4 = 3, times 3 = 9; 100 px gives 60. Positive means the finger moved
                // left.
                offsetX = (int) (move / 5) * 3;
                // Rightward drags (negative offset) and drags on other pages fall through to
                // normal paging.
                if (isMoveRight && offsetX >= 0) {
                    // 平移操作
                    showLoadMoreHint();
                    return true;
                } else {
                    return super.onTouchEvent(ev);
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_SCROLL:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // 手指离开后复位
                if (isMoveRight) {
                    resetPosition(offsetX);
                } else {
                    // Off the last page only the anchor is cleared, so the next gesture records a
                    // fresh downX on its first move.
                    downX = 0;
                }
                return super.onTouchEvent(ev);
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public interface RefreshListener {
        /**
         * 当到达最右边时加载更多
         */
        void onLoadMore();

        /**
         * 显示提示文本
         *
         * @param hint   提示文本
         * @param change 是否达到触发加载更多的偏移量
         */
        void showHint(String hint, boolean change);

        /**
         * 拖拽状态改变
         *
         * @param isDragging 是否正在拖动
         */
        void onDragStateChanged(boolean isDragging);
    }
}
