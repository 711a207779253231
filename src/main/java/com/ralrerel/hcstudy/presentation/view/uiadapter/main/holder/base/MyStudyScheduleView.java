/*
 * Square pie-style progress dial. setAngles stores a sweep in degrees and invalidates; onDraw
 * fills that many degrees clockwise from twelve o'clock with the progress paint and the rest of
 * the circle with the background paint. onMeasure forces both sides to the larger measured
 * dimension.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * “我的学习”学习进度条
 */
public class MyStudyScheduleView extends View {

    public Paint progressPaint; // 绘制进度的画笔
    public Paint backgroundPaint; // 绘制背景的画笔
    /**
     * Progress sweep in degrees; the two arcs together cover the circle exactly for values 0 to
     * 360.
     */
    public int angles = 0;

    public MyStudyScheduleView(Context context) {
        super(context);
        initPaints();
    }

    public MyStudyScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public MyStudyScheduleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    // 初始化画笔
    public final void initPaints() {
        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#09AA71"));
        progressPaint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#F0F0F0"));
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取当前宽度和高度
        int width = getWidth();
        int height = getHeight();
        // 最大半径不能超过一定值，防止越界
        int radius = Math.min(width, height) / 2 ;
        // 画布中心点
        int centerX = width / 2;
        int centerY = height / 2;
        // 绘制圆形
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Canvas angle 270 (-90 + 360) points straight up, and useCenter true draws filled wedges
        // rather than rims.
        canvas.drawArc(oval, -90 + 360, angles, true, progressPaint);
        // The background wedge starts where progress ends, wrapped below 360: angles 90 gives 360,
        // so it starts at 0 and sweeps 270; angles 45 starts at 315 and sweeps 315.
        int startAngle = (-90 + 360 + angles) >= 360 ? (-90 + 360 + angles - 360) : (-90 + 360 + angles);
        canvas.drawArc(oval, startAngle, 360 - angles, true, backgroundPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Takes the larger side, so a 100x60 slot measures 100x100.
        int max = Math.max(width, height);
        setMeasuredDimension(max, max);
    }

    public void setAngles(int angles) {
        this.angles = angles;
        invalidate();
    }
}
