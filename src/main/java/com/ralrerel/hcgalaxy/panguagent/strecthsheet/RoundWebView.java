/*
 * Clips a web view to a shape with rounded top corners and square bottom corners, then lets the
 * base class draw inside that clip.
 */
package com.ralrerel.hcgalaxy.panguagent.strecthsheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ralrerel.hcmobileframework.galaxy.GHWebView;

import unnamed.DensityUtils;

public class RoundWebView extends GHWebView {
    public RoundWebView(Context context) {
        super(context);
    }

    public RoundWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        int radius = DensityUtils.dpToPx(getContext(),32);
        final Path radiusRect = new Path();
        // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top two corners get the 32 dp radius.
        radiusRect.addRoundRect(new RectF(0, 0, (float) getWidth(), (float) getHeight()), new float[] {
            radius, radius, radius, radius, 0, 0, 0, 0
        }, Path.Direction.CW);
        // Clipping has to come before super.onDraw so that everything the base class paints is
        // masked.
        canvas.clipPath(radiusRect);
        super.onDraw(canvas);
    }
}
