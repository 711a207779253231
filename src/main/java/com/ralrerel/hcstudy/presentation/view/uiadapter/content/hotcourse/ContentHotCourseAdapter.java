/*
 * Lays out hot courses two per row by folding the flat content list into rows. Each row's holder
 * gets the item at twice the row index as the upper course and the next item as the lower course.
 * The holder receives dispatchItemClick as its listener, so a tap on either course reaches the
 * ContentCallback with the model and the model's own content index, not the row position.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.hotcourse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.BaseContentAdapter;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.BaseContentHolder;

import unnamed.ContentCallback;
import unnamed.SafeListUtils;

public class ContentHotCourseAdapter extends BaseContentAdapter {
    public ContentHotCourseAdapter(Context context, ContentCallback clickListener) {
        super(context, clickListener);
    }

    @Override
    public String getLogTag() {
        return "STUDY_ContentHotCourseAdapter";
    }

    private void dispatchItemClick(HCContentModel model) {
        // A missing callback only logs, and the tap is dropped.
        if (clickListener == null) {
            HCLog.e(getLogTag(), "no click listener");
            return;
        }
        clickListener.accept(model, model.getContentIndex());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseContentHolder holder, int rowPos) {
        if (!(holder instanceof ContentHotCourseHolder)) {
            HCLog.e("STUDY_ContentHotCourseAdapter", "not hot course holder");
            return;
        }
        // Row 2 reads items 4 and 5; on the last row of an odd-sized list the second index is past
        // the end, and bindPair hides the lower slot when that lookup yields null.
        HCContentModel upData = getItem(2 * rowPos);
        HCContentModel downData = getItem(2 * rowPos + 1);
        ((ContentHotCourseHolder) holder).bindPair(upData, downData, this::dispatchItemClick);
    }

    /**
     * Rounds up so an odd count still gets a last row: 5 items give (5 + 1) / 2 = 3 rows, the
     * third holding only item 4 in the upper slot.
     */
    @Override
    public int getItemCount() {
        // 每行展示上下两个课程
        return (SafeListUtils.size(items) + 1) / 2;
    }

    @Override
    public BaseContentHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_content_hot_course, parent, false);
        return new ContentHotCourseHolder(view);
    }
}
