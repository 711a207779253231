/*
 * Holder for the footer row that turns a BlogPageStateItem's state code into an icon and tip text.
 * Only the loading state gets the spinning animation. The animation is loaded once per holder and
 * reused on each bind.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog.state;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.ItemStudyContentBlogStateBinding;

/**
 * view holder of content blog item which for presenting page state
 */
public class ContentBlogStateHolder extends RecyclerView.ViewHolder {

    /**
     * View binding for the footer layout, made once in the constructor.
     */
    public ItemStudyContentBlogStateBinding binding;

    // blog page state
    public int pageState;

    // loading for blog content
    public Animation loadingAnimation;

    public ContentBlogStateHolder(@NonNull View itemView) {
        super(itemView);
        // Must run before any bind, since bind uses binding without a null check.
        binding = ItemStudyContentBlogStateBinding.bind(itemView);

        // load loading animation
        loadingAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.anim_study_content_blog_loading);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator gives the loading icon a steady speed with no easing at each loop.
        loadingAnimation.setInterpolator(lin);
    }

    public void bind(BlogPageStateItem pageStateItem) {
        // A null item leaves the holder showing whatever it was last bound to.
        if (pageStateItem == null) {
            HCLog.e("STUDY_ContentBlogStateHolder", "no state item");
            return;
        }

        pageState = pageStateItem.getPageState();
        HCLog.i("STUDY_ContentBlogStateHolder", "update state:" + pageState);

        // update animation
        binding.stateIconImage.setVisibility(View.VISIBLE);
        // A holder reused after a loading bind would keep spinning without this clear.
        binding.stateIconImage.clearAnimation();

        // 2000: loading
        if (pageState == 2000) {
            // icon
            binding.stateIconImage.setImageResource(R.drawable.svg_loading_gear_black);
            // The same Animation object is attached again on each loading bind.
            binding.stateIconImage.setAnimation(loadingAnimation);

            // text
            binding.stateTipTextView.setText(R.string.study_content_blog_loading);
            return;
        }

        // 2001: network error
        if (pageState == 2001) {
            // icon
            binding.stateIconImage.setImageResource(R.drawable.study_content_blog_no_network_icon);

            // text
            binding.stateTipTextView.setText(R.string.study_content_blog_network_error);
            return;
        }

        // 2003: nothing more
        if (pageState == 2003) {
            // icon
            binding.stateIconImage.setVisibility(View.GONE);

            // text
            binding.stateTipTextView.setText(R.string.srl_footer_nothing);
            // The GONE set here is undone by the VISIBLE reset at the start of bind, so a reused
            // holder shows its icon again.
            return;
        }

        // default, no content
        binding.stateIconImage.setImageResource(R.drawable.study_content_blog_no_content_icon);
        // Used for any state code other than 2000, 2001 and 2003.
        binding.stateTipTextView.setText(R.string.study_content_blog_no_content);
    }

}
