/*
 * Draws a ring gauge: a base ring, a gradient progress arc with round caps starting at 12 o'clock,
 * a small dot near the top edge and centered text. setProgress stores the text and, when no
 * animation is running, starts ProgressAnimation, whose applyTransformation moves progress from
 * lastProgress toward targetProgress. The animation listener callbacks keep animating in step, so
 * values that arrive mid-animation only change the text. Progress values are arc sweep angles in
 * degrees, and network availability decides whether the dot and real text or a dash placeholder
 * are shown.
 */
package com.ralrerel.hcconsole.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import com.ralrerel.hcconsole.R;
import unnamed.NetworkUtils;

/**
 * Progress ring display control.
 *
 */
public class HCRingStatisticsView extends View implements Animation.AnimationListener {
    /**
     * Offset from lastProgress reached by the running animation; the drawn sweep is lastProgress +
     * progress, so before any animation the arc sweeps 1 degree.
     */
    private float progress = 1.0f;

    /**
     * Start and end sweep of the current animation; animateToProgress moves the old target into
     * lastProgress.
     */
    private float lastProgress = 0.0f;

    private float targetProgress = 0.0f;

    private Paint ringPaint;

    /**
     * Zero means onDraw derives the width from the radius (radius / 5); progressRingWidth and
     * radius likewise treat zero as a request for a derived value.
     */
    private float ringWidth = 0;

    private int ringColor = 0;

    private int[] gradientColors = new int[0];

    private Paint progressPaint;

    private float progressRingWidth = 0;

    private int progressStartColor = 0;

    private int progressEndColor = 0;

    private float radius = 0;

    // progress circle.
    private Shader sweepShader;

    private Paint textPaint;

    private float textSize;

    private int textColor;

    // Small round.
    private Paint dotPaint;

    private ProgressAnimation progressAnimation;

    /**
     * True between onAnimationStart and onAnimationEnd; setProgress skips new values while it is
     * set.
     */
    private boolean animating = false;

    private String text = "";

    private Context context;

    public HCRingStatisticsView(Context context) {
        this(context, null);
    }

    public HCRingStatisticsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCRingStatisticsView(Context context, AttributeSet attributeSet, int defStyleAttrs) {
        super(context, attributeSet, defStyleAttrs);
        initAttributes(context, attributeSet);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        // The attributes are read first because initPaints builds every paint from these fields.
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.HCRingStatisticsView);
        ringWidth = attr.getDimension(R.styleable.HCRingStatisticsView_ring_width, 0);
        ringColor = attr.getColor(R.styleable.HCRingStatisticsView_ring_color, Color.parseColor("#BBBBBB"));
        progressRingWidth = attr.getDimension(R.styleable.HCRingStatisticsView_progress_ring_width, 0);
        progressStartColor = attr.getColor(R.styleable.HCRingStatisticsView_progress_ring_start_color, Color.parseColor("#F66F6A"));
        progressEndColor = attr.getColor(R.styleable.HCRingStatisticsView_progress_ring_end_color, Color.parseColor("#F66F6A"));
        radius = attr.getDimension(R.styleable.HCRingStatisticsView_radius, 0);
        textColor = attr.getColor(R.styleable.HCRingStatisticsView_text_color, Color.parseColor("#FFFFFF"));
        // Default text size is 40 dp, converted and truncated to whole pixels.
        textSize = attr.getDimension(R.styleable.HCRingStatisticsView_text_size, dpToPx(context, 40f));
        attr.recycle();
        initPaints();
    }

    private void initPaints() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ringColor);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
        // Start and end colors for the sweep gradient that is built on the first draw.
        gradientColors = new int[]{progressStartColor, progressEndColor};

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        // Round caps extend the arc by half the stroke width at each end; onDraw rotates the
        // canvas to account for the start cap.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(progressRingWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        progressAnimation = new ProgressAnimation();
        progressAnimation.setAnimationListener(this);
    }

    public void setProgress(float no, String hotspotStr) {
        // Text always updates, but a progress value that arrives while an animation runs is
        // dropped, not queued.
        text = hotspotStr;
        if (!animating) {
            animateToProgress(no);
        }
    }

    private void animateToProgress(float no) {
        lastProgress = targetProgress;
        targetProgress = no;
        // Duration is 2 ms per degree of change: going from 90 to 270 gives 360 ms, and an equal
        // target gives 0 ms.
        int duration = (int) (Math.abs(targetProgress - lastProgress) * 2);
        progressAnimation.setDuration(duration);
        progressAnimation.setInterpolator(new DecelerateInterpolator());
        startAnimation(progressAnimation);
    }

    /**
     * Animation
     */
    public class ProgressAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            super.applyTransformation(interpolatedTime, transformation);
            if (targetProgress - lastProgress >= 0) {
                // progress is the signed share of the change covered so far, so at
                // interpolatedTime 1 the drawn sweep lastProgress + progress equals
                // targetProgress, also when the arc shrinks.
                progress = interpolatedTime * (targetProgress - lastProgress);

            } else {
                progress = interpolatedTime * (targetProgress - lastProgress);
            }
            postInvalidate();
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        float cx = getWidth() / 2;
        float cy = getHeight() / 2;
        // A radius of 0 means fit the view: half the smaller side, using integer division.
        // outOfRadius centers the stroke so it stays inside that circle; a 200 x 200 view gives
        // radius 100, ring width 20 and a stroke centered at 90, spanning 80 to 100.
        float radius = this.radius == 0 ? (float) Math.min(getWidth() / 2, getHeight() / 2) : this.radius;
        float ringWidth = this.ringWidth == 0 ? radius / 5 : this.ringWidth;
        float outOfRadius = radius - ringWidth / 2;
        ringPaint.setStrokeWidth(ringWidth);
        canvas.drawCircle(cx, cy, outOfRadius, ringPaint);
        // The gradient is created once, centered on the view center at the first draw, and is
        // reused afterwards.
        if (sweepShader == null) {
            sweepShader = new SweepGradient(cx, cy, gradientColors, null);
            progressPaint.setShader(sweepShader);
        }
        float progressRingWidth = this.progressRingWidth == 0 ? ringWidth : this.progressRingWidth;
        progressPaint.setStrokeWidth(progressRingWidth);
        // a is the angle half the progress stroke spans at this radius, read from the attribute
        // field, so it is 0 when that attribute is unset. degree works out to -(90 + a): rotating
        // by it and starting the arc at a puts the arc start at 12 o'clock, with the gradient's
        // zero angle a degrees earlier, under the round cap. For example, width 10 and radius 50
        // give a ≈ 5.74 and a rotation of about -95.74.
        double a = calculateSweepAngle(outOfRadius);
        double degree = Math.toDegrees(-1 * (90 + a) * Math.PI / 180);

        /**
         * Draw progress
         */
        float left = cx - outOfRadius;
        float top = cy - outOfRadius;
        float right = cx + outOfRadius;
        float bottom = cy + outOfRadius;
        // save and restore keep the rotation from affecting the dot and the text.
        canvas.save();
        canvas.rotate((float) (degree), cx, cy);
        RectF rectF = new RectF(left, top, right, bottom);
        float currentProgress = lastProgress + progress;
        canvas.drawArc(rectF, (float) a, currentProgress, false, progressPaint);
        canvas.restore();

        /**
         * Draw small dots.
         */
        if (NetworkUtils.isNetworkAvailable() && !"0".equals(text)) {
            canvas.save();
            // The dot sits centered horizontally, 4 dp from the top, with a 1 dp radius; it shows
            // only when a network is available and the text is not "0".
            canvas.drawCircle(cx, dpToPx(context, 8f) / 2, dpToPx(context, 1f), dotPaint);
            canvas.restore();
        }

        // Draw the center text.
        float progress = this.lastProgress + this.progress;
        float fontHeight = getFontHeight();
        if (NetworkUtils.isNetworkAvailable()) {
            // The baseline sits 14 dp * 2 / 5 = 5.6 dp below center, putting the text near the
            // vertical middle; without a network, a dash placeholder replaces the text.
            canvas.drawText(text, cx, cy + dpToPx(context, 14f) * 2 / 5, textPaint);
        } else {
            canvas.drawText("- -", cx, cy + dpToPx(context, 14f) * 2 / 5, textPaint);
        }
        super.onDraw(canvas);
    }

    public float getFontHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so descent minus ascent gives the full line height.
        return fm.descent - fm.ascent;
    }

    private double calculateSweepAngle(float radius) {
        float intersectionY = progressRingWidth / 2;
        // Returns asin(halfWidth / radius) in degrees; it needs halfWidth ≤ radius, otherwise asin
        // returns NaN.
        return Math.toDegrees(Math.asin(intersectionY / radius));
    }

    @Override
    public void onAnimationStart(Animation animation) {
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    private int dpToPx(Context context, float dpValues) {
        // Converts with the display density and truncates toward zero.
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValues, context.getResources().getDisplayMetrics());
        return px;
    }
}
