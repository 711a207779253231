/*
 * Binds per-service-type debt summaries to list rows and reports taps to a single listener that
 * the owning screen sets. setItems replaces the list and rebinds every row. On each bind the row's
 * divider and background depend on its position, and its three text fields get text sizes and
 * colours from named style keys. This adapter shows the second, third and fourth texts of each
 * holder. The first text reaches only the click listener, together with the rest of the holder.
 */
package com.ralrerel.hcaccountbalance.presentation.view.uiadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.haaccountbalance.R;
import com.ralrerel.haaccountbalance.databinding.ItemArrearsListBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AmountFormatter;
import unnamed.DebouncedClickListener2;
import unnamed.SafeListUtils;
import unnamed.TextFieldsHolder;
import unnamed.TextStyleUtils;

/**
 * Adapter for arrears list
 * add items click listener
 */
@SuppressWarnings({"PMD.UselessParentheses", "PMD.UnnecessaryFullyQualifiedName", "PMD.UnusedPrivateField",
        "PMD.RedundantFieldInitializer"})
public class HCArrearsListAdapter extends RecyclerView.Adapter<HCArrearsListAdapter.ListViewHolder> {
    private static final String TAG = "HCArrearsListAdapter";
    // The adapter owns this list. setItems copies entries into it, so changes the caller makes
    // later to its own list do not show here.
    public List<TextFieldsHolder> items = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemArrearsListBinding binding = ItemArrearsListBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int pos) {
        // A null item is only logged, and the holder keeps whatever it showed for its previous
        // binding.
        final TextFieldsHolder item = SafeListUtils.getItemAt(this.items, pos);
        if (item == null) {
            HCLog.w(TAG, "itemData is null");
            return;
        }
        // The top row has no divider line, and only the last row gets the bottom-item background.
        // With 3 items, row 0 hides the line, and only row 2 (size 3 minus 1) gets the bottom
        // background.
        holder.binding.itemLine.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
        holder.binding.llItemParent.setBackgroundResource(pos == SafeListUtils.size(items) - 1
                ? R.drawable.selector_account_balance_arrears_bottom_item
                : R.drawable.selector_common_item);
        holder.binding.tvProductType.setText(AmountFormatter.formatText(item.getSecondText()));
        // The amount and count texts are shown as given; only the service type goes through
        // formatText.
        holder.binding.tvQuota.setText(item.getThirdText());
        holder.binding.tvCount.setText(item.getFourthText());
        // Styles are applied again on every bind, so a reused holder always gets the content
        // styles rather than whatever it had before.
        TextStyleUtils.setTextSizeFromString(holder.binding.tvQuota,
                "app_account_balance_arrears_list_middle_content_text_size");
        holder.binding.tvQuota.setTextColor(TextStyleUtils.getColor(
                "app_account_balance_arrears_list_middle_content_text_color"));
        TextStyleUtils.setTextSizeFromString(holder.binding.tvCount,
                "app_account_balance_arrears_list_right_content_text_size");
        holder.binding.tvCount.setTextColor(TextStyleUtils.getColor(
                "app_account_balance_arrears_list_right_content_text_color"));
        TextStyleUtils.setTextSizeFromString(holder.binding.tvProductType,
                "app_account_balance_arrears_list_left_content_text_size");
        holder.binding.tvProductType.setTextColor(TextStyleUtils.getColor(
                "app_account_balance_arrears_list_left_content_text_color"));
        holder.itemView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                if (itemClickListener != null) {
                    // The position is read when the click happens, and the library returns
                    // NO_POSITION (-1) when the row is no longer bound. The item passed is the one
                    // captured when the row was bound.
                    itemClickListener.onItemClick(holder.getBindingAdapterPosition(), item);
                }
            }
        });
    }

    // Replacing the list rebinds every row. That also updates the first-row and last-row styling
    // when the number of rows changes.
    public void setItems(List<TextFieldsHolder> items) {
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
         * @param pos      clicked item pos
         * @param itemData clicked item data
         */
        void onItemClick(int pos, TextFieldsHolder itemData);
    }

    /**
     * ListViewHolder
     *
     */
    @SuppressWarnings({"PMD.ServiceOrDaoClassShouldEndWithImplRule"})
    public static class ListViewHolder extends RecyclerView.ViewHolder {
        public ItemArrearsListBinding binding;

        public ListViewHolder(ItemArrearsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
