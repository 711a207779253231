/*
 * Sets up a SurfaceView whose surface is transparent and drawn above its window, and prepares two
 * paints: a green fill paint and a two-pixel stroke paint. Each of the three constructors runs the
 * same setup, so the holder and both paints are ready as soon as the view exists.
 */
package com.lormenia.portalapp.realnameauth.core.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SurfaceDraw extends SurfaceView {
    public SurfaceHolder surfaceHolder;
    public Paint fillPaint;
    public Paint strokePaint;

    public SurfaceDraw(Context context) {
        super(context);
        init(context);
    }

    public SurfaceDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SurfaceDraw(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        surfaceHolder = getHolder();
        // Transparent format together with top Z order lets the surface show over the window's
        // content while unpainted pixels stay see-through.
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        setZOrderOnTop(true);
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.GREEN);
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(2.0F);
        strokePaint.setStyle(Paint.Style.STROKE);
    }
}
