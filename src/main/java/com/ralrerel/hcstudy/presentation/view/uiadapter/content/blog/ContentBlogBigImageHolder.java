/*
 * Binds one content model into the big-image blog row. The title and subtitle text go straight
 * into the view binding, and the background image is loaded from the model's URL with a small news
 * mipmap as the default drawable. A null model is logged and leaves the row's earlier contents in
 * place.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcstudy.databinding.ItemStudyContentBlogBigImageBinding;

import unnamed.ImageLoader;

public class ContentBlogBigImageHolder extends RecyclerView.ViewHolder {
    public ItemStudyContentBlogBigImageBinding binding;

    public ContentBlogBigImageHolder(@NonNull View itemView) {
        super(itemView);
        // The binding is created once per holder, so bindData reuses the same views each time the
        // row is recycled.
        binding = ItemStudyContentBlogBigImageBinding.bind(itemView);
    }

    public void bindData(HCContentModel model) {
        if (model == null) {
            HCLog.e("STUDY_ContentBlogBigImageHolder", "no state item");
            return;
        }
        binding.title.setText(model.getTitle());
        binding.subTitle.setText(model.getSubTitle());
        ImageLoader.loadImage(binding.backgroundImage, model.getBackgroundUrl(), R.mipmap.bg_news_default_small, 20, 1);
    }
}
