/*
 * Draws text in a faux-bold weight by switching the view's own paint to fill-and-stroke just
 * before each draw, so glyph outlines are thickened by a thin stroke instead of needing a bold
 * typeface.
 */
package com.ralrerel.hccommonui.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 对于需要加粗的文字，直接使用TextView提供的Paint.setStyle(Paint.Style.FILL_AND_STROKE)方法,同时设置strokeWidth
 */
public class BoldTextView extends AppCompatTextView
    {

    public BoldTextView(@NonNull Context context) {
        super(context);
    }

    public BoldTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BoldTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // Set on every draw, before super paints the text. The 0.9F stroke width is in pixels and
        // is not scaled by density.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.9F);

        super.onDraw(canvas);
    }
}
