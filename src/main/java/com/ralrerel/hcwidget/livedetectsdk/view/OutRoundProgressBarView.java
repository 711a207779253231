/*
 * Draws a circular progress ring and then lays a view-sized white mask over it, with a transparent
 * disc cut out at the ring's centre. onSizeChanged owns the offscreen bitmap that the mask is
 * painted into, so the mask only appears after the view has been given a non-zero size. Every
 * onDraw recomputes the centre, the stroke width and the radius from the current view size, and
 * the getters report the values from the last draw. setProgress and setMaxProgress store their
 * value and request a redraw.
 */
package com.ralrerel.hcwidget.livedetectsdk.view;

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

import com.ralrerel.hcwidget.R;

import unnamed.DensityUtils;

public class OutRoundProgressBarView extends View {
    public int backgroundColor;
    /**
     * The offscreen mask layer; onSizeChanged sizes it to the view, and it is null while the view
     * has no area.
     */
    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public Paint clearPaint;
    public Context context;
    public Paint paint;
    public int progress;
    public int progressColor;
    /**
     * Written only by onDraw, so radius, roundX and roundY all read 0 until the first draw has
     * run.
     */
    public int radius;
    public int roundX;
    public int roundY;
    /**
     * -90 puts the start of the arc at 12 o'clock, because Canvas angles are counted clockwise
     * from 3 o'clock.
     */
    public int startAngle;
    public int strokeWidth;
    public int maxProgress;

    public OutRoundProgressBarView(Context context) {
        this(context, null);
    }

    public OutRoundProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutRoundProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.startAngle = -90;
        this.strokeWidth = 5;
        this.progress = 0;
        this.maxProgress = 100;
        this.backgroundColor = 14474460;
        this.progressColor = 7112155;
        this.context = context;
        Resources resources = context.getResources();
        this.backgroundColor = resources.getColor(R.color.hc_color_c4);
        this.progressColor = resources.getColor(R.color.htjc_progress_color);
        initPaint();
    }

    public final void drawBackgroundCircle(Canvas canvas, int x, int y) {
        // drawProgressArc shares this Paint, so each draw method sets style, colour and width
        // itself instead of relying on what the other left behind.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(this.backgroundColor);
        this.paint.setStrokeWidth((float) this.strokeWidth);
        canvas.drawCircle((float) x, (float) y, (float) this.radius, this.paint);
    }

    public final void drawProgressArc(Canvas canvas, int x, int y) {
        this.paint.setColor(this.progressColor);
        this.paint.setStrokeWidth((float) this.strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        // The sweep is progress*360/maxProgress degrees, so 25 of 100 gives a 90-degree arc from
        // 12 o'clock to 3 o'clock; useCenter false strokes only the rim and draws no wedge.
        canvas.drawArc(new RectF((float) (x - this.radius), (float) (y - this.radius), (float) (this.radius + x), (float) (this.radius + y)), (float) this.startAngle, (float) ((((double) this.progress) * 360.0d) / ((double) this.maxProgress)), false, this.paint);
    }

    // Fills the view white and clears a transparent hole inside the circle.
    public final void drawRoundMask(Canvas canvas, int x, int y) {
        // A CLEAR paint sets the pixels under a shape to fully transparent instead of painting a
        // colour; a new one is built on every call.
        this.clearPaint = new Paint();
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint.setAntiAlias(true);
        // With no bitmap, meaning the view had zero size, the mask is skipped and the ring is
        // drawn uncovered.
        if (this.bitmap == null) {
            return;
        }
        this.bitmap.eraseColor(Color.TRANSPARENT);
        this.bitmapCanvas.drawColor(Color.WHITE);
        this.bitmapCanvas.drawCircle((float) x, (float) y, (float) this.radius, this.clearPaint);
        // Because the hole is cut into the offscreen bitmap and not into the view canvas, the
        // transparent disc lets the ring drawn earlier, and whatever lies behind the view, show
        // through. The edge of the hole sits on the stroke's centre line, so the outer half of the
        // ring lies under the white.
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, (Paint) null);
    }

    public final void initPaint() {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    public int getProgress() {
        return this.progress;
    }

    public int getRedius() {
        return this.radius;
    }

    public int getRoundX() {
        return this.roundX;
    }

    public int getRoundY() {
        return this.roundY;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centre and radius scale with the view relative to a 375x667 layout.
        this.roundX = getWidth() / 2 + 0;
        this.roundY = getHeight() * 249 / 667;
        this.strokeWidth = DensityUtils.dp2px(this.context, 10);
        // For example, a 750x1334 view with a 30 px stroke gives roundX 375, roundY 1334*249/667 =
        // 498, and radius 750*140/375 - 15 = 265, which places the stroke's outer edge at 280.
        this.radius = (getWidth() * 140 / 375) - (this.strokeWidth / 2);
        drawBackgroundCircle(canvas, this.roundX, this.roundY);
        drawProgressArc(canvas, this.roundX, this.roundY);
        // The mask must come last so that it covers the earlier layers everywhere outside the
        // circle.
        drawRoundMask(canvas, this.roundX, this.roundY);
    }

    @Override // android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override // android.view.View
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The bitmap is rebuilt only when the size really changes; a zero or negative dimension
        // cannot back a Bitmap, so the layer is dropped in that case.
        if (!(w == oldw && h == oldh)) {
            if (w > 0 && h > 0) {
                this.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                this.bitmapCanvas = new Canvas(this.bitmap);
            } else {
                this.bitmap = null;
                this.bitmapCanvas = null;
            }
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setMaxProgress(int maxProgress) {
        // The stored progress is not re-clamped here; the next draw measures the sweep against the
        // new maximum.
        this.maxProgress = maxProgress;
        postInvalidate();
    }

    public void setProgress(int realProgress) {
        // Clamps the value into 0..maxProgress, so with a max of 100, 150 becomes 100 and -3
        // becomes 0; postInvalidate lets callers on any thread request the redraw.
        if (realProgress < 0) {
            realProgress = 0;
        } else if (realProgress > this.maxProgress) {
            realProgress = this.maxProgress;
        }
        this.progress = realProgress;
        postInvalidate();
    }
}
