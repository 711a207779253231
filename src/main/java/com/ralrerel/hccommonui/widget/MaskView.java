/*
 * Draws a full-screen dim overlay with a clear circular hole around a point set through setCircle,
 * and outlines the hole with a stroke. Each onDraw builds two screen-sized bitmaps, a white disc
 * and a solid black fill. It then combines them in an offscreen layer with SRC_OUT, so black stays
 * only outside the disc, drawn at alpha 160. The bitmap size comes from the display metrics read
 * in the constructor, not from the view's own size.
 */
package com.ralrerel.hccommonui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralrerel.hccommonui.R;

import unnamed.ResourceSafeUtils;

public class MaskView extends View {
    public int screenWidth;
    public int screenHeight;

    public int centerX;
    public int centerY;
    public int radius;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Fields start at 0, so this branch always runs here and takes the display size in pixels.
        if (this.screenWidth == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
    }

    public final Bitmap createCircleMask() {
        // ARGB_8888 uses 4 bytes per pixel; a 1080 x 2340 display gives about 10 MB per bitmap,
        // and onDraw creates two of them on every draw.
        Bitmap mask = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Only the disc's pixels are opaque; the rest of the bitmap stays transparent, and that
        // pattern is what the SRC_OUT step depends on.
        maskCanvas.drawCircle(centerX, centerY, radius, paint);
        return mask;
    }

    public final Bitmap createBlackMask() {
        Bitmap mask = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        maskCanvas.drawRect(new RectF(0, 0, screenWidth, screenHeight), paint);
        return mask;
    }

    /**
     * Only stores the values and does not request a redraw, so the new circle shows on the next
     * draw of this view.
     */
    public void setCircle(int centerX, int centerY, int radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        Bitmap blackMask = createBlackMask();
        Bitmap circleMask = createCircleMask();

        Paint paint = new Paint();
        paint.setFilterBitmap(false);
        // The offscreen layer makes the transfer mode blend only with the circle mask drawn into
        // it, not with whatever is already on screen.
        canvas.saveLayer(0, 0, screenWidth, screenHeight, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(circleMask, 0, 0, paint);
        // SRC_OUT keeps the source only where the destination is transparent, so the black fill
        // survives outside the disc and the disc area ends up clear.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // 160 of 255 gives the dark area about 63 percent opacity.
        paint.setAlpha(160);
        canvas.drawBitmap(blackMask, 0, 0, paint);

        Paint circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);
        int color = getResources().getColor(R.color.mine_user_guide_stroke);
        circlePaint.setColor(color);
        // 1f is passed as the default value for the stroke width lookup.
        float strokeWidth = ResourceSafeUtils.getDimensionSafe(getContext(), R.dimen.mine_mask_view_stroke_width, 1f);
        circlePaint.setStrokeWidth(strokeWidth);
        // A stroke is centred on its path, so with radius 100 and width 3 the ring sits at 103 and
        // covers 101.5 to 104.5, just outside the hole's edge.
        canvas.drawCircle(centerX, centerY, radius + strokeWidth, circlePaint);
    }

}
