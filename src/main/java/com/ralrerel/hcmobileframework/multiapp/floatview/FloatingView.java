/*
 * A frame layout the user drags with a finger inside its parent. On release it glides to the
 * parent's right edge, and a short touch is reported to the listener as a click. Touch-down
 * records the start positions and parent bounds and cancels any running glide. Each move sets the
 * position from the finger's displacement, clamped vertically. Release starts the inner animator,
 * which steps the view toward its target on the main thread until 400 ms have passed.
 */
package com.ralrerel.hcmobileframework.multiapp.floatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.DensityUtils;
import unnamed.FloatingViewListener;

/**
 * Custom floating view.
 */
public class FloatingView extends FrameLayout {
    /**
     * (0, 0) refers to the left-up point of movable area.
     */
    public int maxX;
    /**
     * Parent height; the view's own height is subtracted wherever the bottom limit is applied.
     */
    public int maxY;

    /**
     * Position of the view inside its parent at touch down.
     */
    public float downX;
    public float downY;

    /**
     * (0, 0) refers to the left-up point of the screen.
     */
    public float downRawX;
    public float downRawY;

    public long downTime;

    public PositionAnimator animator;
    public FloatingViewListener listener;

    /**
     * Lowest allowed top while dragging, so the view stays below the status bar.
     */
    public int minY;

    public FloatingView(final Context context) {
        this(context, null);
    }

    public FloatingView(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FloatingView(final Context context, final AttributeSet attributeSet,
            final int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    public void dispatchClick() {
        if (null != listener) {
            listener.onFloatingViewClick(this);
        }
    }

    public final void init() {
        animator = new PositionAnimator();
        minY = DensityUtils.getStatusBarHeight(getContext());
        setClickable(true);
    }

    public boolean isClickGesture() {
        // Counts as a click when under 150 ms passed since touch-down, however far the finger
        // moved.
        return System.currentTimeMillis() - downTime < 150;
    }

    /**
     * Animate to one side of the screen.
     */
    public void animateToEdge() {
        // getX() refers to the left side of view.
        float finalX = maxX;
        // Only X goes to the edge; Y keeps its current value, clamped between 0 and maxY minus the
        // view height.
        float finalY = getY();
        finalY = Math.max(0, finalY);
        finalY = Math.min(maxY - getHeight(), finalY);
        animator.start(finalX, finalY);
    }

    public final void recordTouchDown(final MotionEvent event) {
        downX = getX();
        downY = getY();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downTime = System.currentTimeMillis();
    }

    public void updateBounds() {
        final ViewGroup parent = (ViewGroup) getParent();
        if (null != parent) {
            // A left edge at maxX puts the right side flush with the parent, e.g. a parent 1080
            // wide and a view 120 wide give 960.
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight();
        }
    }

    public final void dragTo(final MotionEvent event) {
        // Position at touch-down plus the finger's raw screen displacement, e.g. downY 300 with
        // raw Y moving from 500 to 560 gives 360, before clamping Y to minY and maxY minus height.
        final float newX = downX + event.getRawX() - downRawX;
        float newY = downY + event.getRawY() - downRawY;
        newY = newY < minY ? minY : newY;
        newY = newY > maxY - getHeight() ? maxY - getHeight() : newY;
        setX(newX);
        setY(newY);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordTouchDown(event);
                updateBounds();
                // Stops a glide left over from an earlier release so it does not move the view
                // under the finger.
                PositionAnimator.cancelAnimation(animator);
                break;
            case MotionEvent.ACTION_MOVE:
                dragTo(event);
                break;
            case MotionEvent.ACTION_UP:
                // The glide starts on every release, taps included, before the click is reported.
                animateToEdge();
                if (isClickGesture()) {
                    dispatchClick();
                }
                break;
            default:
                break;
        }
        // Consuming every event, down included, keeps the move and up events coming to this view.
        return true;
    }

    /**
     * This class is responsible for animations.
     */
    public class PositionAnimator implements Runnable {
        public final Handler handler;
        public float targetX;
        public float targetY;
        public long startTime;

        public PositionAnimator() {
            // Posting through the main looper runs each frame on the UI thread, where setX and
            // setY are called.
            handler = new Handler(Looper.getMainLooper());
        }

        public static void cancelAnimation(final PositionAnimator animator) {
            animator.stop();
        }

        public void start(final float targetX, final float targetY) {
            this.targetX = targetX;
            this.targetY = targetY;
            startTime = System.currentTimeMillis();
            handler.post(this);
        }

        public final void stop() {
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // Stops stepping once the view hierarchy is detached.
            if (null == getRootView() || null == getRootView().getParent()) {
                return;
            }
            // Each frame covers a share of the remaining distance equal to elapsed time over 400
            // ms, e.g. at 100 ms with X at 0 and target 400 it moves 100. From 400 ms on the share
            // is 1, which lands exactly on the target and ends the reposts.
            final float percentage =
                    (float) (System.currentTimeMillis() - startTime) / 400;
            final float progress = Math.min(1f, percentage);
            final float deltaX = (targetX - getX()) * progress;
            final float deltaY = (targetY - getY()) * progress;
            FloatingView.this.setX(getX() + deltaX);
            FloatingView.this.setY(getY() + deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }
    }

    public void setFloatingViewListener(final FloatingViewListener listener) {
        this.listener = listener;
    }
}
