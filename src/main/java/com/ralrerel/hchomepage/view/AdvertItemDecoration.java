/*
 * Item offsets for a horizontal ad row: the left of the first item and the right of the last item
 * get a 12 dp inset. Items in between get no extra offset.
 */
package com.ralrerel.hchomepage.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

public class AdvertItemDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    public AdvertItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
        @NonNull View view,
        @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        // 获取当前项的位置
        int position = parent.getChildAdapterPosition(view);
        // 获取总项数
        int itemCount = state.getItemCount();

        // 设置第一个和最后一个项的间距
        if (position == 0) {
            // The inset value comes from DensityUtils.dp2px using the stored context.
            outRect.left = DensityUtils.dp2px(context, 12);
        }
        // itemCount comes from the RecyclerView state. With a single item, position 0 is both
        // first and last, so it gets both insets.
        if (position == itemCount - 1) {
            outRect.right = DensityUtils.dp2px(context, 12);
        }
    }
}
