/*
 * Sets horizontal spacing for items in a three-column RecyclerView grid by choosing each item's
 * left and right offsets from its adapter position. Outer columns get the wider common_H6 gap on
 * their inner side only, and the middle column gets the narrower common_H3 gap on both sides.
 */
package com.ralrerel.hcwidget.interest.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.R;

import unnamed.DimenUtils;

/**
 * 三列 item 的左右间距
 */
public class InterestItemDecoration extends RecyclerView.ItemDecoration {

    public final Context context;

    public InterestItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 gives mod 1 (left column), 1 gives 2 (middle) and 2 gives 0 (right),
        // repeating every three items. NO_POSITION (-1) also gives 0 and falls into the
        // right-column branch.
        int mod = (parent.getChildAdapterPosition(view) + 1) % 3;
        if (mod == 1) {
            // 左侧
            outRect.right = DimenUtils.getDimenPx(context, R.dimen.common_H6, 0);
            outRect.left = 0;
        } else if (mod == 2) {
            // 中间
            outRect.right = DimenUtils.getDimenPx(context, R.dimen.common_H3, 0);
            outRect.left = DimenUtils.getDimenPx(context, R.dimen.common_H3, 0);
        } else {
            // 右侧
            outRect.right = 0;
            outRect.left = DimenUtils.getDimenPx(context, R.dimen.common_H6, 0);
        }
    }
}
