/*
 * Holds the layout-two row binding and gives its title the shared typeface once at creation, so
 * the adapter's bindTypeTwo only fills in content.
 */
package com.ralrerel.hcmessage.presentation.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmessage.databinding.ItemMessageListTwoLayoutBinding;

import unnamed.FontsUtil;

public class HCMessageViewHolder$ViewHolderTwo extends RecyclerView.ViewHolder {
    public ItemMessageListTwoLayoutBinding binding;

    public HCMessageViewHolder$ViewHolderTwo(ItemMessageListTwoLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.messageContentTitle.setTypeface(FontsUtil.getTypeface(binding.getRoot().getContext()));
    }
}
