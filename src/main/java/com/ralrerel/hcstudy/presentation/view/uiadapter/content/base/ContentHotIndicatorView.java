/*
 * Dot page indicator for a list shown two items per page. bindPages clears and rebuilds one
 * ImageView per page, drawing the first as the wider selected dot and hiding the whole view when
 * there is at most one page. setPageChange then restyles the existing children for a new page
 * index. Both methods share pageCount, currentPosition and the size fields, so bindPages must run
 * first for the child count to match.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.ViewContentHotCourseIndicatorBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceSafeUtils;

/**
 * 圆点指示器
 *
 */
public class ContentHotIndicatorView extends LinearLayout {
    public ViewContentHotCourseIndicatorBinding binding;
    public int selectedDrawable = R.drawable.svg_console_banner_selected;
    public int unselectedDrawable = R.drawable.svg_console_banner_unselect;
    /**
     * Height of every dot and width of unselected dots; the selected dot takes indicatorWidth as
     * its width instead.
     */
    public int indicatorSize;
    public int indicatorWidth;
    public int indicatorMargin;

    /**
     * Filled by bindPages, while setPageChange reads the dots back from indicatorLayout's children
     * rather than from this list.
     */
    public final List<ImageView> indicatorViews = new ArrayList<>();
    public int pageCount;
    public int currentPosition = 0;

    public ContentHotIndicatorView(Context context) {
        this(context, null);
    }

    public ContentHotIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentHotIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewContentHotCourseIndicatorBinding.inflate(LayoutInflater.from(context), this, true);
        indicatorSize = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.study_floor_hot_indicator_width_height, 4);
        indicatorWidth = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.study_floor_hot_indicator_width, 12);
        indicatorMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.study_floor_hot_indicator_margin, 8);
    }

    /**
     * contentModels must not be null. Each page holds two items and an odd last item gets a page
     * of its own. For example, 5 items give 3 dots, while 2 items give 1 page and hide the view.
     */
    public void bindPages(List<HCContentModel> contentModels) {
        // 重新加载，重置指示器
        binding.indicatorLayout.removeAllViews();
        indicatorViews.clear();
        // Resetting to 0 matches the first dot being drawn selected below, so a following
        // setPageChange(0) returns without redrawing.
        currentPosition = 0;
        // An empty list gives 0 pages and hides the view as well.
        pageCount = (contentModels.size() + 1) / 2;
        if (pageCount <= 1) {
            this.setVisibility(GONE);
            return;
        } else {
            this.setVisibility(VISIBLE);
            // indicatorLayout is shown again here because setPageChange may have hidden it after a
            // count mismatch.
            binding.indicatorLayout.setVisibility(VISIBLE);
        }
        for (int i = 0; i < pageCount; i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(indicatorSize, indicatorSize);
            params.leftMargin = indicatorMargin;
            params.rightMargin = indicatorMargin;
            LayoutParams selectedParams = new LayoutParams(indicatorWidth, indicatorSize);
            selectedParams.leftMargin = indicatorMargin;
            selectedParams.rightMargin = indicatorMargin;
            view.setImageResource(i == 0 ? selectedDrawable : unselectedDrawable);
            indicatorViews.add(view);
            if (i == 0) {
                binding.indicatorLayout.addView(view, selectedParams);
            } else {
                binding.indicatorLayout.addView(view, params);
            }
        }
    }

    public void setPageChange(int index) {
        HCLog.i("STUDY_ContentHotIndicatorView", "index = " + index);
        // This shows the view even when bindPages hid it for one page or fewer.
        this.setVisibility(VISIBLE);
        // When the index matches the one stored by the previous call, nothing is redrawn.
        if (currentPosition == index) {
            return;
        }
        int position = index;
        if (index < 0) {
            // For example, with 3 pages index -1 gives position 3 - 1 - 1 = 1, the middle dot.
            position = pageCount - 1 + index;
        }
        HCLog.i("STUDY_ContentHotIndicatorView", "position = " + position);
        int childViewCount = binding.indicatorLayout.getChildCount();
        // A mismatch hides only indicatorLayout, not this view, until bindPages shows it again.
        if (childViewCount != pageCount) {
            HCLog.e("STUDY_ContentHotIndicatorView", "onPageChange childViewCount not same pagerCount");
            binding.indicatorLayout.setVisibility(GONE);
            return;
        }
        // If position falls outside 0 to pageCount - 1, for example index 5 with 3 pages, no dot
        // matches and all are drawn unselected.
        for (int i = 0; i < childViewCount; i++) {
            ImageView childViewAt = (ImageView) binding.indicatorLayout.getChildAt(i);
            if (position == i) {
                // Fresh params are built for each dot so its width switches between indicatorWidth
                // and indicatorSize as the selection moves.
                LayoutParams params = new LayoutParams(indicatorWidth, indicatorSize);
                // Resets margins.
                params.leftMargin = indicatorMargin;
                params.rightMargin = indicatorMargin;
                childViewAt.setImageResource(selectedDrawable);
                childViewAt.setLayoutParams(params);
                currentPosition = position;
            } else {
                LayoutParams params = new LayoutParams(indicatorSize, indicatorSize);
                params.leftMargin = indicatorMargin;
                params.rightMargin = indicatorMargin;
                childViewAt.setImageResource(unselectedDrawable);
                childViewAt.setLayoutParams(params);
            }
        }
        // The raw index, not the adjusted position, is stored here and overwrites the value set in
        // the loop, so after index -1 the next call with -1 returns early.
        currentPosition = index;
    }
}
