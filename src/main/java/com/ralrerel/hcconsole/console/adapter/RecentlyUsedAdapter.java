/*
 * Lists recently used applications in a RecyclerView, showing each name plus an icon when the
 * entry is marked as coming from the console. The adapter owns a final list. updateApplications
 * empties it, copies in the given entries, and refreshes the whole list. Each view holder listens
 * for clicks and long clicks on its own root, looks up the entry at its current adapter position,
 * and forwards the event to the listener set through the matching setter.
 */
package com.ralrerel.hcconsole.console.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.databinding.ItemRecentlyUsedBinding;
import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.SafeListUtils;

/**
 * 最近使用的应用 adapter
 */
public class RecentlyUsedAdapter extends RecyclerView.Adapter<RecentlyUsedAdapter.RecentlyUsedViewHolder> {
    /**
     * This list is never replaced, only cleared and refilled. Because of that, the view holders'
     * lookups always read the adapter's current contents.
     */
    public final List<HCRecentApplication> applications = new ArrayList<>();

    public final Context context;

    public OnItemClickListener itemClickListener;

    public OnItemLongClickListener itemLongClickListener;

    /**
     * A null or empty dataList leaves the adapter empty. context is assigned after the list is
     * filled.
     */
    public RecentlyUsedAdapter(Context context, List<HCRecentApplication> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            updateApplications(dataList);
        }
        this.context = context;
    }

    public class RecentlyUsedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnLongClickListener {

        public ItemRecentlyUsedBinding binding;

        public RecentlyUsedViewHolder(ItemRecentlyUsedBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            itemBinding.getRoot().setOnClickListener(this);
            itemBinding.getRoot().setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back while the item is removed or waiting for layout after a data
            // change. Returning early stops applications.get from being called with -1.
            int itemPosition = getBindingAdapterPosition();
            if (itemPosition == RecyclerView.NO_POSITION) {
                return;
            }
            HCRecentApplication data = applications.get(itemPosition);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(itemPosition, data);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int itemPosition = getBindingAdapterPosition();
            if (itemPosition == RecyclerView.NO_POSITION) {
                return false;
            }
            HCRecentApplication data = applications.get(itemPosition);
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(itemPosition, data);
                return true;
            }
            return true;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecentlyUsedViewHolder holder, int position) {
        // Looking the item up through SafeListUtils means a missing item is logged and the row is
        // left as it was instead of being bound.
        HCRecentApplication bean = SafeListUtils.getItemAt(applications, position);
        if (bean == null) {
            HCLog.e("RecentlyUsedAdapter", "bean is null");
            return;
        }
        holder.binding.name.setText(bean.getName());
        // fromConsole is a string, and only an exact "true" shows the icon. Calling equals on the
        // literal makes a null value count as false. GONE also gives back the icon's space.
        boolean isConsoleFrom = "true".equals(bean.getFromConsole());
        holder.binding.fromIcon.setVisibility(isConsoleFrom ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public RecentlyUsedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecentlyUsedBinding binding = ItemRecentlyUsedBinding.inflate(LayoutInflater.from(parent.getContext()),
            parent, false);
        return new RecentlyUsedViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // applications is final and never null, so this is simply its size, with 0 when it is
        // empty.
        return SafeListUtils.isEmpty(applications) ? 0 : applications.size();
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * have no effect until this method is called again.
     */
    public void updateApplications(List<HCRecentApplication> datas) {
        this.applications.clear();
        this.applications.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * Receives the adapter position and the entry for a tap. It is called only when a listener has
     * been set.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, HCRecentApplication data);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, HCRecentApplication data);
    }
}
