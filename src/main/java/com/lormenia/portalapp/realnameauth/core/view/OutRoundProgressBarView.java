/*
 * Draws a ring progress indicator placed by proportions of the view's size, then covers everything
 * outside the ring's radius with an opaque white layer that has a transparent circular hole.
 * onSizeChanged keeps an offscreen bitmap and canvas that match the view size. Each onDraw
 * recomputes the center, stroke and radius, then draws the full circle, the progress arc and the
 * white layer, in that order, so the layer sits on top.
 */
package com.lormenia.portalapp.realnameauth.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lormenia.portalapp.realnameauth.R;

import unnamed.DensityUtils;

public class OutRoundProgressBarView extends View
{

    public int radius;

    public int centerX;

    public int centerY;

    public Paint paint;

    /**
     * -90 degrees is the 12 o'clock position, since Android measures angles clockwise from 3
     * o'clock.
     */
    public int startAngle = -90;

    public int strokeWidth = 5;

    public int progress = 0;

    public int maxProgress = 100;

    public Bitmap bitmap;

    /**
     * Both default colors lack an alpha byte and would draw fully transparent, but the constructor
     * replaces them with resource colors.
     */
    public int backgroundColor = 0xdcdcdc;

    public int progressColor = 0x6c85db;

    public Canvas bitmapCanvas;

    public Paint clearPaint;

    public Context context;

    public OutRoundProgressBarView(Context context)
    {
        this(context, null);
    }

    public OutRoundProgressBarView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public OutRoundProgressBarView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Resources resources = context.getResources();
        backgroundColor = resources.getColor(R.color.hc_color_c4);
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

    /**
     * These getters return values computed in the latest onDraw, so they read 0 before the first
     * draw.
     */
    public int getRedius()
    {
        return radius;
    }

    public int getRoundX()
    {
        return centerX;
    }

    public int getRoundY()
    {
        return centerY;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // The geometry scales from a 375 by 667 reference. For a 375 by 667 px view, the center is
        // (187, 249), and with a 30 px stroke the radius is 140 - 15 = 125.
        centerX = getWidth() / 2;
        centerY = getHeight() * 249 / 667;

        strokeWidth = DensityUtils.dp2px(context, 10);
        radius = getWidth() * 140 / 375 - strokeWidth / 2;
        // 绘制底部进度条
        drawBackgroundCircle(canvas, centerX, centerY);
        // 绘制上部进度
        drawProgressArc(canvas, centerX, centerY);
        // 绘制空洞
        drawCutout(canvas, centerX, centerY);
    }

    public final void drawBackgroundCircle(Canvas canvas, int centerX, int centerY)
    {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(backgroundColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    public final void drawProgressArc(Canvas canvas, int centerX, int centerY)
    {
        paint.setColor(progressColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        RectF rectF =
            new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // The 360.0 literal forces floating point; for example, progress 25 of 100 sweeps 90
        // degrees clockwise from the top.
        float sweepAngle = (float)(progress * 360.0 / maxProgress);
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
    }

    public final void drawCutout(Canvas canvas, int centerX, int centerY) // 使用bitmap实现
    {
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);
        // Without a bitmap, as at zero size, no white layer is drawn and the ring shows alone.
        if (bitmap == null)
        {
            return;
        }
        bitmap.eraseColor(Color.TRANSPARENT);
        bitmapCanvas.drawColor(Color.WHITE);
        // The CLEAR paint turns the circle's pixels transparent. Since the stroke is centered on
        // the radius, the white outside it covers the outer half of the ring.
        bitmapCanvas.drawCircle(centerX, centerY, radius, clearPaint);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    public void setMaxProgress(int maxProgress)
    {
        // The stored progress is not re-clamped to the new maximum.
        this.maxProgress = maxProgress;
        postInvalidate();
    }

    /**
     * 设置进度
     *
     * @param progress 当前进度
     */
    public void setProgress(int progress)
    {
        // Clamps to the range 0 to maxProgress, so 150 with a maximum of 100 stores 100;
        // postInvalidate lets this be called from any thread.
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
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // The bitmap is reallocated only when the size actually changes, and a zero width or
        // height drops it.
        if (w != oldw || h != oldh)
        {
            if (w > 0 && h > 0)
            {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmapCanvas = new Canvas(bitmap);
            }
            else
            {
                bitmap = null;
                bitmapCanvas = null;
            }
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Measurement and layout only delegate to View.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
    }
}
