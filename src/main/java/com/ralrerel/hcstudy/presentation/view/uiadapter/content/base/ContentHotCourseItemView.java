/*
 * Course item view that inflates its binding into itself, then fills a cover image, two text
 * fields and a click target from an HCContentModel. bindContent runs once per model; its click
 * handler goes through onItemClicked to dispatchClick, which forwards the model to the optional
 * ContentModelListener.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.base;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.ViewContentHotCourseItemBinding;

import unnamed.ContentModelListener;
import unnamed.FontUtil;
import unnamed.ImageLoaderUtil;
import unnamed.ResourceSafeUtils;

/**
 * 精品课程
 *
 */
public class ContentHotCourseItemView extends LinearLayout {
    public ViewContentHotCourseItemBinding binding;

    public ContentHotCourseItemView(Context context) {
        this(context, null);
    }

    public ContentHotCourseItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentHotCourseItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToParent is true, so the inflated layout becomes a child of this LinearLayout and
        // the binding's views live inside it.
        binding = ViewContentHotCourseItemBinding.inflate(LayoutInflater.from(context), this, true);
        TextView subtitleTxt = binding.courseSubtitle;
        // The medium typeface is set once here, not per bind, so it stays on courseSubtitle across
        // rebinds.
        Typeface tf = FontUtil.loadMediumTypeface(context);
        subtitleTxt.setTypeface(tf);
    }

    public void bindContent(HCContentModel item, ContentModelListener modelListener) {
        // A null item returns before touching any view, so the image, texts and click listener
        // from the previous bind stay in place.
        if (item == null) {
            HCLog.e("STUDY_ContentHotCourseItemView", "no content");
            return;
        }
        Context context = getContext();
        int radius = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.study_inner_corner_radius_for_code, 16);
        ImageLoaderUtil.loadWithPlaceholderAndSize(binding.courseCoverImage, item.getIconUrl(), R.drawable.study_content_hot_course_default_covor, radius, 3);
        binding.courseSubtitle.setText(item.getTitle());
        binding.courseTitle.setText(item.getSubTitle());
        // Each bind replaces the container's listener, so a click uses the latest item and
        // listener.
        binding.containerLayout.setOnClickListener(view -> onItemClicked(item, modelListener, view));
    }

    private void onItemClicked(HCContentModel item, ContentModelListener modelListener, View view) {
        // 分发点击事件
        dispatchClick(item, modelListener);
    }

    /**
     * 分发点击事件
     *
     * @param item           点击数据
     * @param modelListener  点击监听，可为空
     */
    public final void dispatchClick(HCContentModel item, ContentModelListener modelListener) {
        // With a null listener the click is ignored without logging.
        if (modelListener != null) {
            modelListener.onContentClick(item);
        }
    }
}
