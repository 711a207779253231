/*
 * Supplies the look of a black toast: centered, at most three lines, colors from resources and
 * sizes read through ResourceSafeUtils, with a number passed alongside each resource id. Every
 * getter reads through the stored context on each call, so no value is cached.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;

import com.ralrerel.hccommonui.R;

public class ToastBlackStyle implements ToastStyle
{
    public Context context;

    public ToastBlackStyle(Context context)
    {
        this.context = context;
    }

    @Override
    public int getGravity()
    {
        return Gravity.CENTER;
    }

    @Override
    public int getTextColor()
    {
        // Context.getColor needs API level 23 or higher.
        return context.getColor(R.color.common_ui_toast_black_text);
    }

    @Override
    public int getMaxLines()
    {
        return 3;
    }

    @Override
    public int getElevation()
    {
        return ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_ui_toast_black_z, 30);
    }

    @Override
    public float getTextSize()
    {
        // The int pixel size is widened to float.
        return ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.HC_Font_H4, 14);
    }

    @Override
    public int getCornerRadius()
    {
        return ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_ui_toast_black_radius, 6);
    }

    @Override
    public int getOffsetX()
    {
        return ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_ui_toast_black_offset_x, 0);
    }

    @Override
    public int getPaddingBottom()
    {
        // Bottom mirrors top and right mirrors left, so each vertical or horizontal padding
        // resource sets both sides.
        return getPaddingTop();
    }

    @Override
    public int getPaddingLeft()
    {
        return ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_ui_toast_black_padding_horizontal,
                24);
    }

    @Override
    public int getPaddingRight()
    {
        return getPaddingLeft();
    }

    @Override
    public int getPaddingTop()
    {
        return ResourceSafeUtils.getDimensionPixelSizeSafe(context,R.dimen.common_ui_toast_black_padding_vertical,
                16);
    }

    @Override
    public int getOffsetY()
    {
        return ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_ui_toast_black_offset_y, 0);
    }

    @Override
    public int getBackgroundColor()
    {
        return context.getColor(R.color.common_ui_toast_black_background);
    }
}
