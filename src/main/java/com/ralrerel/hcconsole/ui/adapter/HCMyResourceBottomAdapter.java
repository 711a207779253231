/*
 * Shows resource summaries, each row with an icon loaded with a default placeholder, a name and a
 * count, and sends row taps to an OnItemClickListener. The adapter owns its data, and setData
 * replaces all of it and rebinds. The click handler is set in onBindViewHolder and keeps the
 * position and item from that bind.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemMyResourceBottomBinding;
import com.ralrerel.hcconsole.datamodel.HCMyResourceData;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoaderUtil;
import unnamed.SafeListUtils;

/**
 * My resource bottom adapter
 *
 */
public class HCMyResourceBottomAdapter extends RecyclerView.Adapter<HCMyResourceBottomAdapter.BottomViewHolder> {
    /**
     * setData copies entries into this list, so the caller's list is not kept.
     */
    public final List<HCMyResourceData> data = new ArrayList<>();

    public OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull BottomViewHolder holder, int position) {
        HCMyResourceData myResourceData = SafeListUtils.getItemAt(data, position);
        if (myResourceData == null) {
            // A null item is logged, and the row keeps whatever an earlier bind put in it.
            HCLog.e("HCAlarmCategoryAdapter", "costDistribution is null");
            return;
        }
        ImageLoaderUtil.loadImageWithPlaceholder(holder.binding.ivResource, myResourceData.getIconUrl(),
                R.mipmap.icon_default);
        holder.binding.tvResourceName.setText(myResourceData.getResourceName());
        holder.binding.tvResourceCount.setText(myResourceData.getResourceCount());
        // The handler is replaced on each bind. It uses the position and item captured at that
        // bind rather than looking them up when the tap happens.
        holder.binding.getRoot().setOnClickListener(view -> dispatchItemClick(position, myResourceData, view));
    }

    /**
     * handle itemClick
     *
     * @param position position
     * @param data data
     * @param view view
     */
    private void dispatchItemClick(final int position, final HCMyResourceData data, final View view) {
        // With no listener, the tap is logged and dropped.
        if (itemClickListener == null) {
            HCLog.e("HCAlarmCategoryAdapter", "itemClickListener is null");
            return;
        }
        itemClickListener.onItemClick(position, data);
    }

    @NonNull
    @Override
    public BottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMyResourceBottomBinding binding = ItemMyResourceBottomBinding.inflate(inflater, parent, false);
        return new BottomViewHolder(binding);
    }

    /**
     * set Data
     *
     * @param categories categories
     */
    public void setData(List<HCMyResourceData> categories) {
        data.clear();
        data.addAll(categories);
        // Every row is rebound, so each click handler captures its new position and item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * OnItemClickListener
     */
    public interface OnItemClickListener {
        /**
         * on item click listener
         *
         * @param position position
         * @param data data
         */
        void onItemClick(int position, HCMyResourceData data);
    }

    /**
     * set OnItemClickListener
     *
     * @param listener listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Static and holding only the binding, because click handling is wired in onBindViewHolder
     * rather than here.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public ItemMyResourceBottomBinding binding;

        public BottomViewHolder(ItemMyResourceBottomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
