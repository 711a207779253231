/*
 * Gives each RecyclerView item a bottom gap. The last adapter position gets the common_H24
 * dimension and every other position gets common_H12, both read through ResourceSafeUtils with the
 * constructor's context. If the adapter is missing or empty, a warning is logged and the offsets
 * stay as the superclass left them.
 */
package com.ralrerel.hcmine.next.presentation.about.view.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;

import unnamed.ResourceSafeUtils;

/**
 * 底部间距
 */
public class CollectedDetailMarginDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used only to resolve the dimension resources, and held for as long as the decoration is
     * attached.
     */
    public Context context;

    public CollectedDetailMarginDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This can be RecyclerView.NO_POSITION (-1) for a view being removed; -1 never equals
        // count - 1 here, so such a view gets the common_H12 gap.
        int position = parent.getChildAdapterPosition(view);
        int count;

        if (parent.getAdapter() == null) {
            count = 0;
        } else {
            count = parent.getAdapter().getItemCount();
        }

        if (count == 0) {
            HCLog.w("LastMarginDecoration", "getItemOffsets totalCount is zero");
            return;
        }
        // Example: with 5 items, position 4 gets common_H24 and positions 0 to 3 get common_H12.
        if (position == count - 1) {
            outRect.bottom = ResourceSafeUtils.getDimensionPixelSizeSafe(context,
                R.dimen.common_H24, 0);
            return;
        }
        outRect.bottom = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.common_H12,
            0);
    }
}
