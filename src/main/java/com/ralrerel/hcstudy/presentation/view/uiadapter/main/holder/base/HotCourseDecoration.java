/*
 * Sets horizontal spacing for hot course items. The first item gets the page start margin, and
 * each later item gets the item margin on its left. The last item also gets the page end margin on
 * its right.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcstudy.R;

/**
 * 热门推荐 item 间距
 */
public class HotCourseDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    private static final String TAG = "STUDY_HotCourseDecoration";

    public HotCourseDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Needs an adapter attached to the RecyclerView, because getAdapter() is dereferenced
        // without a check.
        int totalCount = parent.getAdapter().getItemCount();
        HCLog.d(TAG, "totalCount = " + totalCount + " || position = " + position);
        // This check comes before the last-item check, so with a single item (totalCount 1)
        // position 0 gets only the start margin. With 5 items, position 4 gets the item margin on
        // the left and the end margin on the right.
        if (position == 0) {
            outRect.left = context.getResources().getDimensionPixelSize(R.dimen.study_page_margin_start);
        } else if (position == totalCount - 1) {
            outRect.left = context.getResources().getDimensionPixelSize(R.dimen.study_content_hot_course_item_margin);
            outRect.right =  context.getResources().getDimensionPixelSize(R.dimen.study_page_margin_end);
        } else {
            outRect.left = context.getResources().getDimensionPixelSize(R.dimen.study_content_hot_course_item_margin);
        }
    }
}
