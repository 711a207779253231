/*
 * Holds the load-more binding of the list's footer row, which the message adapter fills in
 * bindFooter according to its load state.
 */
package com.ralrerel.hcmessage.presentation.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmessage.databinding.ItemLoadMoreBinding;

public class HCFooterViewHolder extends RecyclerView.ViewHolder {
    public ItemLoadMoreBinding binding;

    public HCFooterViewHolder(ItemLoadMoreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
