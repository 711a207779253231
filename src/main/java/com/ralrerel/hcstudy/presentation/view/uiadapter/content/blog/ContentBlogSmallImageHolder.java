/*
 * Binds a content model into a blog row with a title, a secondary subtitle and an author line.
 * After the text is set, sizing of the author line is posted to the view queue so it runs once the
 * secondary text has a measured width. The author text is then capped to the room left beside it.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcstudy.databinding.ItemStudyContentBlogBinding;

import unnamed.DensityUtils;
import unnamed.FontsUtil;

public class ContentBlogSmallImageHolder extends RecyclerView.ViewHolder {
    public ItemStudyContentBlogBinding binding;

    public final int contentWidth;

    public ContentBlogSmallImageHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemStudyContentBlogBinding.bind(itemView);
        binding.title.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
        // Computed once per holder as the screen width minus 196 dp. For example, 1080 px at
        // density 3 gives 1080 - 588 = 492 px.
        contentWidth = DensityUtils.getScreenWidth(itemView.getContext())
                - DensityUtils.dpToPx(itemView.getContext(), 196);
    }

    public void bindData(HCContentModel model, int spaceInterval) {
        if (binding == null) {
            HCLog.e("STUDY_ContentBlogHolder", "no blog");
            return;
        }
        binding.title.setText(model.getTitle());
        binding.readCount.setText(model.getSubTitleSecondary());

        this.binding.readCount.post(() -> adjustSubTitleWidth(model));
    }

    public final void adjustSubTitleWidth(HCContentModel model) {
        // Reserve room for the secondary text before limiting the subtitle width
        int regardLength = (int) (binding.readCount.getWidth() * 1.2);
        // The width stays 0 until the view is laid out, and then the text is set with no new cap.
        // Otherwise a 100 px count gives 120, so the max width is 492 - 120 = 372 px.
        if (regardLength == 0) {
            binding.author.setText(model.getSubTitle());
            return;
        }
        binding.author.setMaxWidth(contentWidth - regardLength);
        binding.author.setText(model.getSubTitle());
    }
}
