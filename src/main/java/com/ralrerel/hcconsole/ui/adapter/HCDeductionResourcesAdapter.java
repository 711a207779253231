/*
 * Shows a list of deduction resources, one row each with the resource name in a medium typeface
 * and its count. Taps on a row's view-detail area go to an optional listener with the position and
 * the resource name. The adapter owns its list, and setResources replaces all of it and rebinds
 * every row. At click time the view holder looks up its item by its current binding adapter
 * position, so a click matches the list as it is when the tap happens.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.databinding.ItemDeductionResourcesBinding;
import com.ralrerel.hcconsole.datamodel.HCDeductionResources;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontUtil;
import unnamed.SafeListUtils;

/**
 * DeductionResourcesAdapter
 *
 */
public class HCDeductionResourcesAdapter
        extends RecyclerView.Adapter<HCDeductionResourcesAdapter.DeductionResourcesViewHolder> {
    /**
     * setResources copies entries into this list instead of keeping the caller's list. Later
     * changes to the caller's list do not appear until setResources is called again.
     */
    public final List<HCDeductionResources> resources = new ArrayList<>();

    public DeductionResourcesItemClickListener itemClickListener;

    public class DeductionResourcesViewHolder extends RecyclerView.ViewHolder {
        public ItemDeductionResourcesBinding binding;

        public DeductionResourcesViewHolder(ItemDeductionResourcesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the llViewDetail area reacts to taps, not the whole row.
            binding.llViewDetail.setOnClickListener(this::handleItemClick);
        }

        /**
         * handle item click
         *
         * @param view view
         */
        private void handleItemClick(final View view) {
            // The position is read at click time, not at bind time. When getItemAt gives null for
            // it, the click is logged and dropped.
            int position = getBindingAdapterPosition();
            HCDeductionResources deductionResources = SafeListUtils.getItemAt(resources, position);
            if (deductionResources == null) {
                HCLog.e("HCDeductionResourcesAdapter", "onclick deductionResources is null");
                return;
            }
            // The listener is optional. Without one, a click still looks up the item but has no
            // effect.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, deductionResources.getResourcesName());
            }
        }
    }

    @NonNull
    @Override
    public DeductionResourcesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemDeductionResourcesBinding binding = ItemDeductionResourcesBinding.inflate(inflater, viewGroup, false);
        return new DeductionResourcesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DeductionResourcesViewHolder viewHolder, int position) {
        HCDeductionResources deductionResources = SafeListUtils.getItemAt(resources, position);
        // On a null item the method returns early, so the holder keeps whatever an earlier bind
        // put in it.
        if (deductionResources == null) {
            HCLog.e("HCDeductionResourcesAdapter", "deductionResources is null");
            return;
        }
        Context context = viewHolder.binding.getRoot().getContext();
        viewHolder.binding.tvResourcesName.setText(deductionResources.getResourcesName());
        // The typeface is loaded from the row's own context on every bind.
        viewHolder.binding.tvResourcesName.setTypeface(FontUtil.loadMediumTypeface(context));
        viewHolder.binding.tvResourcesCount.setText(deductionResources.getResourcesCount());
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    /**
     * set resources
     *
     * @param resources resources
     */
    public void setResources(List<HCDeductionResources> resources) {
        this.resources.clear();
        this.resources.addAll(resources);
        // Every visible row is rebound; the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public interface DeductionResourcesItemClickListener {
        /**
         * on item click listener
         *
         * @param position position
         * @param resourcesName resourcesName
         */
        void onItemClick(int position, String resourcesName);
    }

    /**
     * Replaces any earlier listener. Passing null turns click callbacks off.
     */
    public void setOnItemClickListener(DeductionResourcesItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
