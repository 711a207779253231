/*
 * A RelativeLayout that prepares rounded-corner clipping data. initRoundClip sets a 4 dp corner
 * radius, a white fill paint with a DST_IN transfer mode, an empty path and a rect. onSizeChanged
 * sets the rect to the padded bounds and adds a rounded rectangle to clipPath. dispatchDraw hands
 * drawing to the superclass unchanged.
 */
package com.ralrerel.hccommonui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.DensityUtils;

public class HCRoundRelativeLayout extends RelativeLayout {

    /**
     * Pixel Xfermode clipPaint
     */
    public Paint clipPaint;
    /**
     * radius
     */
    public float radius;
    /**
     * clipPath
     */
    public Path clipPath;
    /**
     * rect
     */
    public RectF rect;

    public HCRoundRelativeLayout(Context context) {
        this(context, null);
    }

    public HCRoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCRoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRoundClip();
    }

    public final void initRoundClip() {
        // The radius is 4 dp converted to pixels for the current display density, so corners look
        // the same size across screens.
        radius = DensityUtils.dpToPx(getContext(), 4);
        // clipPaint
        clipPaint = new Paint();
        clipPaint.setColor(Color.WHITE);
        clipPaint.setAntiAlias(true);
        clipPaint.setStyle(Paint.Style.FILL);
        // DST_IN keeps existing pixels only where this paint draws, with the paint's colour
        // ignored apart from its alpha.
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        clipPath = new Path();
        rect = new RectF();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // round rect
        rect.left = getPaddingLeft();
        rect.top = getPaddingTop();
        rect.right = w - getPaddingRight();
        rect.bottom = h - getPaddingBottom();
        // The same radius is used on both axes, so each corner is a circular arc rather than an
        // ellipse.
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }
}
