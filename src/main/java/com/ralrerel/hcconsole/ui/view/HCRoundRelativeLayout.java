/*
 * Clips this layout's children to a rectangle with 4dp rounded corners, inset by the padding.
 * onSizeChanged rebuilds the rounded path whenever the size changes. On versions before Lollipop,
 * dispatchDraw draws the children into an offscreen layer and then paints the path with a DST_IN
 * paint, so only the pixels inside the rounded shape are kept. On Lollipop and later, dispatchDraw
 * adds nothing to the normal drawing.
 */
package com.ralrerel.hcconsole.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.DensityUtils;

/**
 * 圆角相对布局的容器
 */

public class HCRoundRelativeLayout extends RelativeLayout {

    /**
     * 圆角半径
     */
    private float cornerRadius;

    /**
     * 画笔
     */
    private Paint paint;

    /**
     * 路径
     */
    private Path clipPath;

    /**
     * 四边矩形
     */
    private RectF bounds;


    public HCRoundRelativeLayout(Context context) {
        this(context, null);
    }

    public HCRoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCRoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawing();
    }

    private void initDrawing() {
        //圆角值为4dp
        cornerRadius = DensityUtils.dpToPx(getContext(), 4);

        //初始化画笔
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // DST_IN keeps the existing pixels only where this opaque white paint covers them, which
        // cuts away the corners outside the path.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        //初始化路径
        clipPath = new Path();
        bounds = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bounds follow the padding, so for a 200x100 view with 10 px padding on every side,
        // the rounded shape spans from 10,10 to 190,90.
        bounds.left = getPaddingLeft();
        bounds.top = getPaddingTop();
        bounds.right = w - getPaddingRight();
        bounds.bottom = h - getPaddingBottom();
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // The offscreen layer is needed so that the DST_IN paint acts only on the children
            // drawn into it, not on whatever lies behind this view; restore then merges the masked
            // layer back.
            canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), null, Canvas.ALL_SAVE_FLAG);
        }
        super.dispatchDraw(canvas);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawPath(clipPath, paint);
            canvas.restore();
        }
    }
}
