/*
 * Draws a pulsing loading figure whose shape is driven by the offset field, which the animator
 * swings back and forth between plus and minus a quarter of the width. A non-negative offset draws
 * three circles pushed apart by offset plus a joining rectangle, and a negative offset draws a
 * fading outer circle with a growing inner circle in a second colour. onLayout sets offset to
 * width/4 and calls startProgressAnimation, which builds the animator once and starts it.
 * Attaching and detaching restart and cancel it.
 */
package com.ralrerel.hccommonui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class HCProgressView extends View {

    public Paint paint;
    public ValueAnimator animator;
    // animated offset: positive spreads the circles, negative fades them
    public float offset = 0;


    public HCProgressView(Context context) {
        super(context);
        initPaint();
    }

    public HCProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HCProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Progress anim
     */
    public void startProgressAnimation() {
        // The animator is built only on the first call, so its range comes from offset at that
        // moment; a width of 200 gives offset 50 and a range from 50 to -50.
        if (null == animator) {
            animator = ValueAnimator.ofFloat(offset, -offset);
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE with infinite repeats runs 50 to -50 in 1000 ms and then back, so one full pulse
        // takes 2000 ms.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        playAnimator();
    }

    /**
     * start animation
     */
    public void playAnimator() {
        // The isStarted check keeps a running animator from restarting when both onLayout and
        // onAttachedToWindow call this.
        if (null != animator && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#B6D7F9"));
        // View height width
        int width = getWidth();
        int height = getHeight();
        // Drawing is skipped only when both sides are zero; a view with just one zero side still
        // draws.
        if (height == 0 && width == 0) {
            return;
        }
        // circle radius
        int radius = width / 4;
        // circle x y
        int cx = width / 2;
        int cy = height / 2;
        if (offset >= 0) {
            paint.setAlpha(255);
            // top
            canvas.drawCircle(cx, cy - offset, radius, paint);
            // left
            canvas.drawCircle(cx - offset, cy, radius, paint);
            // right
            canvas.drawCircle(cx + offset, cy, radius, paint);
            // center rect
            canvas.drawRect(cx - offset, cy - 0, cx + offset, cy + (height >> 2), paint);
        } else {
            // outer circle fades out as the offset grows
            float alpha = 255F / radius;
            // alpha is 255 per pixel of radius; with radius 50 and offset -20 the outer circle
            // gets (50 - 20) * 5.1 = 153, fading to 0 as offset nears -50.
            paint.setAlpha((int) ((radius - Math.abs(offset)) * alpha));
            canvas.drawCircle(cx, cy, radius, paint);
            // inner circle change color
            paint.setColor(Color.parseColor("#5CA7F4"));
            paint.setAlpha((int) (alpha * Math.abs(offset)));
            // Same example: the inner circle gets alpha 5.1 * 20 = 102 and radius 200/20 + 20 *
            // 0.6 = 22, growing as the outer circle fades.
            canvas.drawCircle(cx, cy, width / 20F + Math.abs(offset) * 0.6F, paint);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts drawing after reattachment, but only if an animator was already built by an
        // earlier layout.
        playAnimator();
    }

    @Override
    public void onDetachedFromWindow() {
        if (null != animator) {
            // Cancelling on detach stops the update callbacks that call invalidate; the animator
            // is kept so a later attach can start it again.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // View width/4
        offset = getWidth() >> 2;
        // offset is reset to width/4 on the line above before every layout pass, and
        // startProgressAnimation then runs on each pass.
        startProgressAnimation();
        super.onLayout(changed, left, top, right, bottom);
    }
}
