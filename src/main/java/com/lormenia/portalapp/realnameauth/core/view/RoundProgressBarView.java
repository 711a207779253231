/*
 * Draws a circular progress ring that fills the view's width: first a full background circle, then
 * an arc from the top whose sweep is the progress share of 360 degrees. setProgress clamps the
 * value and requests a redraw, and onDraw recomputes the geometry each time.
 */
package com.lormenia.portalapp.realnameauth.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lormenia.portalapp.realnameauth.R;

public class RoundProgressBarView extends View
{

    public Paint paint;

    public int startAngle = -90;

    public int strokeWidth = 5;

    public int maxProgress = 100;

    public int progress = 0;

    /**
     * Both defaults lack an alpha byte, but the constructor replaces them with resource colors.
     */
    public int backgroundColor = 0xdcdcdc;

    public int progressColor = 0x6c85db;

    public RoundProgressBarView(Context context)
    {
        this(context, null);
    }

    public RoundProgressBarView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RoundProgressBarView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        Resources resources = context.getResources();
        backgroundColor = resources.getColor(R.color.htjc_round_color);
        progressColor = resources.getColor(R.color.htjc_progress_color);
        initPaint();
    }

    public final void initPaint()
    {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public int getProgress()
    {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The center uses the width for both coordinates, so the ring sits at the top of a view
        // taller than it is wide; strokeWidth is reset to 5 px on every draw.
        int x = getWidth() / 2;
        strokeWidth = 5;
        // 绘制底部进度条
        drawBackgroundCircle(canvas, x, x);
        // 绘制上部进度
        drawProgressArc(canvas, x, x);
    }

    public final void drawBackgroundCircle(Canvas canvas, int centerX, int centerY)
    {
        // Insets the radius by half the stroke using integer division; for example, width 100
        // gives 50 - 2 = 48.
        int radius = getWidth() / 2 - strokeWidth / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(backgroundColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    public final void drawProgressArc(Canvas canvas, int centerX, int centerY)
    {
        int radius = getWidth() / 2 - strokeWidth / 2;
        paint.setColor(progressColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        RectF rectF =
            new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // For example, progress 50 of 100 sweeps 180 degrees clockwise from the 12 o'clock start.
        float sweepAngle = (float)(progress * 360.0 / maxProgress);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
    }

    /**
     * 设置进度
     *
     * @param progress 当前进度
     */
    public void setProgress(int progress)
    {
        // Clamps to the range 0 to maxProgress before storing, so -5 becomes 0; postInvalidate
        // lets this be called from any thread.
        if (progress < 0)
        {
            progress = 0;
        }
        else if (progress > maxProgress)
        {
            progress = maxProgress;
        }
        this.progress = progress;
        postInvalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Only delegates to View; no custom sizing is done.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
    }
}
