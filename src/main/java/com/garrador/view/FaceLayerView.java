/*
 * Full-screen overlay that tints the whole view with a layer color and cuts an oval window out of
 * it for framing a face. Each constructor calls initPaints, which records the display size and
 * sets up a fill paint for the tint and a clearing paint for the window; onDraw then paints the
 * tint first and erases the oval second.
 */
package com.garrador.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.mylibrary.R;

/**
 * class describe： face layer view
 */
public class FaceLayerView extends View {

  public int screenHeight;

  public int screenWidth;

  public Paint layerPaint;

  public Paint holePaint;

  public FaceLayerView(Context context) {
    super(context);
    initPaints(context, null, 0);
  }

  public FaceLayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaints(context, attrs, 0);
  }

  public FaceLayerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initPaints(context, attrs, defStyle);
  }

  public final void initPaints(Context context, AttributeSet attrs, int defStyle) {
    DisplayMetrics dm = new DisplayMetrics();
    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
    screenWidth = dm.widthPixels;
    screenHeight = dm.heightPixels;

    layerPaint = new Paint();
    layerPaint.setColor(getResources().getColor(R.color.htjc_layer_bg));
    layerPaint.setStyle(Paint.Style.FILL);
    // 抗锯齿
    holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    holePaint.setColor(getResources().getColor(android.R.color.transparent));
    // CLEAR erases the pixels under the shape whatever the paint color, so the transparent color
    // set above does not affect the result.
    holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // 先画半透明层
    canvas.drawColor(layerPaint.getColor());
    Log.i("FaceLayerView", "width->" + screenWidth + "height->" + screenHeight);
    // 再画中间椭圆透明层
    RectF rectF = new RectF();
    // Placed from the display size, not this view's bounds: across from width/8 to (width/8)*7,
    // down from height/6 by (width/4)*3. For 1080x1920 that gives left 135, top 320, right 945,
    // bottom 1130, an 810-pixel circle.
    rectF.set(screenWidth / 8, screenHeight / 6, screenWidth / 8 * 7, screenHeight / 6 + screenWidth / 4 * 3);
    // 画椭圆
    canvas.drawOval(rectF, holePaint);
  }
}
