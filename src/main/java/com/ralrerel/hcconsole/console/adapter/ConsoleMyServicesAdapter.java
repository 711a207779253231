/*
 * Shows up to eight common products as tiles, each with an icon and a title. The product list
 * comes from the constructor or from setProductList, and both ignore an empty list and keep the
 * previous one. Each bind loads the product's icon URL with a default mipmap as the placeholder.
 * The root view of each tile forwards clicks to the optional ProductClickListener, passing the
 * adapter position and the product. When each holder is created, the icon size and the title's top
 * margin are rewritten from dimension resources.
 */
package com.ralrerel.hcconsole.console.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemCommonProductBinding;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.util.List;

import unnamed.ImageLoaderUtil;
import unnamed.ResourceSafeUtils;
import unnamed.SafeListUtils;

/**
 * 产品Adapter
 *
 */
public class ConsoleMyServicesAdapter extends RecyclerView.Adapter<ConsoleMyServicesAdapter.ProductViewHolder> {
    private final Context context;

    /**
     * Null until a non-empty list is set; getItemCount counts that as 0 rows.
     */
    private List<HCCommonProduct> productList;

    private ProductClickListener itemClickListener;

    /**
     * setProductList runs before context is assigned. It only stores the list and notifies, so it
     * must stay free of any use of context.
     */
    public ConsoleMyServicesAdapter(Context context, List<HCCommonProduct> myCloudServiceList) {
        if (!SafeListUtils.isEmpty(myCloudServiceList)) {
            setProductList(myCloudServiceList);
        }
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        HCCommonProduct hcCommonProduct = SafeListUtils.getItemAt(productList, position);
        if (hcCommonProduct == null) {
            HCLog.e("HCMyCommonProductAdapter", "bean is null");
            return;
        }
        ImageLoaderUtil.loadImageWithPlaceholder(holder.binding.ivIcon, hcCommonProduct.getIconUrl(),
                R.mipmap.icon_default);
        holder.binding.tvTitle.setText(hcCommonProduct.getTitle());
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommonProductBinding binding = ItemCommonProductBinding.inflate(LayoutInflater.from(context),
                parent, false);
        applyLayoutParams(binding);
        return new ProductViewHolder(binding);
    }

    /**
     * 刷新数据
     *
     * @param myCloudServiceList mList
     */
    public void setProductList(List<HCCommonProduct> myCloudServiceList) {
        // An empty list is ignored, so this call can't clear the tiles; the products shown before
        // stay shown.
        if (SafeListUtils.isEmpty(myCloudServiceList)) {
            HCLog.i("HCMyCommonProductAdapter", "refreshData  myCloudServiceList is empty !!!");
            return;
        }
        this.productList = myCloudServiceList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int listSize = SafeListUtils.isEmpty(productList) ? 0 : productList.size();
        // The count is capped at 8: a list of 12 products shows 8 tiles, and a list of 3 shows 3.
        return Math.min(listSize, 8);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemCommonProductBinding binding;

        public ProductViewHolder(ItemCommonProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click that arrives while the holder has no adapter position is dropped, so
            // productList.get is never given NO_POSITION.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            HCCommonProduct hcMyCloudService = productList.get(position);
            if (itemClickListener != null) {
                itemClickListener.onProductClick(position, hcMyCloudService);
            }
        }
    }

    private void applyLayoutParams(ItemCommonProductBinding binding) {
        ViewGroup.LayoutParams layoutParams = binding.ivIcon.getLayoutParams();
        // The width from the layout is the fallback if the dimension can't be read. Height then
        // copies width, which keeps the icon square.
        int defaultValue = layoutParams.width;
        layoutParams.width = ResourceSafeUtils.getDimensionPixelSizeSafe(context,
                R.dimen.console_common_H32, defaultValue);
        layoutParams.height = layoutParams.width;
        binding.ivIcon.setLayoutParams(layoutParams);
        // This cast requires tvTitle to sit directly inside a RelativeLayout in
        // item_common_product. Its current top margin is the fallback value.
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        int defaultTitleLayoutValue = titleLayoutParams.topMargin;
        titleLayoutParams.topMargin = ResourceSafeUtils.getDimensionPixelSizeSafe(context,
                R.dimen.console_common_H8, defaultTitleLayoutValue);
        binding.tvTitle.setLayoutParams(titleLayoutParams);
    }

    /**
     * 设置item点击事件
     *
     * @param clickListener clickListener
     */
    public void setOnItemClickListener(ProductClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public interface ProductClickListener {
        void onProductClick(int position, HCCommonProduct item);
    }
}
