/*
 * Binds a list of arrears items to expandable rows, one per resource, and reports taps to a single
 * listener that the owning screen sets. setItems replaces the whole list and rebinds every row.
 * Each row shows the item's name, amount and details, and the item's expanded flag decides whether
 * the detail block and an up or down arrow are shown. The adapter never changes that flag itself,
 * so expanding a row is up to the click listener, which has to update the item and rebind it.
 * Field labels are the same in every row, so each view holder sets them once when it is created.
 */
package com.ralrerel.hcaccountbalance.presentation.view.uiadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.haaccountbalance.R;
import com.ralrerel.haaccountbalance.databinding.ItemArrearsDetailBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AmountFormatter;
import unnamed.ArrearsItem;
import unnamed.HCLanguage;
import unnamed.DebouncedClickListener2;
import unnamed.SafeListUtils;

/**
 * Adapter for arrears detail list
 * add items click listener
 */
@SuppressWarnings({"PMD.UselessParentheses", "PMD.UnnecessaryFullyQualifiedName", "PMD.UnusedPrivateField",
        "PMD.RedundantFieldInitializer"})
public class HCArrearsDetailAdapter extends RecyclerView.Adapter<HCArrearsDetailAdapter.DetailViewHolder> {
    private static final String TAG = "HCArrearsDetailAdapter";
    // The adapter owns this list. setItems copies entries into it rather than keeping the caller's
    // list.
    public List<ArrearsItem> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemArrearsDetailBinding binding = ItemArrearsDetailBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new DetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int pos) {
        // A null item is only logged, and the holder keeps whatever it showed for its previous
        // binding.
        final ArrearsItem item = SafeListUtils.getItemAt(this.items, pos);
        if (item == null) {
            HCLog.w(TAG, "itemData is null");
            return;
        }
        holder.binding.tvName.setText(AmountFormatter.formatText(item.getName()));
        // The amount is prefixed with a yen sign and shown as is, without going through formatText
        // the way the name, id and other fields do.
        holder.binding.tvQuota.setText(String.format("\u00a5%s", item.getQuota()));
        holder.binding.tvId.setText(AmountFormatter.formatText(item.getId()));
        holder.binding.tvSpecification.setText(AmountFormatter.formatText(item.getSpecification()));
        holder.binding.tvArea.setText(item.getArea());
        holder.binding.tvUseType.setText(AmountFormatter.formatText(item.getUseType()));
        // The usage value is formatted and then joined directly to its unit, with no separator.
        holder.binding.tvUseTime.setText(String.format("%s%s", AmountFormatter.formatText(item.getUseTime()),
                item.getUseTimeUnit()));
        holder.binding.tvFreedTime.setText(AmountFormatter.formatText(item.getFreedTime()));
        // An expanded item gets the up arrow and a visible detail block; a collapsed one gets the
        // down arrow and a hidden block.
        holder.binding.ivArrow.setImageResource(item.isExpanded()
                ? R.mipmap.icon_black_arrow_up : R.mipmap.icon_black_arrow_down);
        holder.binding.llDetailContainer.setVisibility(!item.isExpanded() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {

                if (itemClickListener != null) {
                    // The position is read when the click happens, because the bound position can
                    // change; the library returns NO_POSITION (-1) when the row is no longer
                    // bound. The item passed is the one captured at bind time.
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition(), item);
                }
            }
        });
    }

    // The whole list is replaced and every row is rebound, so an empty argument clears the list.
    public void setItems(List<ArrearsItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(items);
    }

    /**
     * Set item click listener
     *
     * @param onItemClickListener set click listener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    /**
     * ItemClick Listener
     */
    public interface OnItemClickListener {
        /**
         * onItemClick
         *
         * @param pos      click item pos
         * @param itemData clicked item data
         */
        void onItemClick(int pos, ArrearsItem itemData);
    }

    /**
     * DetailViewHolder
     *
     */
    @SuppressWarnings({"PMD.ServiceOrDaoClassShouldEndWithImplRule"})
    public static class DetailViewHolder extends RecyclerView.ViewHolder {
        public ItemArrearsDetailBinding binding;

        public DetailViewHolder(ItemArrearsDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The labels are the same for every row, so they are set once per holder rather than
            // on every bind.
            setLabels();
        }

        public final void setLabels() {
            binding.tvIdHint.setText(HCLanguage.getString("m_global_id"));
            binding.tvSpecificationHint.setText(HCLanguage.getString("m_global_spec"));
            binding.tvAreaHint.setText(HCLanguage.getString("m_global_cloud_service"));
            binding.tvUseTypeHint.setText(HCLanguage.getString("m_global_usage_type"));
            binding.tvUseTimeHint.setText(HCLanguage.getString("m_global_usage"));
            binding.tvFreedTimeHint.setText(HCLanguage.getString("m_global_resource_release_time"));
        }
    }
}
