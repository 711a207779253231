package com.ralrerel.hcconsole.ui.customview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

/**
 * Spacing of the alarm categories of the threat alert card: a gap under every row but the last.
 */
public class AlarmCategoryItemDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public AlarmCategoryItemDecoration(Context context) {
        gap = DensityUtils.dpToPx(context, 8);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.bottom = position < count - 1 ? gap : 0;
    }
}
