/*
 * Wraps one child view and lets it be dragged a damped distance past its place, then animates it
 * back on release. Down records the child's bounds and the touch point. A move shifts the child
 * vertically or horizontally, depending on reboundMode. Up or cancel restores the recorded bounds
 * with a slide. Moves are taken from children only when the finger goes right on position 0 or
 * left on position 2, and a large enough leftward step notifies the listener.
 */
package com.ralrerel.hclauncher.guidepages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.OnReboundListener;

/**
 * HCReboundView
 */
public class HCReboundView extends FrameLayout {
    /**
     * Set from the first child in onFinishInflate; touch handling uses it without a null check, so
     * the layout must give this view a child.
     */
    public View childView;

    /**
     * The four original bounds are captured on each down event and are the positions the child
     * snaps back to on release.
     */
    public int originalTop = 0;

    public int originalBottom = 0;

    public int originalLeft = 0;

    public int originalRight = 0;

    /**
     * True once a move has shifted the child; handleUp only rebounds when it is set, and then
     * clears it.
     */
    public boolean moved = false;

    public float lastY = 0.0f;

    public float lastX = 0.0f;

    // 1：上下拉动效果，2：左右拉动效果
    public float reboundMode = 2.0f;

    public float downRawX = 0.0f;

    public float lastRawX = 0.0f;

    public OnReboundListener reboundListener;

    /**
     * -1 until the activity reports a page, which matches neither 0 nor 2 and so blocks
     * interception.
     */
    public int currentPosition = -1;

    public boolean enableRebound = true;

    public HCReboundView(@NonNull Context context) {
        this(context, null);
    }

    public HCReboundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCReboundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // 初始化需要回弹的View
        childView = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            recordDownPosition(event);
            this.downRawX = event.getRawX();
            // Down is never intercepted, so the pager underneath still receives the start of the
            // gesture.
            return false;
        }
        // 界面左滑或者 右滑消息拦截处理
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            this.lastRawX = event.getRawX();
            // Uses raw screen coordinates measured from the down point, so the comparison is
            // unaffected by the child having moved.
            boolean isfirstViewMoveLeft = (currentPosition == 0) && (this.lastRawX - this.downRawX > 0.0f);
            boolean islastViewMoveRight = (currentPosition == 2) && (this.lastRawX - this.downRawX < 0.0f);
            return isfirstViewMoveLeft || islastViewMoveRight;
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            recordDownPosition(event);
            return super.onTouchEvent(event);
        }
        // 执行移动操作
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return handleMove(event);
        }

        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            return handleUp(event);
        }

        return super.onTouchEvent(event);
    }

    public final void recordDownPosition(MotionEvent event) {
        // 记录按下的y
        lastY = event.getY();
        lastX = event.getX();

        // 记录view的原始位置
        originalTop = childView.getTop();
        originalBottom = childView.getBottom();
        originalLeft = childView.getLeft();
        originalRight = childView.getRight();
    }

    public final boolean handleMove(MotionEvent event) {
        if (!enableRebound) {
            return super.onTouchEvent(event);
        }

        float y = event.getY();

        // 出现了 y = lastY，表示不用移动，所以只有计算后的偏移值不为0，才进行移动
        float changeY = (y - lastY) / 2;
        if (reboundMode == 1.0f && Math.abs(changeY) > 0) {
            // 移动view,layout方法里面放的是view的坐标，而不是偏移值。
            // layout规定了view应该放置的位置，即四个点的坐标（左上右下，相对于其父控件）
            childView.layout(childView.getLeft(), childView.getTop() + (int) changeY, childView.getRight(),
                    childView.getBottom() + (int) changeY);
            lastY = y;
        } else {
            float x = event.getX();
            // For example, a 30 px leftward finger move gives a changeX of -6, shifting the child
            // 6 px left and firing the listener because 6 exceeds 5.
            float changeX = (x - lastX) / 5;
            if (reboundMode == 2.0f && Math.abs(changeX) > 0) {
                childView.layout(childView.getLeft() + (int) changeX, childView.getTop(),
                        childView.getRight() + (int) changeX, childView.getBottom());
                notifyReboundIfNeeded(changeX);
                lastX = x;
            } else {
                // No movement in the active mode leaves moved unchanged and falls back to the
                // default handling.
                return super.onTouchEvent(event);
            }
        }
        moved = true;
        return true;
    }

    public final boolean handleUp(MotionEvent event) {
        // 完成移动操作
        if (moved) {
            if (reboundMode == 1.0f) {
                reboundVertically();
            } else if (reboundMode == 2.0f) {
                reboundHorizontally();
            }

            moved = false;
        }

        return super.onTouchEvent(event);
    }

    public final void notifyReboundIfNeeded(float fChangeX) {
        if (fChangeX >= 0) {
            return;
        }
        float changeXt = Math.abs(fChangeX);
        // A step above 5 px means more than 25 px of finger travel since the last move event; the
        // listener can fire on several consecutive moves of one drag.
        if (changeXt > 5.0) {
            if (reboundListener != null) {
                reboundListener.onRebound();
            }
        }
    }

    public final void reboundVertically() {
        // 开启移动动画
        TranslateAnimation ta = new TranslateAnimation(0, 0, childView.getTop() - originalTop, 0);
        ta.setDuration(300);
        childView.startAnimation(ta);
        // 设置回到正常的布局位置
        childView.layout(childView.getLeft(), originalTop, childView.getRight(), originalBottom);
    }

    public final void reboundHorizontally() {
        // 开启移动动画
        TranslateAnimation ta = new TranslateAnimation(childView.getLeft() - originalLeft, 0, 0, 0);
        ta.setDuration(300);
        childView.startAnimation(ta);
        // 设置回到正常的布局位置
        childView.layout(originalLeft, childView.getTop(), originalRight, childView.getBottom());
    }

    /**
     * @param currentPosition 设置当前pager的位置
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * 动画开启/关闭
     *
     * @param enable 是否开启动画，true-开启  false-关闭
     */
    public void setEnableRebound(boolean enable) {
        this.enableRebound = enable;
    }

    /**
     * 监听回弹
     *
     * @param reboundLsn 回弹监听
     */
    public void setReboundListener(OnReboundListener reboundLsn) {
        this.reboundListener = reboundLsn;
    }
}
