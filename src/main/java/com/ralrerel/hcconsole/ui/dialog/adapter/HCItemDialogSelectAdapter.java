/*
 * Single-choice list: each row shows an item's text, coloured and marked with a check icon when
 * its selected flag is set. Tapping a row makes selectPosition set the flag on that row alone and
 * clear it on every other one, then refreshes the whole list so all rows repaint.
 */
package com.ralrerel.hcconsole.ui.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemDialogSelectBinding;
import com.ralrerel.hcconsole.datamodel.HCItemSelectData;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder.OnItemSelectListener;
import unnamed.SafeListUtils;

public class HCItemDialogSelectAdapter extends RecyclerView.Adapter<HCItemDialogSelectAdapter.ItemViewHolder> {

    public final List<HCItemSelectData> items = new ArrayList<>();

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogSelectBinding binding = ItemDialogSelectBinding.inflate(LayoutInflater.from(parent
                .getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        HCItemSelectData itemSelectData = SafeListUtils.getItemAt(items, position);
        if (itemSelectData == null) {
            HCLog.i("HCItemDialogSelectAdapter", "itemSelectData is null");
            return;
        }

        // Selected rows use console_switch_checked for the text and show ivSelected; other rows
        // use hc_color_c0 and hide it.
        boolean isSelect = itemSelectData.isSelected();
        int color =
                holder.binding.getRoot()
                        .getContext()
                        .getColor(isSelect ? R.color.console_switch_checked : R.color.hc_color_c0);

        holder.binding.tvItem.setText(itemSelectData.getItemStr());
        holder.binding.tvItem.setTextColor(color);

        holder.binding.ivSelected.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemDialogSelectBinding binding;

        public ItemViewHolder(ItemDialogSelectBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.getRoot().setOnClickListener(this::onClick);
        }

        private void onClick(View v) {
            int adapterPosition = getBindingAdapterPosition();
            // The position is not checked here; RecyclerView.NO_POSITION (-1) matches no index, so
            // every item would end up unselected.
            selectPosition(adapterPosition);

            // A full refresh is needed because both the previously selected row and the new one
            // must rebind.
            HCItemDialogSelectAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * Writes the flag on every item but does not notify, so a caller using it outside a click must
     * refresh the adapter itself. For example, with four items selectPosition(2) leaves false,
     * false, true, false.
     */
    public final void selectPosition(int adapterPosition) {
        for (int i = 0; i < items.size(); i++) {
            this.items.get(i).setSelected(i == adapterPosition);
        }
    }
}
