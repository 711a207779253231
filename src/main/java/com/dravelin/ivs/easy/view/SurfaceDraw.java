/*
 * Transparent overlay surface that draws one face box, with its score, for each liveness result.
 * Each drawface call locks the canvas, wipes the previous frame, and scales the box from a 480×640
 * frame (640×480 when the canvas is wider than tall) to the canvas size. The box can be mirrored
 * horizontally. Box and text are green when the score is above 0.64 and red otherwise, and the
 * canvas is then posted.
 */
package com.dravelin.ivs.easy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dravelin.ivs.alg.HSFaceLivenessResult;
import com.dravelin.ivs.alg.HSFaceType;

import unnamed.DensityUtils;

/**
 * 画框的surfaceview
 */

public class SurfaceDraw extends SurfaceView {
    private static String TAG = "SurfaceDraw";

    private Paint pointPaint;

    private Paint textPaint;
    /**
     * 画人脸框的Paint
     **/
    private Paint rectPaint;
    /**
     * 画布canvas对象
     **/
    private Canvas canvas;

    protected SurfaceHolder surfacehldr_;

    private Thread thread;

    private float dim;


    public SurfaceDraw(Context context) {
        super(context);
        init(context);
    }

    public SurfaceDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SurfaceDraw(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    //初始化
    private void init(Context context) {
        // A transparent pixel format plus setZOrderOnTop makes this surface sit above other
        // surfaces in the window and show only what drawface paints.
        surfacehldr_ = getHolder();
        surfacehldr_.setFormat(PixelFormat.TRANSPARENT);
        setZOrderOnTop(true);
        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint = new Paint();
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.GREEN);

        textPaint = new Paint();
        textPaint.setStrokeWidth(2);
        textPaint.setStyle(Paint.Style.STROKE);

        // 获取屏幕密度
        dim = DensityUtils.getDensity(context);
    }


    /**
     * 绘制人脸框
     *
     * @param rect   人脸检测结果
     * @param mirror 是否水平镜像
     */
    public void drawface(HSFaceLivenessResult rect, boolean mirror) {
        Canvas canvas = null;
        try {
            canvas = surfacehldr_.lockCanvas();
            if (canvas != null) {
                // 清空画布
                canvas.drawColor(Color.TRANSPARENT);
                // The surface keeps old pixels, so a CLEAR-mode paint wipes the last box. The mode
                // is then set back to SRC so the new rectangle draws normally.
                rectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                canvas.drawPaint(rectPaint);
                rectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                rectPaint.setStrokeWidth(dim * 2);
                rectPaint.setStyle(Paint.Style.STROKE);
                rectPaint.setAntiAlias(true);

                // The comparison is strict: a score of exactly 0.64 is drawn red.
                double thresh = 0.64;
                if (rect.score > thresh) {
                    rectPaint.setColor(Color.GREEN);
                } else {
                    rectPaint.setColor(Color.RED);
                }
                // For HS_FACE_TYPE_NULL the canvas is only cleared, which removes any earlier box.
                if (rect.faceType != HSFaceType.HS_FACE_TYPE_NULL) {
                    // Example: a 1080×1440 portrait canvas gives ratio 2.25 on both axes, so x=100
                    // with width 200 maps to left 225 and right 675. A landscape canvas swaps the
                    // 480 and 640 divisors.
                    float RATIO_X = (float) (canvas.getWidth() / 480f);
                    float RATIO_Y = (float) (canvas.getHeight() / 640f);
                    if(canvas.getWidth() > canvas.getHeight()) {
                        RATIO_X = (float) (canvas.getWidth() / 640f);
                        RATIO_Y = (float) (canvas.getHeight() / 480f);
                    }
                    float left = (rect.x * RATIO_X);
                    float top = (rect.y * RATIO_Y);
                    float right = left + (rect.width * RATIO_X);
                    float bottom = top + (rect.height * RATIO_Y);
                    // Only x is flipped, against the canvas width. With width 1080, x=100, face
                    // width 200 and ratio 2.25: left = 1080 − 675 = 405 and right = 1080 − 225 =
                    // 855.
                    if (mirror) {
                        left = (canvas.getWidth() - (rect.width + rect.x) * RATIO_X);
                        right = (canvas.getWidth() - rect.x * RATIO_X);
                    }
                    canvas.drawRect(
                            left, top, right, bottom,
                            rectPaint);

                    // Both branches print the same score text and differ only in color; the text
                    // sits 10px above the box's top-left corner.
                    if (rect.score > 0) {
                        textPaint.setTextSize(dim * 20);
                        float clarity = rect.score;
                        String info = "";
                        if (clarity > thresh) {
                            info = clarity + "";
                            textPaint.setColor(Color.GREEN);
                        } else {
                            info = clarity + "";
                            textPaint.setColor(Color.RED);
                        }
                        canvas.drawText(info,
                                left,
                                top - 10,
                                textPaint);
                    }
                }
            }

            surfacehldr_.unlockCanvasAndPost(canvas);
        } catch (Exception e) {
            // If drawing throws after the lock, the canvas is still posted so the surface is not
            // left locked; the exception itself is dropped.
            if (canvas != null) {
                surfacehldr_.unlockCanvasAndPost(canvas);
            }
        }
    }

}
