/*
 * Binds a BlogDO into a blog row: the title, a read-count label built from the view number plus a
 * string-resource suffix, and the author alias. Author sizing is posted after binding so the
 * read-count label has been measured. The alias is then capped to the width left beside the label.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.ItemStudyContentBlogBinding;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;

import unnamed.DensityUtils;
import unnamed.FontsUtil;

public class DefaultContentBlogHolder extends RecyclerView.ViewHolder {
    public final ItemStudyContentBlogBinding binding;
    public final int contentWidth;

    public DefaultContentBlogHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemStudyContentBlogBinding.bind(itemView);
        binding.blogTitle.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
        // Computed once as the screen width minus 208 dp. At 1080 px and density 3 this is 1080 -
        // 624 = 456 px.
        contentWidth = DensityUtils.getScreenWidth(itemView.getContext())
                - DensityUtils.dpToPx(itemView.getContext(), 208);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(BlogDO blog, int spaceInterval) {
        if (binding == null) {
            HCLog.e("STUDY_DefaultContentBlogHolder", "no blog");
            return;
        }
        binding.blogTitle.setText(blog.getTitle());
        binding.blogReadNumbers.setText(blog.getViewNumbers() + itemView.getContext().getString(R.string.study_content_blog_read));

        this.binding.blogReadNumbers.post(() -> adjustMemAliasWidth(blog));
    }

    public final void adjustMemAliasWidth(BlogDO blogDO) {
        // Reserve room for the read count before limiting the author width
        int regardLength = (int) (binding.blogReadNumbers.getWidth() * 1.2);
        // Zero means the label has no measured width yet, so the alias is set without a new cap. A
        // 150 px label gives 180, which leaves 456 - 180 = 276 px for the alias.
        if (regardLength == 0) {
            binding.blogAuthorName.setText(blogDO.getMemAlias());
            return;
        }
        binding.blogAuthorName.setMaxWidth(contentWidth - regardLength);
        binding.blogAuthorName.setText(blogDO.getMemAlias());
    }
}
