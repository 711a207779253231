/*
 * Holds one hot-course row with an upper and a lower course view from the generated binding; the
 * adapter fills it through bindPair, which gives both views the same click listener.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.hotcourse;

import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcstudy.databinding.ItemStudyContentHotCourseBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.BaseContentHolder;

import unnamed.ContentModelListener;

public class ContentHotCourseHolder extends BaseContentHolder {
    public ItemStudyContentHotCourseBinding binding;

    public ContentHotCourseHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemStudyContentHotCourseBinding.bind(itemView);
    }

    /**
     * The single-model bind path only logs because a row needs two models; bindPair does the
     * actual binding.
     */
    @Override
    public void bindModel(HCContentModel floorModel) {
        HCLog.i("STUDY_ContentHotCourseHolder", "hot course use custom bind");
    }

    public void bindPair(HCContentModel upContent, HCContentModel downContent,
        ContentModelListener listener) {
        // Without an upper item the row is left untouched, so a recycled holder keeps showing its
        // previous courses.
        if (upContent == null) {
            HCLog.e("STUDY_ContentHotCourseHolder", "no up content");
            return;
        }
        binding.upCourseItem.bindContent(upContent, listener);
        // Visibility is reset on every bind so that a recycled row which once had a lower course
        // hides it when the new pair has none.
        binding.downCourseItem.setVisibility(downContent == null ? View.GONE : View.VISIBLE);
        if (downContent != null) {
            binding.downCourseItem.bindContent(downContent, listener);
        }
    }
}
