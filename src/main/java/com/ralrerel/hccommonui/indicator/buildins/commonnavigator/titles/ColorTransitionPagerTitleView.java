/*
 * Tab title that swaps typeface and either text color or a bitmap fill on selection. Unlike the
 * bold variant, the shader gets no scaling matrix, so the bitmap tiles at its own pixel size from
 * the view's origin.
 */
package com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        this.setTypeface(normalTypeface);

        if (shaderBitmap == null) {
            // The base method restores the normal color and typeface.
            super.onDeselected(index, totalCount);
        } else {
            Paint paint = getPaint();
            paint.setColor(normalColor);
            // The shader set on selection stays on the paint until cleared, and a redraw is
            // requested because editing the paint alone triggers none.
            paint.setShader(null);
            invalidate();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        this.setTypeface(selectedTypeface);

        if (shaderBitmap == null) {
            this.setTextColor(selectedColor);
        } else {
            Paint paint = getPaint();
            Shader shader = new BitmapShader(shaderBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            paint.setShader(shader);
            invalidate();
        }
    }
}
