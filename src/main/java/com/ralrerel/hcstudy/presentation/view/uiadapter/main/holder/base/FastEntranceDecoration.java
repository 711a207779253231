/*
 * Gives fast-entrance items a top offset when their adapter position is above 4, and leaves the
 * first five items without one.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcstudy.R;

import unnamed.ResourceSafeUtils;

/**
 * 快捷入口 item 边距
 */
public class FastEntranceDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    public FastEntranceDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        HCLog.d("STUDY_FastEntranceDecoration", "position = " + position);
        // Positions 0 to 4 get no top offset, while position 5 and later get the
        // study_floor_fast_entrance_decoration_top size. A view with no adapter position reports
        // RecyclerView.NO_POSITION (-1), so it gets no offset either.
        if (position > 4) {
            outRect.top = ResourceSafeUtils.getDimensionPixelSizeSafe(context, R.dimen.study_floor_fast_entrance_decoration_top, 4);
        }
    }
}
