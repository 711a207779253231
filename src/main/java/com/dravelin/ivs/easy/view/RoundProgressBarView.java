/*
 * Circular progress view: a full ring in one color, with an arc in a second color over it. The arc
 * starts at 12 o'clock and runs clockwise, its length set by progress/maxProgress. Ring thickness
 * and radius come from the current view width on every draw. Each setter calls postInvalidate,
 * which may be used off the UI thread, so the next frame uses the new value.
 */
package com.dravelin.ivs.easy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dravelin.hsfacedetector.R;

import yq.ResHelper;

/**
 * 自定义圆形进度条
 */
public class RoundProgressBarView extends View {
    private Paint mPaint;
    private int width;
    /**
     * Canvas angles start at 3 o'clock and grow clockwise, so -90 puts the arc's start at 12
     * o'clock.
     */
    private int startAngle = -90;
    private int ringWidth = 10;
    private int progress = 0;
    private int maxProgress = 100;
    private int ringColor = 0xDCDCDC;//未滑过的颜色
    private int progressColor = 0x6C85DB;//已滑过的颜色

    public RoundProgressBarView(Context context) {
        this(context, null);
    }

    public RoundProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            // Colors are first looked up by name through ResHelper. The finally block then always
            // tries R.color, so those values win whenever they resolve; if both lookups fail, the
            // field defaults stay.
            ringColor = getResources().getColor(ResHelper.getColorId(context, "progressNormalColor"));
            progressColor = getResources().getColor(ResHelper.getColorId(context, "progressLoopingColor"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                ringColor = getResources().getColor(R.color.progressNormalColor);
                progressColor = getResources().getColor(R.color.progressLoopingColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setPaint();
    }

    private void setPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored here, but drawing reads getWidth() directly.
        width = getMeasuredWidth();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both centre coordinates use the width and height is never read, so the circle is sized
        // and centred for a square view.
        int xy = getWidth() / 2;
        // Thickness is 1/25 of the width, so 250px gives 10px; this replaces any value from
        // setRingWidth on every draw.
        ringWidth = getWidth() / 25;
        // 绘制外围圆形
        drawOuterCircle(canvas, xy, xy);
        // 现在进度
        drawProgress(canvas, xy, xy);
    }

    /**
     * 绘制外围圆形
     */
    private void drawOuterCircle(Canvas canvas, int x, int y) {
        // The radius is inset by half the stroke so the stroke stays inside the view: width 250,
        // ring 10 gives radius 120, and the outer edge lands at 125.
        int radius = getWidth() / 2 - ringWidth / 2;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(ringColor);
        mPaint.setStrokeWidth(ringWidth);
        canvas.drawCircle(x, y, radius, mPaint);
    }

    /**
     * 绘制进度条
     */
    private void drawProgress(Canvas canvas, int x, int y) {
        int radius = getWidth() / 2 - ringWidth / 2;
        mPaint.setColor(progressColor);
        mPaint.setStrokeWidth(ringWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        RectF oval = new RectF(x - radius, y - radius, x + radius, y + radius);
        // Worked example: progress 25 of max 100 gives 90°, a quarter arc from 12 to 3 o'clock.
        float sweepAngle = (float) (progress * 360d / maxProgress);
        canvas.drawArc(oval, startAngle, sweepAngle, false, mPaint);
    }


    private int dip2px(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 1.5 is 4.5 +
        // 0.5 = 5.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取进度
     */
    public int getProgress() {
        return progress;
    }

    public void setMaxProgress(int max) {
        this.maxProgress = max;
        postInvalidate();
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        // Clamped to [0, maxProgress], so 150 with max 100 stores 100; lowering maxProgress later
        // does not re-clamp a stored value.
        this.progress = (progress < 0 ? 0 : (progress > maxProgress ? maxProgress : progress));
        postInvalidate();
    }

    /**
     * 设置进度条颜色
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        postInvalidate();
    }

    /**
     * 设置环的颜色
     */
    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        postInvalidate();
    }

    /**
     * 设置环的宽度
     */
    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
        postInvalidate();
    }
}
