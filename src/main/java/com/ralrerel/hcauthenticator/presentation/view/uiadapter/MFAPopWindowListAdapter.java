/*
 * Lists time-range strings in a pop-up window and reports which row is tapped. setTimeRanges
 * replaces the list reference and redraws. Each bound row shows its text and a divider line,
 * except the last row. Taps go through a debounced click listener to the
 * BaseViewHolder.OnItemSelectListener as the row's current adapter position.
 */
package com.ralrerel.hcauthenticator.presentation.view.uiadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcauthenticator.databinding.ItemMfaPopwindowContentBinding;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.DebouncedClickListener2;
import unnamed.SafeListUtils;

public class MFAPopWindowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from setTimeRanges and may still be unset, so every read goes through
     * SafeListUtils.
     */
    private List<String> timeRanges;

    private BaseViewHolder.OnItemSelectListener itemSelectListener;

    /**
     * 设置时间段列表数据
     * 该方法用于更新适配器中的时间段列表，并通知数据变化以刷新UI
     *
     * @param ranges 包含多个时间段的列表
     */
    public void setTimeRanges(List<String> ranges) {
        this.timeRanges = ranges;
        notifyDataSetChanged();
    }

    /**
     * Hides the divider only on the last row. With 3 ranges, rows 0 and 1 show it and row 2 does
     * not.
     */
    private boolean isDividerVisible(int position) {
        int size = SafeListUtils.size(timeRanges);
        return position != size - 1;
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(timeRanges);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A missing entry or a holder of another type is logged, and the row is left as it was.
        String timeRange = SafeListUtils.getItemAt(timeRanges, position);
        if (null == timeRange) {
            HCLog.i("TimeRangeSelectAdapter", "onBindViewHolder timeRange is null");
            return;
        }
        if (!(holder instanceof PopWindowItemHolder)) {
            HCLog.i("TimeRangeSelectAdapter", "onBindViewHolder not baseHolder");
            return;
        }

        ((PopWindowItemHolder) holder).bind(timeRange, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMfaPopwindowContentBinding binding = ItemMfaPopwindowContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PopWindowItemHolder(binding);
    }

    public void setOnItemSelectListener(BaseViewHolder.OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public class PopWindowItemHolder extends RecyclerView.ViewHolder {

        public ItemMfaPopwindowContentBinding binding;

        public PopWindowItemHolder(@NonNull ItemMfaPopwindowContentBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bind(String timeRange, int position) {
            binding.tvItemTitle.setText(timeRange);
            binding.viewLine.setVisibility(isDividerVisible(position) ? View.VISIBLE : View.GONE);
            // A new listener replaces the old one on each bind. It reads getBindingAdapterPosition
            // at click time, so the reported position follows later moves instead of the position
            // passed to bind.
            itemView.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View v) {
                    // A select listener set after binding still takes effect, because the field is
                    // read on each click. Without one, the tap is only logged.
                    if (null == itemSelectListener) {
                        HCLog.e("TimeRangeSelectAdapter", "itemSelectListener is null");
                        return;
                    }
                    itemSelectListener.onItemSelect(PopWindowItemHolder.this.getBindingAdapterPosition());
                }
            });
        }
    }

}
