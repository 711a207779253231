/*
 * An image view whose height follows the drawable's aspect ratio for whatever width the parent
 * offers; it falls back to normal measuring when there is no drawable or its intrinsic width is
 * not positive.
 */
package com.ralrerel.hccommonui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * A simple subclass of {@link ImageView} that scale its height proportionally, according to its image's aspect ratio.
 */
@SuppressLint ({"AppCompatCustomView"})
public class HCAutoImageView extends ImageView {

    public HCAutoImageView(Context context) {
        super(context);
    }

    public HCAutoImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // 没有固有宽度的图片无法按比例计算高度
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            final int finalWidth = MeasureSpec.getSize(widthMeasureSpec);
            // Multiplying by 1f first keeps the ratio fractional before rounding up. Example:
            // width 300 with a 200x100 drawable gives ceil(300*100/200) = 150.
            final int finalHeight = (int) Math.ceil((finalWidth * 1f * drawable.getIntrinsicHeight()) / drawable.getIntrinsicWidth());
            setMeasuredDimension(finalWidth, finalHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
