/*
 * Shows one recommended item as a shortened title and an icon loaded from the model's URL, with a
 * bundled default drawable used as the placeholder.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.recommend;

import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.ItemStudyContentRecommendBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.BaseContentHolder;

import unnamed.ImageLoaderUtil;
import unnamed.StringUtils;

public class ContentRecommendHolder extends BaseContentHolder {
    static final String TAG = "STUDY_ContentRecommendHolder";

    public ItemStudyContentRecommendBinding binding;

    public ContentRecommendHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemStudyContentRecommendBinding.bind(itemView);
    }

    @Override
    public void bindModel(HCContentModel data) {
        // A null model returns early and leaves the recycled views showing whatever they held
        // before.
        if (data == null) {
            HCLog.e(TAG, "no content");
            return;
        }
        // The title passes through StringUtils.truncate with a limit of 6 before it is shown.
        binding.recommendTitle.setText(StringUtils.truncate(data.getTitle(), 6));
        ImageLoaderUtil.loadImageWithPlaceholder(binding.recommendIcon, data.getIconUrl(),
                R.drawable.study_content_recommend_default_icon);
    }
}
