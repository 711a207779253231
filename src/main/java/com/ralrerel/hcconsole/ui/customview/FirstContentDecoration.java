/*
 * Adds the console_common_H8 dimension as top spacing above the item at adapter position 0 only.
 */
package com.ralrerel.hcconsole.ui.customview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcconsole.R;

import unnamed.ResourceSafeUtils;

public class FirstContentDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    public FirstContentDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
        @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        int curPosition = recyclerView.getChildAdapterPosition(view);
        // Other positions, including a view with no adapter position, keep the offsets they were
        // given.
        if (curPosition == 0) {
            outRect.top = ResourceSafeUtils.getDimensionPixelSizeSafe(context,
                R.dimen.console_common_H8, 0);
        }
    }
}
