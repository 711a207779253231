/*
 * RecyclerView decoration for a horizontal row: the first item gets H16 on its left, the last item
 * H16 on its right, and every other item H8 on its right with no left gap.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.R;

import java.util.Objects;

import unnamed.DimenUtils;

/**
 * 云直播自定义RecycleView Decoration
 */

public class CloudLiveDecoration extends RecyclerView.ItemDecoration {
    public Context context;

    public CloudLiveDecoration(Context cxt) {
        context = cxt;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // size is the last index: with 3 items it is 2, so pos 2 gets right H16 while pos 0 and 1
        // get H8. A single item is both first and last. An adapter must be attached.
        int size = Objects.requireNonNull(parent.getAdapter()).getItemCount() - 1;
        outRect.left = pos == 0 ? DimenUtils.getDimen(context, R.dimen.common_H16, 16) : 0;
        outRect.right = pos == size ? DimenUtils.getDimen(context, R.dimen.common_H16, 16) : DimenUtils.getDimen(context, R.dimen.common_H8, 8);
    }
}
