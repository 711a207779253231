/*
 * Binds a hot-seller row with a title, an optional subtitle, a rounded icon and an optional badge.
 * The badge text comes from the item's tag. Each optional view is shown only when its source
 * string is non-empty and hidden with GONE otherwise.
 */
package com.ralrerel.hchomepage.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemHotSellerNormalBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.ImageLoader;
import unnamed.StringUtils;

public class HotSellerNormalHolder extends RecyclerView.ViewHolder {
    public ItemHotSellerNormalBinding binding;
    public HotSellerNormalHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemHotSellerNormalBinding.bind(itemView);
    }

    public void bind(HCContentModel item){
        if (item == null) return;
        binding.tvTitle.setText(item.getTitle());
        // Visibility is set in both branches, so a recycled row never keeps the subtitle of a
        // previous item.
        if (!StringUtils.isEmpty(item.getSubTitle())) {
            binding.tvSubTitle.setText(item.getSubTitle());
            binding.tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvSubTitle.setVisibility(View.GONE);
        }
        ImageLoader.loadRoundedImage(binding.ivIcon,item.getIconUrl(),R.mipmap.default_fixed_banner,10,3);
        // The badge is driven by getTag. An empty tag removes the badge completely, so no empty
        // pill is drawn.
        if (!StringUtils.isEmpty(item.getTag())) {
            binding.tvBadge.setText(item.getTag());
            binding.tvBadge.setVisibility(View.VISIBLE);
        } else {
            binding.tvBadge.setVisibility(View.GONE);
        }
    }
}
