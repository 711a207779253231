/*
 * Provides the shared view holder and row styling for the two label list adapters, so that their
 * rows together look like one rounded card. updateItemBackground picks a top, middle, bottom or
 * single background from the row's position and the list size. It also tags the add/remove button
 * with the position, which the subclasses' click handlers read back to find the tapped row.
 */
package com.ralrerel.hcmine.interestlabel.presentation.view.uiadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ItemInterestLabelBinding;

/**
 * (感兴趣标签适配器基类)
 */
public abstract class BaseInterestLabelsAdapter extends RecyclerView.Adapter<BaseInterestLabelsAdapter.LabelViewHolder> {
    /**
     * Everything is first reset to the middle-row look because holders are reused, and a row once
     * styled as top or bottom would otherwise keep that look. With 3 items, position 0 gets the
     * top background, 1 keeps the normal one with its divider, and 2 gets the bottom one without a
     * divider; a lone item gets the single background with both spacers and no divider.
     */
    public void updateItemBackground(ItemInterestLabelBinding binding, int position, int itemSize) {
        binding.tvAddRemove.setTag(position);
        boolean isFirst = position == 0;
        boolean isLast = position == itemSize - 1;

        // 初始化背景 圆角背景i边框
        binding.container.setBackgroundResource(R.drawable.bg_trade_item_normal);
        binding.viewTop.setVisibility(View.GONE);
        binding.viewBottom.setVisibility(View.GONE);
        binding.vDivider.setVisibility(View.VISIBLE);
        // 只有一个标签的情况
        if (isFirst && isLast) {
            binding.viewTop.setVisibility(View.VISIBLE);
            binding.viewBottom.setVisibility(View.VISIBLE);
            binding.container.setBackgroundResource(R.drawable.bg_trade_item_single);
            binding.vDivider.setVisibility(View.GONE);
            return;
        }

        // 首个item为顶部
        if (isFirst) {
            binding.container.setBackgroundResource(R.drawable.bg_trade_item_top);
            binding.viewTop.setVisibility(View.VISIBLE);
        }

        // 尾部item为底部
        if (isLast) {
            binding.container.setBackgroundResource(R.drawable.bg_trade_item_bottom);
            binding.viewBottom.setVisibility(View.VISIBLE);
            binding.vDivider.setVisibility(View.GONE);
        }
    }

    /**
     * (感兴趣标签适配器ViewHold类)
     */
    public static class LabelViewHolder extends RecyclerView.ViewHolder {
        public ItemInterestLabelBinding binding;

        public LabelViewHolder(@NonNull ItemInterestLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
