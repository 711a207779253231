/*
 * Lists user-customized floors followed by one fixed default row, and supports drag reordering
 * through ItemTouchAdapter. getItemCount returns floors.size() + 1, and getItemViewType marks
 * position floors.size() as type 1, so that position gets a DefaultViewHolder and every other
 * position a FloorViewHolder. Drags run through onItemMove to moveFloor, which reorders floors and
 * hands the list to the FloorsChangedListener; swipe dismissals are only logged. Each floor row
 * picks a single, top, middle or bottom style from its position, and its delete control reports
 * that position to the ItemDeleteListener.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemCustomFloorBinding;
import com.ralrerel.hcconsole.databinding.ItemCustomFloorDefaultBinding;
import com.ralrerel.hcconsole.datamodel.HCCustomizedFloor;

import java.util.ArrayList;
import java.util.List;

import unnamed.SafeListUtils;
import unnamed.ResourceSafeUtils;
import unnamed.ItemTouchAdapter;
import unnamed.LifecycleListener;

public class HCCustomConsoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements ItemTouchAdapter { // 自定义我的楼层 Adapter

    /**
     * Holds only real floors; the default row is not stored here. Adapter positions 0 to size-1
     * therefore map directly onto list indexes.
     */
    public final List<HCCustomizedFloor> floors = new ArrayList<>();
    public ItemDeleteListener deleteListener;
    public DefaultLayoutClickListener defaultLayoutClickListener;
    public FloorsChangedListener floorsChangedListener;

    public boolean isDefaultHolder(RecyclerView.ViewHolder holder) {
        return holder instanceof DefaultViewHolder;
    }

    private void onDefaultLayoutClick(View v) {
        defaultLayoutClickListener.onDefaultClick();
    }

    @Override
    public void onItemDismiss(int position) {
        // A swipe dismissal leaves floors unchanged.
        HCLog.d("HCCustomConsoleAdapter", "onItemDismiss");
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) { // 交换data列表中的数据：fromPosition 和 toPosition
        moveFloor(fromPosition, toPosition);
        // The list is reordered before notifyItemMoved, so the data and the view stay in step.
        notifyItemMoved(fromPosition, toPosition);

        return true;
    }

    @Override
    public int getItemViewType(int position) { // 最后一项为默认布局
        // For example, 3 floors give a count of 4, with positions 0 to 2 as type 0 and position 3
        // as type 1. With no floors, only the default row is shown.
        return position == floors.size() ? 1 : 0;
    }

    @Override
    public int getItemCount() { // 获取 item 数量
        return floors.size() + 1;
    }

    public void scanFloors() { // 扫描楼层
        for (int index = 0; index < floors.size(); index++) {
            HCCustomizedFloor floor = floors.get(index);
        }
    }

    public void setFloors(List<HCCustomizedFloor> newFloors) {
        floors.clear();
        floors.addAll(newFloors);
        notifyDataSetChanged();
    }

    public final void moveFloor(int fromPosition, int toPosition) {
        HCLog.i("HCCustomConsoleAdapter", "fromPosition = " + fromPosition + " || toPosition = " + toPosition);
        // Remove-then-insert, with toPosition indexing the list after the removal. For example,
        // [A,B,C] moved from 2 to 0 gives [C,A,B].
        HCCustomizedFloor floor = SafeListUtils.getItemAt(floors, fromPosition);
        floors.remove(fromPosition);
        floors.add(toPosition, floor);

        // The listener receives the adapter's own list, once for each onItemMove call. A drag
        // across three rows therefore reports three times.
        notifyFloorsChanged(floors);
    }

    public void setFloorsChangedListener(FloorsChangedListener listener) {
        floorsChangedListener = listener;
    }

    public void notifyFloorsChanged(List<HCCustomizedFloor> newFloors) {
        if (floorsChangedListener != null) {
            floorsChangedListener.onFloorsChanged(newFloors);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 处理默认布局点击
        if (isDefaultHolder(holder)) {
            ((DefaultViewHolder) holder).binding.llContainer.setOnClickListener(this::onDefaultLayoutClick);
            return;
        }

        ((FloorViewHolder) holder).bindFloor(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 occurs only at the position after the last floor.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemCustomFloorDefaultBinding binding = ItemCustomFloorDefaultBinding.inflate(inflater, parent, false);
            return new DefaultViewHolder(binding);
        }

        final ItemCustomFloorBinding binding = ItemCustomFloorBinding.inflate(LayoutInflater.from(parent.getContext()),
            parent, false);
        return new FloorViewHolder(binding);
    }

    public void setItemDeleteListener(ItemDeleteListener listener) {
        deleteListener = listener;
    }

    public void setOnDefaultLayoutClickListener(DefaultLayoutClickListener listener) {
        defaultLayoutClickListener = listener;
    }

    /**
     * 楼层布局 listener
     */
    public interface FloorsChangedListener {

        void onFloorsChanged(List<HCCustomizedFloor> curFloors);
    }

    /**
     * 楼层 删除 listener
     */
    public interface ItemDeleteListener {
        void onDeleteItem(int position);
    }

    /**
     * 默认楼层 listener
     */
    public interface DefaultLayoutClickListener {
        void onDefaultClick();
    }

    /**
     * 默认 FloorViewHolder
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        public ItemCustomFloorDefaultBinding binding;

        public DefaultViewHolder(@NonNull ItemCustomFloorDefaultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * HCCustomFloor FloorViewHolder
     */
    public class FloorViewHolder extends RecyclerView.ViewHolder implements LifecycleListener {

        public ItemCustomFloorBinding binding;

        public FloorViewHolder(@NonNull ItemCustomFloorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onStart() {
            HCLog.i("HCCustomConsoleAdapter", "onItemClear !!!!!!!!!!!!!!");
            // Rebinding every row restores the single, top, middle or bottom backgrounds and
            // margins that onStop replaced, and that a reorder may have changed.
            HCCustomConsoleAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onStop() {
            HCLog.i("HCCustomConsoleAdapter", "onItemSelected !!!!!!!!!!!!!!");
            // The dragged row gets the selected background and zero margins on rlItem, whatever
            // its position-based style was before.
            binding.getRoot().setBackgroundResource(R.drawable.bg_item_custom_floor_selected);
            RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) binding.rlItem.getLayoutParams();
            layoutparams.topMargin = 0;
            layoutparams.bottomMargin = 0;

            binding.rlItem.setLayoutParams(layoutparams);
        }

        private void onDeleteClick(int adapterPosition, View view) {
            if (deleteListener != null) {
                deleteListener.onDeleteItem(adapterPosition);
            }
        }

        public void bindFloor(int position) {
            // Style by position: with 1 floor, position 0 gets the full-border background with an
            // H8 margin above and below. With 3 floors, position 0 gets the top background and an
            // H8 top margin, position 1 the plain background with no margins, and position 2 the
            // bottom background and an H8 bottom margin. The value 8 is passed as the fallback for
            // H8.
            int floorSize = HCCustomConsoleAdapter.this.floors.size();

            RelativeLayout.LayoutParams layoutparams = null;

            if (position == 0) { // 顶部
                if (floorSize != 1) {
                    binding.getRoot().setBackgroundResource(R.drawable.bg_top_item_custom_floor);
                    layoutparams = (RelativeLayout.LayoutParams) binding.rlItem.getLayoutParams();
                    layoutparams.topMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(),
                        R.dimen.console_common_H8, 8);
                    layoutparams.bottomMargin = 0;
                } else { // 当自定义楼层仅有一层时，应该设置全边框背景
                    binding.getRoot().setBackgroundResource(R.drawable.bg_garden_item_custom_floor);
                    layoutparams = (RelativeLayout.LayoutParams) binding.rlItem.getLayoutParams();
                    layoutparams.topMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(),
                        R.dimen.console_common_H8, 8);
                    layoutparams.bottomMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(),
                        R.dimen.console_common_H8, 8);
                }
            } else if (position == floorSize - 1) { // 底部
                binding.getRoot().setBackgroundResource(R.drawable.bg_bottom_item_custom_floor);
                layoutparams = (RelativeLayout.LayoutParams) binding.rlItem.getLayoutParams();
                layoutparams.topMargin = 0;
                layoutparams.bottomMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(),
                    R.dimen.console_common_H8, 8);
            } else {
                binding.getRoot().setBackgroundResource(R.drawable.bg_item_custom_floor);
                layoutparams = (RelativeLayout.LayoutParams) binding.rlItem.getLayoutParams();
                layoutparams.topMargin = 0;
                layoutparams.bottomMargin = 0;
            }

            // Every branch above assigns layoutparams, so it is never null at this point.
            binding.rlItem.setLayoutParams(layoutparams);

            // The item is fetched after the layout is applied. A null floor is logged and keeps
            // the title and delete listener from any earlier bind.
            HCCustomizedFloor customizeFloor = SafeListUtils.getItemAt(floors, position);
            if (customizeFloor == null) {
                HCLog.e("HCCustomConsoleAdapter", "customizedFloor is null");
                return;
            }
            binding.tvFloorTitle.setText(customizeFloor.getTitle());

            // A delete tap reports the position captured at bind time; the adapter itself removes
            // nothing from floors.
            binding.rlDeleteParent.setOnClickListener(v -> onDeleteClick(position, v));
        }
    }
}
