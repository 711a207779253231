/*
 * Holds the layout-three row binding and gives its title the shared typeface once at creation, so
 * the adapter's bindTypeThree only fills in content.
 */
package com.ralrerel.hcmessage.presentation.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmessage.databinding.ItemMessageListThreeLayoutBinding;

import unnamed.FontsUtil;

public class HCMessageViewHolder$ViewHolderThree extends RecyclerView.ViewHolder {
    public ItemMessageListThreeLayoutBinding binding;

    public HCMessageViewHolder$ViewHolderThree(ItemMessageListThreeLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.messageContentTitle.setTypeface(FontsUtil.getTypeface(binding.getRoot().getContext()));
    }
}
