/*
 * Shows HCContentModel titles as a list. Each row's view type comes from its position, but
 * onCreateViewHolder inflates the same layout for every type. Binding sets the title, hides the
 * divider on the last row and forwards taps, with position and model, to an optional
 * OnItemClickListener set through setOnItemClickListener.
 */
package com.ralrerel.hcmine.next.presentation.about.view.uiadapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.databinding.ItemDeveloperCenterBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.SafeListUtils;
import unnamed.TextStyleUtils;

/**
 * 开发者中心列表的适配器
 */
public class DeveloperCenterAdapter extends RecyclerView.Adapter<DeveloperCenterAdapter.DeveloperCenterViewHolder> {
    /**
     * The three type constants are used only by getItemViewType; they keep separate recycling
     * pools even though the layouts are identical.
     */
    private static final int TYPE_TOP_ROUND_CORNER = 1;

    private static final int TYPE_BOTTOM_ROUND_CORNER = 2;

    private static final int TYPE_DEFAULT_NO_ROUND_CORNER = 0;

    public List<HCContentModel> items;

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<HCContentModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-item list gives type 1, not 2. Example: with 3
        // items the types are 1, 0, 2.
        if (position == 0) {
            return TYPE_TOP_ROUND_CORNER;
        } else if (position == items.size() - 1) {
            return TYPE_BOTTOM_ROUND_CORNER;
        } else {
            return TYPE_DEFAULT_NO_ROUND_CORNER;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DeveloperCenterViewHolder holder, int position) {
        HCContentModel model = SafeListUtils.getItemAt(items, position);
        if (model == null) {
            HCLog.i("AboutUsAdapter", "onBindViewHolder itemData is null");
            return;
        }
        DeveloperCenterViewHolder.getBinding(holder).tvItemTitle.setText(model.getTitle());

        // INVISIBLE keeps the line's space on the last row, unlike GONE, so row heights stay the
        // same.
        final boolean noLine = position == items.size() - 1;
        DeveloperCenterViewHolder.getBinding(holder).itemLine.setVisibility(
            noLine ? View.INVISIBLE : View.VISIBLE);
        // The lambda captures the position from bind time; setItems rebinds every row, which
        // refreshes it.
        DeveloperCenterViewHolder.getBinding(holder).parentLayout.setOnClickListener(view -> {
            notifyItemClick(position, model, view);
        });
    }

    @NonNull
    @Override
    public DeveloperCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemDeveloperCenterBinding bottomBinding = ItemDeveloperCenterBinding.inflate(inflater,
            parent, false);
        return new DeveloperCenterViewHolder(bottomBinding);
    }

    public static class DeveloperCenterViewHolder extends RecyclerView.ViewHolder {
        public ItemDeveloperCenterBinding binding;

        public DeveloperCenterViewHolder(@NonNull ItemDeveloperCenterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // 设置标题的文字大小和颜色
            TextStyleUtils.setTextSizeFromString(binding.tvItemTitle, "app_mine_developer_center_item_title_text_size");
            binding.tvItemTitle.setTextColor(TextStyleUtils.getColor("app_mine_developer_center_item_title_text_color"));
        }

        /**
         * Static accessor used by onBindViewHolder to reach the holder's binding.
         */
        public static ItemDeveloperCenterBinding getBinding(DeveloperCenterViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * 点击事件后的通知
     *
     * @param position
     *            被点击的位置
     * @param model
     *            数据
     * @param view
     *            被点击的视图
     */
    private void notifyItemClick(int position, HCContentModel model, View view) {
        // With no listener set, taps are ignored; the view argument is not forwarded.
        if (listener != null) {
            listener.onItemClick(position, model);
        }
    }

    /**
     * 定义列表项点击监听器。
     */
    public interface OnItemClickListener {
        /**
         * 列表点击后的监听
         *
         * @param position
         *            点击的位置、第几条
         * @param model
         *            数据
         */
        void onItemClick(int position, HCContentModel model);
    }

    /**
     * Null until setOnItemClickListener is called, and replaced on each call.
     */
    public OnItemClickListener listener;

    /**
     * 暴露外部点击的接口
     *
     * @param listener
     *            监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
