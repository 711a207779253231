/*
 * Holds one product group: a title above a nested vertical list whose rows come from
 * CloudProductAdapter. The nested adapter and layout manager are created once per holder, and
 * bindData only swaps the title and the adapter's items, so a recycled holder reuses them. A null
 * group leaves the previous content in place.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.cloudproduct.presentation.view.uiadapter.CloudProductAdapter;
import com.ralrerel.hchomepage.databinding.ItemCloudProductGroupBinding;

import unnamed.CloudProductGroup;

/**
 * 云产品 二级列表 viewHolder 子项
 */
public class CloudProductItemHolder extends RecyclerView.ViewHolder {
    
    /**
     * View Binding
     */
    public ItemCloudProductGroupBinding binding;
    
    /**
     * 产品项 adapter
     */
    public CloudProductAdapter productAdapter;
    
    public CloudProductItemHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemCloudProductGroupBinding.bind(itemView);
        productAdapter = new CloudProductAdapter();
        binding.productsList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.productsList.setAdapter(productAdapter);
    }
    
    /**
     * 绑定数据
     */
    public void bindData(CloudProductGroup item) {
        if (item == null) {
            return;
        }
        binding.title.setText(item.getName());
        productAdapter.setItems(item.getContents());
    }
}
