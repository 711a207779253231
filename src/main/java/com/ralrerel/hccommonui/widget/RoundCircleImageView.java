/*
 * Clips the image view's drawing to its bounds with the two top corners rounded by 30 dp and the
 * bottom corners square, rebuilding the path from the current size on every draw.
 */
package com.ralrerel.hccommonui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.DensityUtils;

@SuppressLint("AppCompatCustomView")
public class RoundCircleImageView extends ImageView {
    public RoundCircleImageView(Context context) {
        super(context);
    }

    public RoundCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        int space = DensityUtils.dpToPx(getContext(), 30);
        Path path = new Path();
        // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // top pair is rounded.
        float[] radii = new float[] {
                space, space, space, space, 0, 0, 0, 0
        };
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        // Clipping before super.onDraw cuts the drawn image to the path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
