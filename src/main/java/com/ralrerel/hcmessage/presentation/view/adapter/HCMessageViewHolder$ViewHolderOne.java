/*
 * Holds the layout-one row binding and styles it once, when the holder is created. The title gets
 * the shared typeface from FontsUtil, and the action title takes its colour and text size from
 * TextStyleUtils keys, so the adapter's binds only set content.
 */
package com.ralrerel.hcmessage.presentation.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmessage.databinding.ItemMessageListOneLayoutBinding;

import unnamed.FontsUtil;
import unnamed.TextStyleUtils;

public class HCMessageViewHolder$ViewHolderOne extends RecyclerView.ViewHolder {
    public ItemMessageListOneLayoutBinding binding;

    public HCMessageViewHolder$ViewHolderOne(ItemMessageListOneLayoutBinding binding) {
        super(binding.getRoot());
        binding.messageContentTitle.setTypeface(FontsUtil.getTypeface(binding.getRoot().getContext()));
        binding.messageActionTitle.setTextColor(TextStyleUtils.getColor("app_message_detail_card_bottom_title_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.messageActionTitle, "app_message_detail_card_bottom_title_text_size");
        this.binding = binding;
    }
}
