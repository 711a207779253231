/*
 * Turns raw touch events into drag, pinch-scale and fling callbacks on a PathBuilder2 listener.
 * onTouchEvent passes each event to a ScaleGestureDetector and then to handleActionEvent.
 * handleActionEvent tracks one active pointer, its last position and a VelocityTracker across a
 * down-move-up sequence. Moves become lineTo deltas once the finger passes the touch slop, scale
 * steps become arcTo calls with the focus shift, and a fast enough release becomes a quadTo with
 * the negated velocity.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * 手势触摸事件处理器
 */
public class TouchGestureHandler {
    /** 最小fling速率 */
    public final float minFlingVelocity;

    /**
     * Minimum distance in pixels a pointer must move from its last recorded position before the
     * movement counts as a drag.
     */
    public final float touchSlop;

    public final ScaleGestureDetector scaleDetector;

    /** 是否开始拖动 */
    public boolean dragging;

    /** 活动触摸点ID */
    public int activePointerId = -1;

    /** fling最后X坐标 */
    public float lastX;

    /** fling最后Y坐标 */
    public float lastY;

    /** 活动ID的索引 */
    public int activePointerIndex = 0;

    /** 速率tracker */
    public VelocityTracker velocityTracker;

    /** 事件监听器 */
    public final PathBuilder2 listener;

    /**
     * 构造函数
     *
     * @param ctx
     * @param listener
     */
    public TouchGestureHandler(Context ctx, final PathBuilder2 listener) {
        // Both thresholds come scaled for the device density, so gestures behave alike across
        // screens.
        ViewConfiguration viewConfiguration = ViewConfiguration.get(ctx);
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        touchSlop = viewConfiguration.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener myOnScaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
            // Focus from the previous scale step, used to compute how far the pinch centre moved.
            public float lastFocusX;

            public float lastFocusY = 0;

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // NaN or infinite factors are rejected without updating the stored focus, so the
                // next step's shift is measured from the last valid focus.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                if (scaleFactor >= 0) {
                    listener.arcTo(scaleFactor, detector.getFocusX(), detector.getFocusY(),
                            detector.getFocusX() - lastFocusX, detector.getFocusY() - lastFocusY);
                    lastFocusX = detector.getFocusX();
                    lastFocusY = detector.getFocusY();
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // The focus is reset at the start of each pinch, so the first onScale reports a
                // shift from this pinch's start rather than from the previous pinch.
                lastFocusX = detector.getFocusX();
                lastFocusY = detector.getFocusY();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        this.scaleDetector = new ScaleGestureDetector(ctx, myOnScaleGestureListener);
    }

    /**
     * 判断是否拖动
     *
     * @return false否 true是
     */
    public boolean isDragging() {
        return dragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * 获取当前X坐标
     *
     * @param event 动作事件
     * @return 触摸屏幕坐标
     */
    public final float getCurrentX(MotionEvent event) {
        try {
            // Reading by the tracked index throws when the index is invalid, for example -1; the
            // first pointer's coordinate is used instead.
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    /**
     * 获取当前Y坐标
     *
     * @param event 动作事件
     * @return 触摸屏幕坐标
     */
    public final float getCurrentY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The scale detector sees every event first. An IllegalArgumentException from either
            // step is swallowed, and the event is still reported as handled.
            scaleDetector.onTouchEvent(event);
            return handleActionEvent(event);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    public final boolean handleActionEvent(MotionEvent event) {
        // Masking removes the pointer-index bits, so multi-touch actions compare equal to the
        // plain action constants.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                // A new tracker is obtained for each gesture and recycled on up or cancel.
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                lastX = getCurrentX(event);
                lastY = getCurrentY(event);
                // Each new gesture starts undragged, so the slop check applies again.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_UP:
                handleUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = event.getActionIndex();
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // When the active finger lifts, tracking moves to another of the first two
                    // pointers: if index 0 lifted, index 1 takes over, otherwise index 0.
                    // Resetting lastX and lastY avoids a jump in the next delta.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
            default:
                break;
        }
        // The index is looked up again after every event because pointer indices shift as fingers
        // go down and up; with no active pointer, id 0 is used.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return true;
    }

    public final void handleMove(MotionEvent event) {
        final float x = getCurrentX(event);
        final float y = getCurrentY(event);
        final float dx = x - lastX;
        final float dy = y - lastY;

        if (!dragging) {
            // Use Pythagoras to see if drag length is larger than
            // touch slop
            dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
        }
        if (dragging) {
            listener.lineTo(dx, dy);
            // The last position advances only while dragging, so before the slop is passed the
            // distance is measured from the down point.
            lastX = x;
            lastY = y;
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            }
        }
    }

    public final void handleUp(MotionEvent event) {
        activePointerId = -1;
        if (dragging) {
            if (velocityTracker == null) {
                // Without a tracker there is no velocity, so no fling is reported.
                return;
            }

            lastX = getCurrentX(event);
            lastY = getCurrentY(event);

            // Compute velocity in pixels per second
            velocityTracker.addMovement(event);
            // Units of 1000 give pixels per second, the same unit as minFlingVelocity.
            velocityTracker.computeCurrentVelocity(1000);

            final float vX = velocityTracker.getXVelocity();
            final float vY = velocityTracker.getYVelocity();

            // If the velocity is greater than minVelocity, perform a fling
            final float magnitude = Math.max(Math.abs(vX), Math.abs(vY));
            // The faster axis decides: vX -300 and vY 1200 give a magnitude of 1200, which is then
            // compared with the minimum.
            if (magnitude >= minFlingVelocity) {
                // The release position is passed along with the velocity, negated on both axes.
                listener.quadTo(lastX, lastY, -vX, -vY);
            }
        }

        // The tracker is recycled after every up, dragged or not, so the next down obtains a fresh
        // one.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
