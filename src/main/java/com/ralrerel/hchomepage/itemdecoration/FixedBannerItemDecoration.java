/*
 * Item offsets for a horizontal row: every item gets the fixed spacing on its right, and only the
 * first adapter item also gets it on its left. Four items therefore produce five equal gaps.
 */
package com.ralrerel.hchomepage.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FixedBannerItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing; // 固定的间距

    public FixedBannerItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        // 获取当前项的位置
        int position = parent.getChildAdapterPosition(view);
        // 获取总项数
        int itemCount = state.getItemCount();

        // 设置右间距
        outRect.right = spacing;

        // 设置第一个项的左间距
        if (position == 0) {
            // When getChildAdapterPosition returns NO_POSITION (-1), only the right spacing
            // applies.
            outRect.left = spacing;
        }
    }
}
