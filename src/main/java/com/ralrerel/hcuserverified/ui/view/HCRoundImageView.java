/*
 * Clips an ImageView's drawing to a rounded rectangle with 12-pixel curved corners. onLayout
 * stores the current width and height in two fields, and onDraw reads them to build the clip path
 * before the image is drawn. On API levels below 18 the view switches to a software layer, since
 * clipPath was not supported with hardware acceleration there.
 */
package com.ralrerel.hcuserverified.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class HCRoundImageView extends ImageView {

    /**
     * Corner size in raw pixels with no density scaling, so the same 12 px corner looks smaller on
     * denser screens.
     */
    private final static int ROUND_SIZE = 12;
    float viewWidth; //控件宽度
    float  viewHeight;//控件高度

    public HCRoundImageView(Context context) {
        // Constructors chain into one another, so initLayerType runs once per constructor in the
        // chain, up to three times for this one.
        this(context, null);
        initLayerType(context, null);
    }

    public HCRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initLayerType(context, attrs);
    }

    public HCRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayerType(context, attrs);
    }

    private void initLayerType(final Context context, final AttributeSet attrs){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both sizes are 0 until the first layout, so no clip is applied before then. For a 100x80
        // view the path runs from (12,0) to (88,0), curves to (100,12), and continues the same way
        // around all four corners.
        if (viewWidth >= ROUND_SIZE && viewHeight > ROUND_SIZE) {
            Path path = new Path();
            path.moveTo(ROUND_SIZE, 0);
            path.lineTo(viewWidth - ROUND_SIZE, 0);
            path.quadTo(viewWidth, 0, viewWidth, ROUND_SIZE); // 添加一个圆弧过渡
            path.lineTo(viewWidth, viewHeight - ROUND_SIZE);
            path.quadTo(viewWidth, viewHeight, viewWidth - ROUND_SIZE, viewHeight);
            path.lineTo(ROUND_SIZE, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - ROUND_SIZE);
            path.lineTo(0, ROUND_SIZE);
            path.quadTo(0, 0, ROUND_SIZE, 0);
            // The clip must be set before super.onDraw so the image drawing is confined to the
            // rounded shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
