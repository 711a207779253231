/*
 * Shows a flat list of ItemGroup rows, each drawn as a tip, a group title or a group that embeds
 * its own RecyclerView. The item's type picks the row kind in getItemViewType and
 * onCreateViewHolder. onBindViewHolder writes the title text, or, for a group row, wires a nested
 * SubjectGroupAdapter carrying switchListener, so subject toggles inside any group reach the one
 * listener set through setOnSubjectSwitchListener.
 */
package com.ralrerel.hcmessage.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmessage.databinding.ItemSubscriptionGroupBinding;
import com.ralrerel.hcmessage.databinding.ItemSubscriptionGroupTitleBinding;
import com.ralrerel.hcmessage.databinding.ItemSubscriptionTipBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontsUtil;
import unnamed.ItemGroup;
import unnamed.SafeListUtils;

public class MessageSubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order; setItems swaps in the given list itself and redraws all rows.
     */
    public List<ItemGroup> items = new ArrayList<>();

    /**
     * Handed to each nested SubjectGroupAdapter when a group row binds, so it must be set before
     * binding for toggles to reach it.
     */
    public SubjectGroupAdapter.OnSubjectCheckedListener switchListener;

    public void setItems(List<ItemGroup> pushSubjectCategoryInfoList) {
        this.items = pushSubjectCategoryInfoList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own type field: 0 is a tip, 2 is a group title, and anything else is
        // a group row.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // When the lookup yields null, binding is skipped and the row keeps whatever it showed
        // before.
        ItemGroup item = SafeListUtils.getItemAt(items, position);
        if (item == null) {
            return;
        }

        if (holder instanceof GroupTitleViewHolder) {
            GroupTitleViewHolder titleViewHolder = (GroupTitleViewHolder) holder;
            titleViewHolder.binding.tvSubscriptionGroupTitle.setText(item.name);
            // The typeface is set again on every bind of a title row.
            titleViewHolder.binding.tvSubscriptionGroupTitle.setTypeface(FontsUtil.getTypeface(holder.itemView.getContext()));
        } else if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            // Each bind makes a new layout manager and a new SubjectGroupAdapter over the group's
            // items, so the nested list is rebuilt whenever the row is rebound.
            groupViewHolder.binding.rvSubscriptionGroup
                .setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            SubjectGroupAdapter groupAdapter = new SubjectGroupAdapter(item.getItems(),
                switchListener);
            groupViewHolder.binding.rvSubscriptionGroup.setAdapter(groupAdapter);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new TipViewHolder(
                    ItemSubscriptionTipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == 2) {
            return new GroupTitleViewHolder(
                    ItemSubscriptionGroupTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            // Type 1 and any other unknown value also land here.
            return new GroupViewHolder(ItemSubscriptionGroupBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public void setOnSubjectSwitchListener(SubjectGroupAdapter.OnSubjectCheckedListener listener) {
        switchListener = listener;
    }

    /**
     * Tip rows keep no binding, and onBindViewHolder sets nothing on them.
     */
    public class TipViewHolder extends RecyclerView.ViewHolder {
        public TipViewHolder(ItemSubscriptionTipBinding binding) {
            super(binding.getRoot());
        }
    }

    public class GroupTitleViewHolder extends RecyclerView.ViewHolder {
        public ItemSubscriptionGroupTitleBinding binding;

        public GroupTitleViewHolder(ItemSubscriptionGroupTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public ItemSubscriptionGroupBinding binding;

        public GroupViewHolder(ItemSubscriptionGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
