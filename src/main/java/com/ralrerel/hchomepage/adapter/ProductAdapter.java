/*
 * Binds content models to product cards through view binding: an icon with a cloud-product
 * placeholder, a title in a medium typeface, a subtitle rendered from HTML and an optional tag.
 * Items are looked up through SafeListUtils.getItemAt, and a null result leaves the card as it
 * was. Taps on the card container go to ProductClickListener with the item view and its adapter
 * position.
 */
package com.ralrerel.hchomepage.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.databinding.ItemProductBinding;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.FontUtil;
import unnamed.ImageLoaderUtil;
import unnamed.SafeListUtils;
import unnamed.StringUtils;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    /**
     * Null until setItems is called, and getItemCount reports zero meanwhile.
     */
    private List<HCContentModel> items;

    private ProductClickListener clickListener;

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProductBinding binding = ItemProductBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // Skips binding for an absent or empty list, in addition to the null check made in bind.
        if (SafeListUtils.isEmpty(items)) {
            return;
        }
        holder.bind(position);
    }

    public void setItems(List<HCContentModel> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setClickListener(ProductClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemProductBinding binding;

        public ProductViewHolder(ItemProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click is attached once per holder to the container, not on each bind.
            binding.rlContainer.setOnClickListener(this);
        }
        public void bind(int position) {
            HCContentModel info = SafeListUtils.getItemAt(items, position);
            if (info == null) {
                return;
            }
            ImageLoaderUtil.loadImageWithPlaceholder(
                    binding.ivProductItemIcon,
                    info.getIconUrl(),
                    R.drawable.icon_default_cloud_product
            );

            // The medium typeface is loaded and applied on every bind rather than once per holder.
            binding.tvProductItemTitle.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
            binding.tvProductItemTitle.setText(info.getTitle());
            String subTitle = info.getSubTitle();
            // The subtitle is parsed as HTML so its markup renders as styled text; an empty
            // subtitle clears the field so a recycled card does not show the previous item's text.
            if (!StringUtils.isEmpty(subTitle)) {
                binding.tvProductItemSubTitle.setText(Html.fromHtml(subTitle));
            } else {
                binding.tvProductItemSubTitle.setText("");
            }

            // The tag's visibility is set in both branches, so a recycled card does not keep an
            // earlier item's tag.
            if (StringUtils.isEmpty(info.getTag())) {
                binding.tvTag.setVisibility(View.GONE);
            } else {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText(info.getTag());
            }
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) here;
                // ProductPagerListAdapter checks for it before indexing its list.
                clickListener.onClick(itemView, getAdapterPosition());
            }
        }
    }

    public interface ProductClickListener {
        /**
         * 回调
         *
         * @param view      view
         * @param position  position
         */
        void onClick(View view, int position);
    }
}
