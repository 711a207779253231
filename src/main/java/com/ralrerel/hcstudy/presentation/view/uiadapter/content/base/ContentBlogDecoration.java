/*
 * Item decoration that adds top spacing above the item at adapter position 0, reading the gap from
 * a dimension resource through ResourceSafeUtils with the context held in the public field.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcstudy.R;

import unnamed.ResourceSafeUtils;

/**
 * 列表第一个元素的顶部间距
 *
 */
public class ContentBlogDecoration extends RecyclerView.ItemDecoration {
    public Context context;

    public ContentBlogDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views being removed report NO_POSITION (-1) here, so they never get the gap, and all
        // other positions leave outRect unchanged.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // 第一个元素的 间隔
        if (childAdapterPosition == 0) {
            int dimenPixelSize = ResourceSafeUtils.getDimensionPixelSizeSafe(context,R.dimen.study_floor_fast_entrance_decoration_top, 4);
            outRect.top = dimenPixelSize;
        }
    }
}
