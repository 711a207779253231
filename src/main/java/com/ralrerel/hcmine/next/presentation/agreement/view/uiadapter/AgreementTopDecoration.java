/*
 * Adds a top offset to the first adapter item only, using a dimension resource read through the
 * context field, so the list starts below a gap.
 */
package com.ralrerel.hcmine.next.presentation.agreement.view.uiadapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmine.R;

import unnamed.ResourceSafeUtils;

/**
 * about us recycleView 第一条上方对齐
 *
 */
public class AgreementTopDecoration extends RecyclerView.ItemDecoration {
    /**
     * 上下文
     */
    public Context context;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // getChildAdapterPosition returns -1 for a view being removed, so such views get no
        // offset. Every other row leaves outRect untouched, which means a zero offset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.mine_activity_recycler_view_padding_top, 4);
        }

    }
}
