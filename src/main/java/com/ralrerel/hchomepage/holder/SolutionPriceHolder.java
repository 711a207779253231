/*
 * Binds one HCContentModel to a solution/price list row: the title is always set, while the
 * subtitle, icon, price and original-price views are each shown only when their source string is
 * non-empty. The divider is hidden on the last row.
 */
package com.ralrerel.hchomepage.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemSolutionPriceBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.ImageLoader;
import unnamed.StringUtils;

public class SolutionPriceHolder extends RecyclerView.ViewHolder {

    public ItemSolutionPriceBinding binding;

    public SolutionPriceHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemSolutionPriceBinding.bind(itemView);
    }

    /**
     * Every branch sets the view's visibility explicitly. A recycled holder can carry a GONE or
     * VISIBLE state from an earlier row, and this overwrites it. A null model returns before any
     * view is touched, so the row keeps whatever the previous binding left.
     */
    public void bindData(HCContentModel model, int position, int listAllSize) {
        if (model == null) {
            return;
        }
        binding.title.setText(model.getTitle());
        if (!StringUtils.isEmpty(model.getSubTitle())) {
            binding.subTitle.setText(model.getSubTitle());
            binding.subTitle.setVisibility(View.VISIBLE);
        } else {
            binding.subTitle.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(model.getIconUrl())) {
            binding.icon.setVisibility(View.GONE);
        } else {
            binding.icon.setVisibility(View.VISIBLE);
            // The image loads only when a URL is present, with R.mipmap.default_fixed_banner
            // passed as the placeholder resource.
            ImageLoader.loadImage(binding.icon, model.getIconUrl(), R.mipmap.default_fixed_banner, 10, 3);
        }
        if (!StringUtils.isEmpty(model.getSubTitleDesc())) {
            binding.price.setText(model.getSubTitleDesc());
            binding.price.setVisibility(View.VISIBLE);
        } else {
            binding.price.setVisibility(View.GONE);
        }
        // The originalPrice view shows the model's type string, not a separate original-price
        // field.
        if (!StringUtils.isEmpty(model.getType())) {
            binding.originalPrice.setText(model.getType());
            binding.originalPrice.setVisibility(View.VISIBLE);
        } else {
            binding.originalPrice.setVisibility(View.GONE);
        }
        // listAllSize is the total row count. For example, with 5 rows only position 4 hides its
        // divider, and positions 0 to 3 show it.
        if (position == (listAllSize - 1)) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }
}
