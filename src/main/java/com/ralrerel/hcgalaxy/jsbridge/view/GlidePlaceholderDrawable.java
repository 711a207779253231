/*
 * Placeholder drawable that paints a bitmap at its own pixel size, centred in its bounds. It
 * cancels the scale and translation already on the canvas so that a scaling image view does not
 * stretch it.
 */
package com.ralrerel.hcgalaxy.jsbridge.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GlidePlaceholderDrawable extends Drawable {

    private final Bitmap resource;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int width;

    private final int height;

    /**
     * Reused on every draw to read and rewrite the canvas matrix without allocating.
     */
    private final float[] matrixValues = new float[9];

    public GlidePlaceholderDrawable(Resources resources, @DrawableRes int drawableRes) {
        this(BitmapFactory.decodeResource(resources, drawableRes));
    }

    public GlidePlaceholderDrawable(Bitmap resource) {
        this.height = resource.getHeight();
        this.width = resource.getWidth();
        this.resource = resource;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Matrix matrix = canvas.getMatrix();
        matrix.getValues(matrixValues);
        // Subtraction binds tighter than the shift, so this is half the spare width rounded down:
        // bounds 300 and bitmap 100 give 100.
        float dx = getBounds().width() - width >> 1;
        // drawBitmap applies this matrix on top of the canvas one. With canvas scale 2 and shift
        // 10, the shift becomes (100-10)/2=45 and the scale 1/2, and 2*(x/2+45)+10 = x+100, which
        // is unscaled and offset by dx.
        matrixValues[Matrix.MTRANS_X] = (dx - matrixValues[Matrix.MTRANS_X]) / matrixValues[0];
        float dy = getBounds().height() - height >> 1;
        matrixValues[Matrix.MTRANS_Y] = (dy - matrixValues[Matrix.MTRANS_Y]) / matrixValues[4];
        matrixValues[0] = 1 / matrixValues[0];
        matrixValues[4] = 1 / matrixValues[4];
        matrix.setValues(matrixValues);
        canvas.drawBitmap(resource, matrix, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public int getMinimumHeight() {
        return height;
    }

    @Override
    public int getMinimumWidth() {
        return width;
    }
}
