/*
 * Spaces a grid of items. Every item before a computed last position gets console_common_H8 below
 * it, and even or odd positions get console_common_H4 on the right or the left.
 */
package com.ralrerel.hcconsole.ui.customview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;

import unnamed.ResourceSafeUtils;

public class MyResourceItemDecoration extends RecyclerView.ItemDecoration {

    public final Context context;

    public final int spanCount;

    public MyResourceItemDecoration(Context context, int spanCount) {
        this.context = context;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
        @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        int totalCount = recyclerView.getAdapter() == null ? 0
            : recyclerView.getAdapter().getItemCount();
        if (totalCount == 0) {
            HCLog.e("MyResourceItemDecoration", "getItemOffsets totalCount is zero");
            return;
        }
        int curPosition = recyclerView.getChildAdapterPosition(view);
        int lastPosition;
        // With spanCount 2, a count that fills whole rows leaves the last two items without bottom
        // spacing. Example: 6 items give lastPosition 4, so positions 0 to 3 get spacing. 5 items
        // also give 4, so only the lone item 4 goes without.
        if (totalCount % spanCount == 0) {
            lastPosition = totalCount - 2;
        } else {
            lastPosition = totalCount - 1;
        }

        if (curPosition < lastPosition) {
            outRect.bottom = ResourceSafeUtils.getDimensionPixelSizeSafe(context,
                R.dimen.console_common_H8, 0);
        }
        // Parity uses 2 regardless of spanCount, so two columns get a gap of two H4 widths between
        // them.
        if (curPosition % 2 == 0) {
            outRect.right = ResourceSafeUtils.getDimensionPixelSizeSafe(context,
                R.dimen.console_common_H4, 0);
        } else {
            outRect.left = ResourceSafeUtils.getDimensionPixelSizeSafe(context,
                R.dimen.console_common_H4, 0);
        }
    }
}
