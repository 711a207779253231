/*
 * Binds one curated-course content model onto a RecyclerView item through its view binding. The
 * constructor binds the views once and applies the shared typeface to the title. After that, bind
 * is called for each item to fill the rounded cover image, the title and the optional subtitle.
 * setDividerVisible toggles the separator line on its own, apart from the item data.
 */
package com.ralrerel.hchomepage.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemCuratedCoursesBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.FontsUtil;
import unnamed.ImageLoader;
import unnamed.StringUtils;

/**
 * Curated courses card
 */
public class CuratedCoursesCardHolder extends RecyclerView.ViewHolder {
    public ItemCuratedCoursesBinding binding;

    public CuratedCoursesCardHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemCuratedCoursesBinding.bind(itemView);
        binding.courseTitle.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
    }

    /**
     * A null item returns before any view is touched, so a recycled holder keeps showing whatever
     * the previous item set.
     */
    public void bind(HCContentModel item) {
        if (item == null) {
            return;
        }
        ImageLoader.loadRoundedImage(binding.courseCoverImage, item.getIconUrl(), R.mipmap.default_fixed_banner, 12, 3);
        binding.courseTitle.setText(item.getTitle());
        // Both branches set the visibility because holders are reused. Without the GONE branch, a
        // row with no subtitle could keep a visible subtitle from an earlier item, and GONE also
        // frees the space the subtitle would take.
        if (!StringUtils.isEmpty(item.getSubTitle())) {
            binding.courseSubtitle.setVisibility(View.VISIBLE);
            binding.courseSubtitle.setText(item.getSubTitle());
        } else {
            binding.courseSubtitle.setVisibility(View.GONE);
        }
    }

    public void setDividerVisible(boolean visible) {
        binding.viewLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
