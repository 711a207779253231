/*
 * Draws a circular progress ring, then lays a full-view white mask with a transparent disc cut out
 * over it. onDraw recomputes the centre, stroke width and radius from the current size on every
 * frame. It passes them to three draw steps in order: background ring, progress arc, mask.
 * onSizeChanged keeps an off-screen bitmap the size of the view for the mask, and setProgress and
 * setMaxProgress trigger a redraw. getRoundX, getRoundY and getRedius return the geometry of the
 * last draw, and stay 0 before the first one.
 */
package com.lormenia.portalapp.garrador.core.view;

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

import com.lormenia.portalapp.garrador.R;

import unnamed.DensityUtils;

/**
 * 不带数字的进度条
 */
public class OutRoundProgressBarView extends View {

    public Context context;

    /**
     * 画笔对象
     */
    public Paint ringPaint;
    public Paint clearPaint;
    public Bitmap cacheBitmap;
    public Canvas cacheCanvas;
    /**
     * 画笔特征
     */
    public int startAngle = -90;
    public int strokeWidth = 5;
    /**
     * 当前进度
     */
    public int progress = 0;
    /**
     * 最大进度值
     */
    public int maxProgress = 100;
    /**
     * 画笔颜色
     */
    public int bgColor = 0xdcdcdc;
    /**
     * These hexadecimal defaults are replaced by color resources in the constructor.
     */
    public int progressColor = 0x6c85db;
    /**
     * 圆X坐标
     */
    public int roundX;
    /**
     * 圆Y坐标
     */
    public int roundY;
    /**
     * 半径
     */
    public int radius;

    /**
     * 构造
     *
     * @param context 上下文
     */
    public OutRoundProgressBarView(Context context) {
        this(context, null);
    }

    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs   自定义属性
     */
    public OutRoundProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造
     *
     * @param context  上下文
     * @param attrs    自定义属性
     * @param defStyle style资源
     */
    public OutRoundProgressBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Resources resources = context.getResources();
        bgColor = resources.getColor(R.color.live_detect_color_c4);
        progressColor = resources.getColor(R.color.live_detect_progress_color);
        //初始化画笔
        initPaint();
    }

    /**
     * 进度条
     *
     * @param canvas 画布
     */
    public final void drawBackgroundRing(Canvas canvas, int x, int y) {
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
        //画进度圈
        ringPaint.setColor(progressColor);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);
        RectF rectF = new RectF(x - radius, y - radius, x + radius, y + radius);
        // The sweep is proportional to progress. With progress 25 and maxProgress 100 it is 25 *
        // 360 / 100 = 90 degrees, drawn clockwise from startAngle -90, that is from the top of the
        // circle to three o'clock.
        float sweep = (float) (progress * 360.0 / maxProgress);
        canvas.drawArc(rectF, startAngle, sweep, false, ringPaint);
    }

    // 白色遮罩上挖出透明圆形区域
    public final void drawCenterClear(Canvas canvas, int x, int y) {
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);

        // No mask is drawn while the view has a zero dimension, since onSizeChanged leaves the
        // bitmap null then.
        if (cacheBitmap == null) {
            return;
        }
        cacheBitmap.eraseColor(Color.TRANSPARENT);

        // Fills the mask white, then the CLEAR transfer mode makes the disc of the given radius
        // fully transparent. Drawing the bitmap at 0,0 with default blending keeps earlier drawing
        // visible only inside that disc. The disc edge runs along the ring's centre line, so only
        // the inner half of the stroke shows.
        cacheCanvas.drawColor(Color.WHITE);
        cacheCanvas.drawCircle(x, y, radius, clearPaint);
        canvas.drawBitmap(cacheBitmap, 0, 0, null);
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

    public int getRedius() {
        return radius;
    }

    public int getRoundX() {
        return roundX;
    }

    public int getRoundY() {
        return roundY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        roundX = getWidth() / 2;
        // The centre sits at half the width and 249/667 of the height, and the radius is 140/375
        // of the width less half the stroke. For a 375 x 667 px view with a 10 px stroke, the
        // centre is (187, 249) and the radius 140 - 5 = 135.
        roundY = getHeight() * 249 / 667;
        // Converted from 10 dp on every draw, overwriting whatever value the field held before.
        strokeWidth = DensityUtils.dp2px(context, 10);
        radius = getWidth() * 140 / 375 - strokeWidth / 2;
        drawBackgroundRing(canvas, roundX, roundY);
        drawProgressArc(canvas, roundX, roundY);
        drawCenterClear(canvas, roundX, roundY);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The mask bitmap is recreated only when the size changes and always matches the view, so
        // it can be drawn at 0,0. It is null while either dimension is zero.
        if (w != oldw || h != oldh) {
            if (w > 0 && h > 0) {
                cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                cacheCanvas = new Canvas(cacheBitmap);
            } else {
                cacheBitmap = null;
                cacheCanvas = null;
            }
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 设置进度的最大值
     *
     * @param maxProgress max
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        // postInvalidate schedules a redraw and may be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * 设置进度值
     *
     * @param progress 进度值
     */
    public void setProgress(int progress) {
        // Clamps into 0..maxProgress; for example, 150 becomes 100 and -5 becomes 0 with the
        // default maximum.
        if (progress < 0)
            progress = 0;
        else if (progress > maxProgress)
            progress = maxProgress;

        this.progress = progress;
        postInvalidate();
    }
}
