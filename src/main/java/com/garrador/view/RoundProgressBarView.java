/*
 * Ring-shaped progress indicator: a full circle in the ring color with an arc in the progress
 * color drawn over it, starting at the top and sweeping clockwise by progress/maxProgress of 360
 * degrees. The constructor reads colors, ring width and progress values from XML attributes,
 * falling back to the field defaults, then creates the single paint that both draw helpers
 * reconfigure before each use. Setters store the new value and call postInvalidate to schedule a
 * redraw.
 */
package com.garrador.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.mylibrary.R;

/**
 * class describe： round progress bar view
 */
public class RoundProgressBarView extends View {
    public Context context;
    public Paint paint;
    public int startAngle = -90;//起始角度
    public int ringWidth = 10;//环的宽度
    public int progress = 0;//进度
    public int maxProgress = 100;//设置最大进度
    public int ringColor = 0xdcdcdc;//圆环颜色
    public int progressColor = 0x6c85db;//进度槽颜色

    public RoundProgressBarView(Context context) {
        this(context, null);
    }

    public RoundProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before dpToPx runs below, because dpToPx reads this field.
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBarView);
        ringColor = typedArray.getColor(R.styleable.RoundProgressBarView_ringColor, ringColor);
        progressColor = typedArray.getColor(R.styleable.RoundProgressBarView_progressColor, progressColor);
        // The dimension comes back in pixels and is truncated; without the attribute the default
        // is 10dp converted by dpToPx.
        ringWidth = (int) typedArray.getDimension(R.styleable.RoundProgressBarView_ringWidth, dpToPx(10));
        progress = typedArray.getInt(R.styleable.RoundProgressBarView_progress, progress);
        maxProgress = typedArray.getInt(R.styleable.RoundProgressBarView_maxProgress, maxProgress);
        typedArray.recycle();
        initPaint();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both center coordinates use the width, so the ring is centered in a width-by-width
        // square at the top of the view.
        int centerX = getWidth() / 2;
        int centerY = getWidth() / 2;
        //绘制圆环背景
        drawRing(canvas, centerX, centerY);

        // 绘制进度槽
        drawProgressArc(canvas, centerX, centerY);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getMeasuredWidth();
    }

    public final int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest: at density 2.75, 10dp gives 27.5 + 0.5, truncated to 28 pixels.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 初始化画笔工具
     */
    public final void initPaint() {
        paint = new Paint();
        //打开抗锯齿
        paint.setAntiAlias(true);
    }

    /**
     * 绘制圆环背景
     */
    public final void drawRing(Canvas canvas, int centerX, int centerY) {
        // Subtracting half the stroke keeps the stroke, which is centered on the circle's path,
        // inside the view: width 200 and ring 20 give radius 90, so the stroke spans 80 to 100
        // from the center.
        int radius = (getWidth() / 2) - (ringWidth / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ringColor);//设置画笔颜色
        paint.setStrokeWidth(ringWidth);//设置宽度
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    /**
     * 绘制进度槽
     */
    public final void drawProgressArc(Canvas canvas, int centerX, int centerY) {
        int radius = (getWidth() / 2) - (ringWidth / 2);
        paint.setColor(progressColor);
        paint.setStrokeWidth(ringWidth);
        paint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Computed in double, so 25 of 100 gives 90 degrees and 1 of 3 gives 120 degrees instead
        // of a truncated integer value.
        float sweepAngle = (float) (progress * 360.0 / maxProgress);
        // startAngle -90 is the top of the circle, a positive sweep runs clockwise, and useCenter
        // false draws an open arc rather than a wedge.
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
    }

    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
        postInvalidate();
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        postInvalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        postInvalidate();
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped to 0..maxProgress before storing; 150 with a max of 100
        // becomes 100.
        if (progress < 0) {
            progress = 0;
        } else if (progress > maxProgress) {
            progress = maxProgress;
        }
        this.progress = progress;
        postInvalidate();
    }

    /**
     * Stores only the new maximum; a progress already stored above it is left as is.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        postInvalidate();
    }
}
