/*
 * Binds a solution row with a title, an optional subtitle, an optional icon and a divider. Each
 * optional view is shown only when its source string is non-empty. The divider is hidden on the
 * last row of its group. Every visibility is set on each bind so reused rows never keep stale
 * state. No click handling is attached here.
 */
package com.ralrerel.hchomepage.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemSolutionNormalBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.ImageLoader;
import unnamed.StringUtils;

public class SolutionNormalHolder extends RecyclerView.ViewHolder {
    public ItemSolutionNormalBinding binding;

    public SolutionNormalHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemSolutionNormalBinding.bind(itemView);
    }

    public void bind(HCContentModel item, int subPosition, int childCount) {
        if (item == null) {
            return;
        }

        binding.title.setText(item.getTitle());

        if (! StringUtils.isEmpty(item.getSubTitle())) {
            binding.subTitle.setText(item.getSubTitle());
            binding.subTitle.setVisibility(View.VISIBLE);
        } else {
            binding.subTitle.setVisibility(View.GONE);
        }

        // With no icon URL, the icon is hidden and ImageLoader is not called, so no placeholder
        // image appears.
        if (StringUtils.isEmpty(item.getIconUrl())) {
            binding.icon.setVisibility(View.GONE);
        } else {
            binding.icon.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImage(binding.icon, item.getIconUrl(), R.mipmap.default_fixed_banner, 10, 3);
        }

        // Example with childCount 4: subPosition 3 hides the divider, and positions 0 to 2 show
        // it.
        if (subPosition == childCount - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }

    }
}
