package com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.ItemStudyContentBlogBinding;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;

import unnamed.FontUtil;
import unnamed.ImageLoaderUtil;

/**
 * view holder of content blog item
 *
 */
public class ContentBlogHolder extends RecyclerView.ViewHolder {

    public ItemStudyContentBlogBinding binding;

    public ContentBlogHolder(@NonNull View itemView) {
        super(itemView);
        // The title typeface is set once per holder, not on each bind.
        binding = ItemStudyContentBlogBinding.bind(itemView);

        // set text font
        Typeface titleFont = FontUtil.loadMediumTypeface(itemView.getContext());
        binding.blogTitle.setTypeface(titleFont);
    }

    /**
     * bind blog data to view holder
     *
     * @param blog blog data
     */
    public void bind(BlogDO blog, int itemBgResId) {
        // The binding is assigned in the constructor. A null blog is not checked and would fail at
        // the first getter.
        if (binding == null) {
            HCLog.e("STUDY_ContentBlogHolder", "no blog");
            return;
        }

        // set item bg
        binding.layout.setBackgroundResource(itemBgResId);

        // set blog title content
        binding.blogTitle.setText(blog.getTitle());

        // set blog author name
        binding.blogAuthorName.setText(blog.getMemAlias());

        // set read numbers
        binding.blogReadNumbers.setText(blog.getViewNumbers() + itemView.getContext().getString(R.string.study_content_blog_read));
        binding.blogAuthorName.requestLayout();

        // bind blog cover picture
        ImageLoaderUtil.loadWithPlaceholderAndSize(binding.blogCoverImage,
                blog.getLitImgUrl(),
                R.mipmap.bg_news_default_small,
                16,
                3);
    }

}
