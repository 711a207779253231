/*
 * Switches a tab title between a normal and a selected look, always swapping the typeface. With no
 * shader bitmap set, it changes the text color and adds a small top padding on selection. With a
 * bitmap set, selection fills the glyphs with that bitmap stretched to the view's size, and
 * deselection removes the fill.
 */
package com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

public class BoldTextTitleView extends SimplePagerTitleView {


    public BoldTextTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        this.setTypeface(normalTypeface);
        if (shaderBitmap == null) {
            this.setTextColor(normalColor);
            // Zeroes the top padding so the view drops back after the offset added on selection.
            this.setPadding(getPaddingStart(), 0, getPaddingEnd(), 0);
        } else {
            Paint paint = getPaint();
            paint.setColor(normalColor);
            // The paint keeps the shader from onSelected until it is removed here, and while a
            // shader is set it overrides the paint color.
            paint.setShader(null);
            // Changing the paint directly does not schedule a redraw the way setTextColor does.
            invalidate();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        this.setTypeface(selectedTypeface);

        if (shaderBitmap == null) {
            this.setTextColor(selectedColor);
            // The 6 here is raw pixels, not dp; onDeselected sets the top back to 0.
            this.setPadding(getPaddingStart(), 6, getPaddingEnd(), 0);
        } else {
            Matrix mMatrix = new Matrix();
            // Scales one bitmap copy to span the view, e.g. a 200x40 bitmap on a 100x40 view gives
            // scale 0.5 by 1; it uses the size from the last layout.
            mMatrix.setScale((float) getWidth() / shaderBitmap.getWidth(), (float) getHeight()
                    / shaderBitmap.getHeight());
            Paint paint = getPaint();
            Shader shader = new BitmapShader(shaderBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            shader.setLocalMatrix(mMatrix);
            paint.setShader(shader);
            invalidate();
        }
    }
}
