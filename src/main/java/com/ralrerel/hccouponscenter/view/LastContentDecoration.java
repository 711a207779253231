/*
 * Adds bottom spacing under the last adapter item of a RecyclerView, while other items get no
 * offset. The size comes from the common_H12 dimension through ResourceSafeUtils, with 0 as
 * fallback.
 */
package com.ralrerel.hccouponscenter.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccouponscenter.R;

import unnamed.ResourceSafeUtils;

/**
 * LastContentDecoration 为最后一条数据设置下间距
 */
public class LastContentDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    /**
     * constructor
     * @param context context
     */
    public LastContentDecoration(Context context) {
        this.context = context;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // A RecyclerView without an adapter counts as zero items.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount(); //item总数
        // 设置底部距离
        if (pos == count - 1) {
            // For example, with 5 items, only position 4 gets this bottom offset.
            outRect.bottom = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_H12, 0);
        }
    }
}
