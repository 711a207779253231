/*
 * Shows a list of TimeRangeDO items, each with its title and a selected icon that is visible only
 * when the item is flagged selected. A tap on a row moves the selection flag to that row across
 * the whole list, redraws every row and then passes the tapped position to the registered
 * IntCallback. The adapter and its caller share one list object, because the selected flags are
 * written into its items in place.
 */
package com.ralrerel.hcmine.next.presentation.about.view.uiadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.databinding.ItemTimeRangeBinding;
import com.ralrerel.hcmine.next.domain.model.about.entity.TimeRangeDO;

import java.util.List;

import unnamed.DebouncedClickListener2;
import unnamed.IntCallback;
import unnamed.SafeListUtils;

public class TimeRangeSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<TimeRangeDO> timeRanges;

    public IntCallback itemSelectListener;

    public void setTimeRanges(List<TimeRangeDO> timeRanges) {
        // Keeps the caller's list itself, so the later setSelected calls change the caller's items
        // too; every row is then redrawn.
        this.timeRanges = timeRanges;
        notifyDataSetChanged();
    }

    public final void setSelectedPosition(int selectedPosition) {
        // Leaves exactly one item selected and clears the rest. For example, position 2 in a list
        // of four gives false, false, true, false, and a position outside the list clears them
        // all.
        for (int i = 0; i < timeRanges.size(); i++) {
            timeRanges.get(i).setSelected(selectedPosition == i);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(timeRanges);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null from getItemAt makes the method log and skip binding instead of failing.
        TimeRangeDO timeRangeDO = SafeListUtils.getItemAt(timeRanges, position);
        if (timeRangeDO == null) {
            HCLog.i("TimeRangeSelectAdapter", "onBindViewHolder timeRange is null");
            return;
        }
        if (!(holder instanceof TimeRangeViewHolder)) {
            HCLog.i("TimeRangeSelectAdapter", "onBindViewHolder not baseHolder");
            return;
        }
        ((TimeRangeViewHolder) holder).bind(timeRangeDO);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeRangeViewHolder(ItemTimeRangeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setOnItemSelectListener(IntCallback itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * 时间段视图控制器
     */
    public class TimeRangeViewHolder extends RecyclerView.ViewHolder {
        public ItemTimeRangeBinding binding;

        public TimeRangeViewHolder(ItemTimeRangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TimeRangeDO timeRangeDO) {
            this.binding.tvItemTitle.setText(timeRangeDO.getTimeTitle());
            this.binding.ivSelected.setVisibility(timeRangeDO.isSelected() ? View.VISIBLE : View.GONE);
            // The click listener is set again on every bind. The position is read when the click
            // happens, not when the row is bound, so it follows the row's current place in the
            // adapter.
            this.binding.getRoot().setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (TimeRangeSelectAdapter.this.itemSelectListener == null) {
                        HCLog.e("TimeRangeSelectAdapter", "itemSelectListener is null");
                        return;
                    }
                    int position = getBindingAdapterPosition();
                    // Selection flags change before the callback runs, so the listener sees the
                    // list already marked with the new choice.
                    TimeRangeSelectAdapter.this.setSelectedPosition(position);
                    TimeRangeSelectAdapter.this.itemSelectListener.accept(position);
                }
            });
        }
    }
}
