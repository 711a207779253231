/*
 * Shows titled groups, each row holding its own nested vertical RecyclerView driven by a
 * CloudProductAdapter. Binding a group sets its title and hands the group's contents to the nested
 * adapter, which then rebinds all of its rows.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view.uiadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hchomepage.databinding.ItemCloudProductGroupBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.CloudProductGroup;
import unnamed.NamedItem;

public class CloudProductGroupAdapter extends RecyclerView.Adapter<CloudProductGroupAdapter.VH> {
    public List<NamedItem> groups = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // A position beyond the current list leaves the row unbound instead of throwing.
        if (position >= groups.size()) return;

        holder.bind(groups.get(position));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCloudProductGroupBinding binding = ItemCloudProductGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VH(binding);
    }

    public void setGroups(List<NamedItem> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        public ItemCloudProductGroupBinding binding;

        /**
         * Each holder creates its adapter once, so recycled group rows reuse the nested adapter
         * and only swap its list.
         */
        public CloudProductAdapter productAdapter;

        public VH(ItemCloudProductGroupBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            productAdapter = new CloudProductAdapter();
            binding.productsList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.productsList.setAdapter(productAdapter);
        }

        public void bind(NamedItem item) {
            binding.title.setText(item.getName());
            // Every NamedItem given to this adapter must be a CloudProductGroup; any other subtype
            // fails this cast.
            productAdapter.setItems(((CloudProductGroup) item).getContents());
        }
    }
}
