/*
 * Sets the horizontal gaps between cards in the practice-case list. Only the first item gets a
 * left inset. The last item gets an H16 right inset, and every other item gets an H12 right inset.
 * A single-item list therefore gets H16 on both sides.
 */
package com.ralrerel.hchomepage.holder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.R;

import java.util.Objects;

import unnamed.DimenUtils;

/**
 * 实践案例item间距
 */
public class PracticeDecoration extends RecyclerView.ItemDecoration {
    public Context context;

    public PracticeDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view whose adapter
        // position is unknown. Such a view gets no left inset.
        int itemPositionIndex = parent.getChildAdapterPosition(view);
        // requireNonNull throws when no adapter is attached. With an empty adapter, maxIndex is
        // -1.
        int maxIndex = Objects.requireNonNull(parent.getAdapter()).getItemCount() - 1;
        outRect.left = itemPositionIndex == 0 ? DimenUtils.getDimension(context, R.dimen.common_H16, 16) : 0 ;
        // Example with three items: index 0 gets H16 left and H12 right, index 1 gets H12 right,
        // index 2 gets H16 right.
        outRect.right = itemPositionIndex == maxIndex ? DimenUtils.getDimension(context, R.dimen.common_H16, 16) : DimenUtils.getDimension(context, R.dimen.common_H12, 8) ;

    }
}
