/*
 * Binds a hot-seller row that also carries prices. It fills the title, an optional subtitle, a
 * rounded icon, a price, an original price and a badge. Each optional view follows the same rule:
 * show it with its text when the source string is non-empty, otherwise set it to GONE, so reused
 * rows never keep stale values.
 */
package com.ralrerel.hchomepage.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemHotSellerPriceBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.ImageLoader;
import unnamed.StringUtils;

public class HotSellerPriceHolder extends RecyclerView.ViewHolder {
    public ItemHotSellerPriceBinding binding;
    public HotSellerPriceHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemHotSellerPriceBinding.bind(itemView);
    }

    public void bind(HCContentModel item){
        if (item == null) return;
        binding.tvTitle.setText(item.getTitle());
        if (!StringUtils.isEmpty(item.getSubTitle())) {
            binding.tvSubTitle.setText(item.getSubTitle());
            binding.tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvSubTitle.setVisibility(View.GONE);
        }
        ImageLoader.loadRoundedImage(binding.ivIcon,item.getIconUrl(),R.mipmap.default_fixed_banner,10,3);
        // The price label takes its text from getSubTitleDesc, not from a dedicated price field.
        if (!StringUtils.isEmpty(item.getSubTitleDesc())) {
            binding.tvPrice.setText(item.getSubTitleDesc());
            binding.tvPrice.setVisibility(View.VISIBLE);
        } else {
            binding.tvPrice.setVisibility(View.GONE);
        }
        // The original-price label takes its text from getType. When getType is empty, the label
        // is removed rather than left blank.
        if (!StringUtils.isEmpty(item.getType())) {
            binding.tvOriginalPrice.setText(item.getType());
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.GONE);
        }
        // The badge text comes from getTag, as in the normal hot-seller row.
        if (!StringUtils.isEmpty(item.getTag())) {
            binding.tvBadge.setText(item.getTag());
            binding.tvBadge.setVisibility(View.VISIBLE);
        } else {
            binding.tvBadge.setVisibility(View.GONE);
        }
    }
}
