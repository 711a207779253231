/*
 * Produces a PointF from the current values of two float animations, one per axis, and lets an
 * optional value callback on each axis override that coordinate. Setting progress forwards it to
 * both child animations and caches their combined point. Reading the value builds the result from
 * that cached point and any callback outputs.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * Combines separate x and y float animations into a PointF animation.
 *
 */
public class PointKeyframeAnimation2 extends sb<PointF, PointF> {

    /**
     * defaultPoint caches the child animations' values from the last progress update. resultPoint
     * is the single instance returned by every read, so a caller holding it sees it change on
     * later reads.
     */
    public final PointF defaultPoint = new PointF();
    public final PointF resultPoint = new PointF();

    public final sb<Float, Float> xAnimation;
    public final sb<Float, Float> yAnimation;

    @Nullable
    public il1<Float> xValueCallback;
    @Nullable
    public il1<Float> yValueCallback;

    public PointKeyframeAnimation2(
            sb<Float, Float> xAnimation, sb<Float, Float> yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Runs this class's progress update once during construction, so defaultPoint already
        // holds both children's values before the first read.
        m(f());
    }

    @Override
    public void m(float progress) {
        xAnimation.m(progress);
        yAnimation.m(progress);
        defaultPoint.set(xAnimation.h(), yAnimation.h());
        for (int i = 0; i < a.size(); i++) {
            a.get(i).a();
        }
    }

    @Override
    public PointF h() {
        return i(null, 0f);
    }

    @Override
    public PointF i(vd1<PointF> keyframe, float keyframeProgress) {
        // The keyframe argument is never read; when a callback is set, each axis uses its own
        // animation's keyframe and progress instead.
        Float x = null;
        if (xValueCallback != null) {
            vd1<Float> xKeyframe = xAnimation.b();
            if (xKeyframe != null) {
                float xProgress = xAnimation.d();
                x = xValueCallback.b(
                        xKeyframe.g,
                        xKeyframe.h == null ? xKeyframe.g : xKeyframe.h,
                        xKeyframe.b,
                        xKeyframe.c,
                        keyframeProgress,
                        keyframeProgress,
                        xProgress);
            }
        }

        Float y = null;
        if (yValueCallback != null) {
            vd1<Float> yKeyframe = yAnimation.b();
            if (yKeyframe != null) {
                float yProgress = yAnimation.d();
                y = yValueCallback.b(
                        yKeyframe.g,
                        yKeyframe.h == null ? yKeyframe.g : yKeyframe.h,
                        yKeyframe.b,
                        yKeyframe.c,
                        keyframeProgress,
                        keyframeProgress,
                        yProgress);
            }
        }

        // Each axis falls back on its own. For example, with only an x callback returning 5 and
        // defaultPoint (1, 2), the result is (5, 2); a callback returning null also falls back.
        if (x == null) {
            resultPoint.set(defaultPoint.x, 0f);
        } else {
            resultPoint.set(x, 0f);
        }

        if (y == null) {
            resultPoint.set(resultPoint.x, defaultPoint.y);
        } else {
            resultPoint.set(resultPoint.x, y);
        }

        return resultPoint;
    }

    /**
     * Set a value callback which overrides the value for the x animation.
     */
    public void setXValueCallback(@Nullable il1<Float> xValueCallback) {
        // The outgoing callback gets c(null) before the field is replaced, and the incoming one
        // gets c(this); passing null here only removes the x override.
        if (this.xValueCallback != null) {
            this.xValueCallback.c(null);
        }
        this.xValueCallback = xValueCallback;
        if (xValueCallback != null) {
            xValueCallback.c(this);
        }
    }

    /**
     * Set a value callback which overrides the value for the y animation.
     */
    public void setYValueCallback(@Nullable il1<Float> yValueCallback) {
        if (this.yValueCallback != null) {
            this.yValueCallback.c(null);
        }
        this.yValueCallback = yValueCallback;
        if (yValueCallback != null) {
            yValueCallback.c(this);
        }
    }
}
