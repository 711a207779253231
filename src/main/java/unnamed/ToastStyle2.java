/*
 * Supplies a centered toast style whose colors and dimensions are read from common UI resources
 * through the context on each call. Dimension lookups go through ResourceSafeUtils with a fallback
 * value. Paddings mirror left to right and top to bottom, and text is capped at three lines.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;

import com.ralrerel.hccommonui.R;

public class ToastStyle2 implements ToastStyle {
    private Context context;

    public ToastStyle2(Context context) {
        this.context = context;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getBackgroundColor() {
        // Context.getColor requires API level 23 or later.
        return context.getColor(R.color.common_ui_toast_pop_background);
    }

    @Override
    public int getTextColor() {
        return context.getColor(R.color.common_ui_toast_pop_text);
    }

    @Override
    public float getTextSize() {
        // 13f is the value returned when ResourceSafeUtils cannot read the font dimension.
        return ResourceSafeUtils.getDimensionSafe(context, R.dimen.HC_Font_H5, 13f);
    }

    @Override
    public int getCornerRadius() {
        // Each pixel-size getter passes its own fallback the same way, such as 4 for the radius
        // and 30 for the elevation.
        return ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_ui_toast_pop_radius, 4);
    }

    @Override
    public int getOffsetX() {
        return ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_ui_toast_pop_offset_x, 0);
    }

    @Override
    public int getOffsetY() {
        return ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_ui_toast_pop_offset_y, 0);
    }

    @Override
    public int getPaddingLeft() {
        return ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_ui_toast_pop_padding_horizontal, 12);
    }

    @Override
    public int getPaddingRight() {
        // Reuses the left value, so both sides share the horizontal padding dimension.
        return getPaddingLeft();
    }

    @Override
    public int getPaddingTop() {
        return ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_ui_toast_pop_padding_vertical, 6);
    }

    @Override
    public int getPaddingBottom() {
        return getPaddingTop();
    }

    @Override
    public int getMaxLines() {
        return 3;
    }

    @Override
    public int getElevation() {
        return ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_ui_toast_pop_z, 30);
    }
}
