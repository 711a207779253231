/*
 * Adds a horizontal gap between the two columns of a two-column grid, with the gap size read from
 * a dimension resource for each item.
 */
package com.ralrerel.hcsearch.presentation.result.view.dialog.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcsearch.R;

import unnamed.ResourceSafeUtils;

/**
 * 开源搜索过滤子item添加的空隙
 */
public class DevFilterItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;

    public DevFilterItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int currentPos = parent.getChildAdapterPosition(view);
        // 两列之间的间隙
        int spacingSize = ResourceSafeUtils.getDimensionPixelSizeSafe(context,
                R.dimen.common_H6, 6);
        // Even positions, the left column, get a right gap and odd positions get a left gap. If
        // spacingSize is 6 px, the columns sit 12 px apart. A position of -1 gives -1 % 2 = -1, so
        // it takes the left gap.
        if ((currentPos % 2) == 0) {
            outRect.right = spacingSize;
        } else {
            outRect.left = spacingSize;
        }
    }
}
