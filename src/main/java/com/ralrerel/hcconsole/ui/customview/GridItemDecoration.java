/*
 * Spaces grid items. Items in the first row, found using spanCount, get console_common_H8 below
 * them. Each item also gets console_common_H4 on its right or its left, depending on whether its
 * position is even or odd.
 */
package com.ralrerel.hcconsole.ui.customview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcconsole.R;

import unnamed.ResourceSafeUtils;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    public final Context context;

    public final int spanCount;

    public GridItemDecoration(Context context, int spanCount) {
        this.context = context;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
        @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Example with spanCount 2: positions 0 and 1 fall in row 0 and get bottom spacing, while
        // position 2 does not.
        if (position / spanCount == 0) {
            outRect.bottom = ResourceSafeUtils.getDimensionPixelSizeSafe(context,
                R.dimen.console_common_H8, 0);
        }

        // Parity is taken by 2 regardless of spanCount, so with two columns the gap between them
        // is two H4 widths.
        if (position % 2 == 0) {
            outRect.right = ResourceSafeUtils.getDimensionPixelSizeSafe(context,
                R.dimen.console_common_H4, 0);
        } else {
            outRect.left = ResourceSafeUtils.getDimensionPixelSizeSafe(context,
                R.dimen.console_common_H4, 0);
        }
    }
}
