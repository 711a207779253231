/*
 * Tab title styled as a button. Both colors come from the same resource, so selection visibly
 * changes only the typeface and the background drawable, all applied in one method.
 */
package com.ralrerel.hccommonui.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.ralrerel.hccommonui.R;

import unnamed.DensityUtils;
import unnamed.FontsUtil;

public class ButtonPagerTitleView extends SimplePagerTitleView {

    private static final String ONBOARDING_TAB_FONT_SIZE = "14";

    public ButtonPagerTitleView(Context context) {
        super(context);
        this.normalColor = ContextCompat.getColor(context,R.color.hc_color_c0);
        this.selectedColor = ContextCompat.getColor(context,R.color.hc_color_c0);
        this.selectedTypeface = FontsUtil.getTypeface(context);
        // Replaces the base class's 10dp horizontal padding with 16dp on each side and keeps top
        // and bottom at 0.
        setPadding(DensityUtils.dp2px(context,16),0,DensityUtils.dp2px(context,16),0);
        // The constant string is parsed to 14f and applied as dip.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP,Float.parseFloat(ONBOARDING_TAB_FONT_SIZE));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
       // Both callbacks ignore index and count and route through updateState, so one place defines
       // each state; shaderBitmap is never consulted.
       updateState(false);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        updateState(true);
    }

    /**
     * onSelected passes true here; background resource 0 clears the background.
     */
    public void updateState(boolean isSelected) {
        this.setTextColor(isSelected ? selectedColor : normalColor);
        this.setTypeface(isSelected ? selectedTypeface : normalTypeface);
        this.setBackgroundResource(isSelected ? R.drawable.bg_button_pager_title_write:0);
    }
}
