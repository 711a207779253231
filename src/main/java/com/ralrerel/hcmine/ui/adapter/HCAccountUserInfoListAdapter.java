/*
 * Lists groups of account items, and each outer row shows its group in a nested vertical
 * RecyclerView backed by its own HCAccountUserInfoAdapter. Clicks on inner rows are forwarded to
 * this adapter's listener with the position inside the group, not the group's index. setGroups
 * replaces the whole data set and redraws every row.
 */
package com.ralrerel.hcmine.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmine.databinding.ItemListAccountUserInfoBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountItemModel;
import unnamed.CollectionUtils;

public class HCAccountUserInfoListAdapter extends RecyclerView.Adapter<HCAccountUserInfoListAdapter.ViewHolder>{

    /**
     * Starts as an empty list, so getItemCount works before setGroups is called. setGroups swaps
     * in the caller's list without copying it.
     */
    public List<List<AccountItemModel>> groups = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public final Context context;

    public HCAccountUserInfoListAdapter(Context context) {

        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemListAccountUserInfoBinding binding = ItemListAccountUserInfoBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        List<AccountItemModel> group = CollectionUtils.getItemAt(groups, position);

        // An empty group leaves the holder unbound, so a recycled holder keeps its previous inner
        // list.
        if (CollectionUtils.isEmpty(group)) {
            return;
        }

        holder.bindGroup(group);
    }

    @Override
    public int getItemCount() {

        return CollectionUtils.size(groups);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setGroups(List<List<AccountItemModel>> groups) {

        this.groups = groups;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemListAccountUserInfoBinding binding;

        public ViewHolder(ItemListAccountUserInfoBinding binding) {

            super(binding.getRoot());

            this.binding = binding;
        }

        public void bindGroup(List<AccountItemModel> group) {

            // Each bind creates a new layout manager and inner adapter, so the nested list shows
            // only this group's items.
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.rlAccountList.setLayoutManager(manager);
            HCAccountUserInfoAdapter adapter = new HCAccountUserInfoAdapter(context, group);
            binding.rlAccountList.setAdapter(adapter);
            adapter.setOnItemClickListener((view, position, accountItemModel) -> onItemClicked(view, position, accountItemModel));
        }

        /**
         * The position passed on is the row's index within its group and carries no group index,
         * so callers identify the row through the model.
         */
        private void onItemClicked(View view, int position, AccountItemModel accountItemModel) {

            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position, accountItemModel);
            }
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position, AccountItemModel accountItemModel);
    }
}
