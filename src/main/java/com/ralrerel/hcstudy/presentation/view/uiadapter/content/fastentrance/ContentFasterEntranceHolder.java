/*
 * Binds one HCContentModel to a fast-entrance tile. The icon is loaded from the model's URL, with
 * a default image as the placeholder. The title goes through StringUtils.truncate with a limit of
 * 5 before it is shown.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.fastentrance;

import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.ItemStudyContentFastEntranceBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.BaseContentHolder;

import unnamed.ImageLoaderUtil;
import unnamed.StringUtils;

/**
 * view holder of each content for fast entrance
 *
 */
public class ContentFasterEntranceHolder extends BaseContentHolder {

    public ItemStudyContentFastEntranceBinding binding;

    public ContentFasterEntranceHolder(@NonNull View itemView) {
        super(itemView);
        // Binds the view once here, so bindModel reuses the same views for each model.
        binding = ItemStudyContentFastEntranceBinding.bind(itemView);
    }

    @Override
    public void bindModel(HCContentModel subModel) {
        // A null model leaves the tile showing the content it was last bound to.
        if (subModel == null) {
            HCLog.e("STUDY_ContentFasterEntranceHolder", "no content");
            return;
        }

        // bind image
        ImageLoaderUtil.loadImageWithPlaceholder(binding.fastEntranceImage,
                subModel.getIconUrl(),
                R.mipmap.default_content_fast_entrance);

        // bind content title
        binding.fastEntranceName.setText(StringUtils.truncate(subModel.getTitle(), 5));
    }
}
