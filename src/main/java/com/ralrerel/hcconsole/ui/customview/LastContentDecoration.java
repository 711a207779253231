/*
 * Adds console_common_H12 spacing below the item at the last adapter position and leaves the other
 * items as they are.
 */
package com.ralrerel.hcconsole.ui.customview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcconsole.R;

import unnamed.ResourceSafeUtils;

public class LastContentDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    public LastContentDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
        @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        int curPosition = recyclerView.getChildAdapterPosition(view);
        // Without an adapter the count is 0, so the position compared against is -1.
        int totalCount = recyclerView.getAdapter() == null ? 0
            : recyclerView.getAdapter().getItemCount();
        if (curPosition == totalCount - 1) {
            outRect.bottom = ResourceSafeUtils.getDimensionPixelSizeSafe(context,
                R.dimen.console_common_H12, 0);
        }
    }
}
