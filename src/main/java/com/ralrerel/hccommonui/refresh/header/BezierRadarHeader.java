/*
 * Draws a pull-to-refresh header made of a circle, two more circles of the same radius set below
 * and to each side, a joining bar, and optional bold text, sized from the view height and lifted
 * as the header is pulled past full height. onMoving records drag progress while the user drags.
 * onStartAnimator then runs a one-shot sequence (scale 1 to 0, progress 0 to 1, then endless
 * rotation) alongside a decaying wave. onFinish ends that sequence and grows a reveal radius for
 * 400 ms. Every animator reports through one UpdateListener, whose type code picks the field to
 * set before it invalidates.
 */
package com.ralrerel.hccommonui.refresh.header;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.refresh.api.RefreshHeader;
import com.ralrerel.hccommonui.refresh.api.RefreshLayout;
import com.ralrerel.hccommonui.refresh.constant.RefreshState;
import com.ralrerel.hccommonui.refresh.constant.SpinnerStyle;
import com.ralrerel.hccommonui.refresh.internal.InternalAbstract;
import com.ralrerel.hccommonui.refresh.util.DensityUtil;
import unnamed.StringUtils;

public class BezierRadarHeader extends InternalAbstract implements RefreshHeader {
    protected boolean enableHorizontalDrag = false;
    protected Path path;
    protected int primaryColor;
    protected int accentColor;
    protected boolean primaryColorSet;
    protected boolean accentColorSet;
    /**
     * Horizontal drag offset in pixels; it stays -1 until onHorizontalDrag stores one.
     */
    protected int offset = -1;
    protected int rotation = 0;
    protected int textColor;
    protected int textSize;
    protected String text;

    /**
     * Drag ratio last passed to onMoving; a value above 1 means the header is pulled past its full
     * height, and drawRadar lifts the shape by that much.
     */
    protected float percent;
    protected float scale;
    protected float baseRadius;
    /**
     * Set by a drag in onMoving and cleared in onStartAnimator; while it is true, onMoving keeps
     * updating after the finger lifts and the wave animator cancels itself.
     */
    protected boolean moving;
    protected float circleRadius;
    protected float circleSpacing = 0;
    protected float circleSpacingX = 0;
    protected float animProgress = 0;
    /**
     * Holds the running start sequence so onFinish and detach can end it; its last step repeats
     * forever, so it never finishes on its own.
     */
    protected Animator animatorSet;
    /**
     * Wave amplitude in pixels, set from overscroll in onMoving and then driven down by the wave
     * animator.
     */
    protected int waveOffset;
    protected int duration;


    protected Paint paint;
    protected RectF bounds = new RectF(0, 0, 0, 0);

    public BezierRadarHeader(Context context) {
        this(context, null);
    }

    public BezierRadarHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierRadarHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spinnerStyle = SpinnerStyle.Scale;
        DensityUtil density = new DensityUtil();

        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);

        baseRadius = density.dp2px(7);
        circleSpacing = density.dp2px(20);
        circleSpacingX = density.dp2px(7);

        paint.setStrokeWidth(density.dp2px(3));
        setMinimumHeight(density.dp2px(100));

        // Layout previews get fixed animation values, since no refresh ever runs there.
        if (isInEditMode()) {
            duration = 1000;
            animProgress = 1;
            rotation = 270;
        } else {
            animProgress = 0;
        }

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BezierRadarHeader);
        enableHorizontalDrag = ta.getBoolean(R.styleable.BezierRadarHeader_srlEnableHorizontalDrag, enableHorizontalDrag);
        setAccentColor(ta.getColor(R.styleable.BezierRadarHeader_srlAccentColor, 0xffffffff));
        setPrimaryColor(ta.getColor(R.styleable.BezierRadarHeader_srlPrimaryColor, 0xff222222));

        // These reads must follow the two setters, which always mark their flag true; hasValue
        // then resets each flag to whether the attribute was really given, so unset colors stay
        // open to setPrimaryColors.
        accentColorSet = ta.hasValue(R.styleable.BezierRadarHeader_srlAccentColor);
        primaryColorSet = ta.hasValue(R.styleable.BezierRadarHeader_srlPrimaryColor);

        textColor = ta.getColor(R.styleable.BezierRadarHeader_refreshTextColor, 0xff888888);
        // Falls back to 40 raw pixels, not a density-scaled size.
        textSize = ta.getDimensionPixelSize(R.styleable.BezierRadarHeader_refreshTextSize, 40);

        text = ta.getString(R.styleable.BezierRadarHeader_refreshTextStr);
        ta.recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the endless start sequence when the view leaves the window, so its listeners stop
        // invalidating a detached view.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.end();
            animatorSet = null;
        }
    }

    /**
     * Empty hook for subclasses; dispatchDraw calls it first, so anything drawn here sits under
     * the radar shape.
     */
    protected void drawHeaderBackground(Canvas canvas, int width) {

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();

        drawHeaderBackground(canvas, width);
        drawRadar(canvas, width, height);

        // Children are drawn last, on top of the background and the radar shape.
        super.dispatchDraw(canvas);
    }

    /**
     * The size comes from the view height: scale1 = 1 - 1/(heightDp/10 + 1) grows from 0 toward 1
     * as the header gets taller; for example, 90 dp gives scale0 9 and scale1 0.9, so the circles
     * start tiny and approach full baseRadius.
     */
    protected void drawRadar(Canvas canvas, int width, int height) {

        path.reset();
        paint.setColor(accentColor);
        float scale0 = DensityUtil.px2dp(height) / 10;
        float scale1 = (1 - 1 / (scale0 + 1));
        // Past full pull (percent > 1), the shape rises by (percent - 1) * height / 2 / percent;
        // for example, percent 2 and height 400 px give 100, so drawHeight is 300 and the top
        // circle sits at y 100.
        float percent = this.percent > 1 ? ((this.percent - 1) * height / 2 / this.percent) : 0;
        float drawHeight = height - percent;
        float baseRadius = this.baseRadius * scale1;
        float c = width / 2;
        float y = drawHeight / 3;
        canvas.drawCircle(c, y, baseRadius, paint);
        // The side circles sit three quarters of a radius below the top circle and, scaled again
        // by scale1, that far to each side; the rectangle fills the gap between their centers down
        // to one radius below them.
        float spacing = baseRadius / 4 * 3;
        float left02 = c - spacing * scale1;
        float right02 = c + spacing * scale1;
        float top02 = y + spacing;
        canvas.drawCircle(left02, top02, baseRadius, paint);
        canvas.drawCircle(right02, top02, baseRadius, paint);
        canvas.drawRect(left02, top02, right02, top02 + baseRadius, paint);

        // Text shows only once the view is at least 300 px tall; its baseline sits textSize + 30
        // px below the bottom edge of the rectangle, centered on the view.
        if (height >= 300 && !StringUtils.isEmpty(text)) {
            Paint paint01 = new Paint();
            paint01.setColor(textColor);
            paint01.setTextSize(textSize);
            paint01.setFakeBoldText(true);
            paint01.setStyle(Paint.Style.FILL);
            paint01.setTextAlign(Paint.Align.CENTER);
            float textButtom = paint01.getTextSize() + 30;
            canvas.drawText(text, c, (top02 + baseRadius + textButtom), paint01);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // duration is capped at the header height, and only overscroll past that height feeds the
        // wave: offset 150 with height 100 gives duration 100 and waveOffset (150 - 100) * 1.9 =
        // 95.
        if (isDragging || moving) {
            moving = true;
            duration = Math.min(height, offset);
            waveOffset = (int) (Math.max(0, offset - height) * 1.9f);
            this.percent = percent;
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        this.duration = height;

        // Clearing moving lets the wave animator run and makes onMoving ignore movement until the
        // next drag.
        moving = false;
        // Rotation step: 0 to 360 every 720 ms, repeated forever, so the set stops only when it is
        // ended.
        ValueAnimator animator03 = ValueAnimator.ofInt(0, 360);
        animator03.setDuration(720);

        animator03.setRepeatCount(ValueAnimator.INFINITE);
        animator03.setInterpolator(new AccelerateDecelerateInterpolator());
        animator03.addUpdateListener(new UpdateListener((byte) 4));

        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        // Scale shrinks from 1 to 0, then animProgress rises from 0 to 1, each with the default
        // ValueAnimator duration, before the rotation starts.
        ValueAnimator animator0 = ValueAnimator.ofFloat(1, 0);
        animator0.setInterpolator(interpolator);
        animator0.addUpdateListener(new UpdateListener((byte) 2));

        ValueAnimator animator1 = ValueAnimator.ofFloat(0, 1);
        animator0.setInterpolator(interpolator);
        animator1.addUpdateListener(new UpdateListener((byte) 0));

        AnimatorSet set0 = new AnimatorSet();
        set0.playSequentially(animator0, animator1, animator03);
        set0.start();
        this.animatorSet = set0;

        // Damped wave from the overscroll amplitude to 0, -80%, 0, -40% and 0 over 800 ms; the
        // listener halves each value, so waveOffset 95 plays 47, 0, -38, 0, -19, 0. It runs apart
        // from animatorSet, so onFinish does not end it; it stops at its end or when a new drag
        // sets moving.
        ValueAnimator animator2 = ValueAnimator.ofInt(waveOffset, 0, -(int) (waveOffset * 0.8f), 0, -(int) (waveOffset * 0.4f), 0);
        animator2.addUpdateListener(new UpdateListener((byte) 1));
        animator2.setInterpolator(interpolator);
        animator2.setDuration(800);
        animator2.start();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Ends the endless start sequence, then animates circleRadius from 0 to the view diagonal
        // over 400 ms; for example, 1080 x 400 px gives sqrt(1326400) ≈ 1151.7. The returned 400
        // matches that animation's length.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.end();
            animatorSet = null;
        }
        int width = getWidth();
        int height = getHeight();
        double hypot = Math.sqrt((width * width + height * height));
        ValueAnimator animator3 = ValueAnimator.ofFloat(0, (float) hypot);
        animator3.setDuration(400);
        animator3.addUpdateListener(new UpdateListener((byte) 3));
        animator3.start();
        return 400;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Returning to None or PullDownToRefresh resets scale, animProgress and circleRadius to
        // their idle values before the next pull.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                scale = 1;
                animProgress = 0;
                circleRadius = 0;
                break;
            default:
                break;

        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(final int... colors) {
        // Takes the first color as primary and the second as accent, but only for colors not
        // already set by an attribute or a setter; the flags are cleared again afterwards, so
        // later theme colors can still replace them.
        if (colors.length > 0) {
            if (!primaryColorSet) {
                setPrimaryColor(colors[0]);
                primaryColorSet = false;
            }
            if (colors.length > 1) {
                if (!accentColorSet) {
                    setAccentColor(colors[1]);
                    accentColorSet = false;
                }
            }
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return enableHorizontalDrag;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        // Stores the horizontal offset and schedules a redraw; on API 16 and later it uses
        // postInvalidateOnAnimation to sync with the next frame.
        this.offset = offsetX;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postInvalidateOnAnimation();
        } else {
            invalidate();
        }
    }

    /**
     * Marking the flag stops later setPrimaryColors calls from replacing this color;
     * setAccentColor keeps the same rule for the accent color, which also paints the radar shape.
     */
    public BezierRadarHeader setPrimaryColor(int color) {
        primaryColor = color;
        primaryColorSet = true;
        return this;
    }

    public BezierRadarHeader setAccentColor(int color) {
        accentColor = color;
        accentColorSet = true;
        return this;
    }



    /**
     * One listener class is shared by all the animators, and type picks the target: 0
     * animProgress, 1 waveOffset, 2 scale, 3 circleRadius, 4 rotation. Each update ends with
     * invalidate.
     */
    protected class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
        byte type = 0;

        UpdateListener(byte type) {
            this.type = type;
        }
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (type == 0) {
                animProgress = (float) animation.getAnimatedValue();
            } else if (1 == type) {
                // A new drag cancels the wave so it does not fight the values onMoving sets.
                if (moving) {
                    animation.cancel();
                    return;
                }
                waveOffset = ((Integer) animation.getAnimatedValue()) / 2;
            } else if (2 == type) {
                scale = (float) animation.getAnimatedValue();
            } else if (3 == type) {
                circleRadius = (float) animation.getAnimatedValue();
            } else if (4 == type) {
                rotation = (Integer) animation.getAnimatedValue();
            }
            invalidate();
        }
    }
}
