/*
 * Adds a bottom gap only under the last adapter item, sized by the public bottomMargin field.
 * Every other item keeps the zeroed offsets from the superclass.
 */
package com.ralrerel.hcmine.next.presentation.about.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;

/**
 * 最后一项的底部间距
 */
public class LastMarginDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel value copied into outRect.bottom; it stays 0, meaning no gap, until a caller assigns
     * it.
     */
    public int bottomMargin;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int count;

        if (parent.getAdapter() == null) {
            count = 0;
        } else {
            count = parent.getAdapter().getItemCount();
        }

        // With no items no position can be last, so the method returns before touching outRect.
        if (count == 0) {
            HCLog.w("LastMarginDecoration", "getItemOffsets totalCount is zero");
            return;
        }
        if (position == count - 1) {
            outRect.bottom = bottomMargin;
        }
    }
}
