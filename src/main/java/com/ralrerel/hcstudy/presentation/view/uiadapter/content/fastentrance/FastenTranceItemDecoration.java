/*
 * Item decoration for the quick-entrance list. Every item gets top, bottom and right gaps from
 * common dimension resources, and only adapter position 0 also gets a left gap.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.fastentrance;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.R;

import unnamed.DimenUtils;

/**
 * 学习馆快速入口adapter的分隔符类
 */
public class FastenTranceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Has no constructor that fills it, so it must be assigned before the first layout. Every
     * dimension lookup in getItemOffsets reads it.
     */
    public Context context;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view being removed can report RecyclerView.NO_POSITION (-1); since that is not 0, it
        // gets no left gap.
        int position = parent.getChildAdapterPosition(view);
        //只有第一个需要设置左边的padding
        outRect.left = position == 0 ? DimenUtils.getDimensionPixelSize(context, R.dimen.common_H24, 24) : 0;
        outRect.top = DimenUtils.getDimensionPixelSize(context, R.dimen.common_H3, 3);
        outRect.bottom = DimenUtils.getDimensionPixelSize(context, R.dimen.common_H3, 3);
        outRect.right = DimenUtils.getDimensionPixelSize(context, R.dimen.common_H16, 16);
    }
}
