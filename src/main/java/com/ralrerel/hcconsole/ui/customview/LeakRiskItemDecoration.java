/*
 * Spreads a set of equal-height items evenly over a given vertical space, using totalSpace and
 * itemSize, which callers set on the public fields.
 */
package com.ralrerel.hcconsole.ui.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;

public class LeakRiskItemDecoration extends RecyclerView.ItemDecoration {
    public int totalSpace;

    public int itemSize;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
        @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int totalCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (totalCount == 0) {
            HCLog.e("LeakCategoryItemDecoration", "getItemOffsets totalCount is zero");
            return;
        }
        // 只有一项时没有间距可分配
        if (totalCount == 1) {
            return;
        }
        // Example: totalSpace 1000, itemSize 200 and 4 items give (1000 - 800) / 3 = 66, split 33
        // and 33 around each inner gap. The first item gets only bottom spacing and the last only
        // top, so the outer edges get none. Integer division drops remainders.
        int space = (totalSpace - totalCount * itemSize) / (totalCount - 1);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.bottom = space / 2;
        } else if (position == totalCount - 1) {
            outRect.top = space / 2;
        } else {
            outRect.top = space / 2;
            outRect.bottom = space / 2;
        }
    }
}
