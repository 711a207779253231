/*
 * Tab title view for a pager indicator: it inflates a name label plus a right arrow, and the
 * indicator's AnimationListener2 callbacks switch its look. Only onSelected and onDeselected act,
 * each routing to updateSelected, which sets text color, typeface, arrow drawable and background
 * together. The scroll-progress callbacks onEnter and onLeave do nothing, so the look flips at
 * once instead of blending during a swipe.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.ViewTabLastItemBinding;

import unnamed.FontsUtil;
import unnamed.AnimationListener2;

public class ButtonTabLastItemView extends LinearLayout implements AnimationListener2 {
    public ViewTabLastItemBinding binding;
    public Typeface selectedTypeface = Typeface.DEFAULT;
    public Typeface normalTypeface = Typeface.DEFAULT;
    public int selectedColor;
    public int normalColor;

    public ButtonTabLastItemView(Context context) {
        this(context, null);
    }

    public ButtonTabLastItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonTabLastItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attach true makes the layout's children part of this LinearLayout, so the
        // binding's views are live from construction on.
        binding = ViewTabLastItemBinding.inflate(LayoutInflater.from(context), this, true);
        selectedTypeface = FontsUtil.getTypeface(context);
        // Both colors read the same resource, so selection shows through typeface, arrow and
        // background rather than color; normalTypeface stays Typeface.DEFAULT.
        normalColor = ContextCompat.getColor(context, R.color.hc_color_c0);
        selectedColor = ContextCompat.getColor(context, R.color.hc_color_c0);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {
        updateSelected(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        updateSelected(false);
    }

    public void setText(String text) {
        binding.nameText.setText(text);
    }

    public void updateSelected(boolean selected) {
        binding.nameText.setTextColor(selected ? selectedColor : normalColor);
        binding.nameText.setTypeface(selected ? selectedTypeface : normalTypeface);
        binding.rightArrow.setImageResource(selected ? R.drawable.svg_study_tab_selected_right_arrow : R.drawable.svg_study_tab_normal_right_arrow);
        // Resource id 0 clears the background, so a deselected tab has none.
        setBackgroundResource(selected ? com.ralrerel.hccommonui.R.drawable.bg_button_pager_title_write : 0);
    }
}
