/*
 * Draws a circular progress ring with no mask. onDraw centres both draw steps at half the width on
 * each axis, so the circle fits a square view. Each step derives the same radius from the width
 * and the 5 px stroke. The background ring is drawn first and the progress arc over it;
 * setProgress clamps the value and schedules a redraw.
 */
package com.lormenia.portalapp.garrador.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lormenia.portalapp.garrador.R;

/**
 * 不带数字的进度条
 */
public class RoundProgressBarView extends View {

    /**
     * 画笔对象
     */
    public Paint ringPaint;
    /**
     * 画笔特征
     */
    public int startAngle = -90;
    public int strokeWidth = 5;
    /**
     * 最大进度值
     */
    public int maxProgress = 100;
    /**
     * 当前进度
     */
    public int progress = 0;
    /**
     * 画笔颜色
     */
    public int bgColor = 0xdcdcdc;
    /**
     * These defaults are replaced from color resources in the constructor.
     */
    public int progressColor = 0x6c85db;

    /**
     * 构造
     *
     * @param context 上下文
     */
    public RoundProgressBarView(Context context) {
        this(context, null);
    }

    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs   自定义属性
     */
    public RoundProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造
     *
     * @param context  上下文
     * @param attrs    自定义属性
     * @param defStyle style资源
     */
    public RoundProgressBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Resources resources = context.getResources();
        bgColor = resources.getColor(R.color.live_detect_round_color);
        progressColor = resources.getColor(R.color.live_detect_progress_color);
        initPaint();
    }

    /**
     * 进度条
     *
     * @param canvas 画布
     */
    public final void drawBackgroundRing(Canvas canvas, int x, int y) {
        // The stroke straddles the radius, so subtracting half of it pulls the ring in by half its
        // thickness. For width 100 the radius is 50 - 5 / 2 = 48 after integer division.
        int radius = getWidth() / 2 - strokeWidth / 2;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(bgColor);
        ringPaint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(x, y, radius, ringPaint);
    }

    /**
     * 绘制进度
     * 进度值会根据maxProgress进行等比例缩放
     *
     * @param canvas 参数
     */
    public final void drawProgressArc(Canvas canvas, int x, int y) {
        int radius = getWidth() / 2 - strokeWidth / 2;
        //画进度圈
        ringPaint.setColor(progressColor);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF(x - radius, y - radius, x + radius, y + radius);
        // Progress 50 of maxProgress 100 gives 50 * 360 / 100 = 180 degrees, drawn clockwise from
        // the top at startAngle -90.
        float sweep = (float) (progress * 360.0 / maxProgress);
        canvas.drawArc(rectF, startAngle, sweep, false, ringPaint);
    }

    public final void initPaint() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
    }

    /**
     * 返回当前进度值
     *
     * @return int
     */
    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int center = getWidth() / 2;
        // Reset to 5 px on every draw, so any other value stored in the field is overwritten
        // before use.
        strokeWidth = 5;
        drawBackgroundRing(canvas, center, center);
        drawProgressArc(canvas, center, center);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置进度值
     *
     * @param progress 进度值
     */
    public void setProgress(int progress) {
        // Values outside 0..maxProgress are clamped; for example, 120 with the default maximum
        // becomes 100.
        if (progress < 0)
            progress = 0;
        else if (progress > maxProgress)
            progress = maxProgress;

        this.progress = progress;
        // postInvalidate schedules the redraw and can be called from a non-UI thread.
        postInvalidate();
    }
}
