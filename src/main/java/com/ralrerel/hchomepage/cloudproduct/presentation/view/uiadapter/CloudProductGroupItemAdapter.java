/*
 * Feeds product groups to the nested list inside a tab floor. Each row is a CloudProductItemHolder
 * bound to the group at its position, so group positions also serve as the tab indices the tab
 * floor scrolls to.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view.uiadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.holder.CloudProductItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.SafeListUtils;
import unnamed.CloudProductGroup;

/**
 * 云产品 二级列表 adapter
 */
public class CloudProductGroupItemAdapter extends RecyclerView.Adapter<CloudProductItemHolder> {
    
    /**
     * 二级列表 数据
     */
    public List<CloudProductGroup> items = new ArrayList<>();
    
    @Override
    public void onBindViewHolder(@NonNull CloudProductItemHolder holder, int position) {
        holder.bindData(SafeListUtils.getItem(items, position));
    }
    
    @NonNull
    @Override
    public CloudProductItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CloudProductItemHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cloud_product_group, parent, false));
    }
    
    /**
     * 传入数据
     *
     * @param items list
     */
    public void setItems(List<CloudProductGroup> items) {
        // Replaces the list as a whole and rebinds every row. The tab floor calls this from
        // bindTabData only when its FloorData key has changed.
        this.items = items;
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return SafeListUtils.size(items);
    }
}
