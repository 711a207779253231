/*
 * Draws a circular progress ring: a full background circle with a clockwise arc over it, starting
 * at 12 o'clock, whose sweep is progress's share of maxProgress. Both centre coordinates come from
 * the view width, so the ring fills the top square of the view. setProgress clamps its input and
 * requests a redraw; no code in this class changes maxProgress from 100.
 */
package com.ralrerel.hcwidget.livedetectsdk.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralrerel.hcwidget.R;

public class RoundProgressBarView extends View {
    public int backgroundColor;
    public Paint paint;
    public int progress;
    public int progressColor;
    public int startAngle;
    public int strokeWidth;
    public int maxProgress;

    public RoundProgressBarView(Context context) {
        this(context, (AttributeSet) null);
    }

    public RoundProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.startAngle = -90;
        this.strokeWidth = 5;
        this.maxProgress = 100;
        this.progress = 0;
        this.backgroundColor = 14474460;
        this.progressColor = 7112155;
        Resources resources = context.getResources();
        this.backgroundColor = resources.getColor(R.color.htjc_round_color);
        this.progressColor = resources.getColor(R.color.htjc_progress_color);
        initPaint();
    }

    public final void drawBackgroundCircle(Canvas canvas, int x, int y) {
        // Pulls the radius in by half the stroke so the ring fits the width: width 200 with stroke
        // 5 gives 100 - 2 = 98, because integer division drops the half pixel.
        int radius = (getWidth() / 2) - (this.strokeWidth / 2);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(this.backgroundColor);
        this.paint.setStrokeWidth((float) this.strokeWidth);
        canvas.drawCircle((float) x, (float) y, (float) radius, this.paint);
    }

    public final void drawProgressArc(Canvas canvas, int x, int y) {
        int radius = (getWidth() / 2) - (this.strokeWidth / 2);
        // The Paint is shared with drawBackgroundCircle, so colour, width and style are all set
        // again here.
        this.paint.setColor(this.progressColor);
        this.paint.setStrokeWidth((float) this.strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        // Sweep = progress*360/maxProgress; for example, progress 40 gives 144 degrees clockwise
        // from the top.
        canvas.drawArc(new RectF((float) (x - radius), (float) (y - radius), (float) (radius + x), (float) (radius + y)), (float) this.startAngle, (float) ((((double) this.progress) * 360.0d) / ((double) this.maxProgress)), false, this.paint);
    }

    public final void initPaint() {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    public int getProgress() {
        return this.progress;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centreX = getWidth() / 2;
        // Width, not height, sets centreY, so in a view taller than it is wide the ring touches
        // the top edge.
        int centreY = getWidth() / 2;
        // Reset to 5 px on every draw, which replaces any other value a caller wrote to the public
        // field.
        this.strokeWidth = 5;
        drawBackgroundCircle(canvas, centreX, centreY);
        drawProgressArc(canvas, centreX, centreY);
    }

    @Override // android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setProgress(int realProgress) {
        // Clamps the value into 0..maxProgress, so 120 becomes 100 and -1 becomes 0, and then
        // posts a redraw that is safe to request from any thread.
        if (realProgress < 0) {
            realProgress = 0;
        } else if (realProgress > this.maxProgress) {
            realProgress = this.maxProgress;
        }
        this.progress = realProgress;
        postInvalidate();
    }
}
