/*
 * Shows chat entries as RecyclerView rows, each with an icon, a title and a divider. The adapter
 * keeps its own list, filled by the constructor and replaced by refreshItems. Each row is bound
 * through view binding, with the divider hidden on the last row. A row tap is passed to the
 * listener with its position and title.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.databinding.LayoutFloatingWindowItemBinding;
import com.ralrerel.hcgalaxy.jsbridge.view.component.bean.ChatItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.SafeListUtils;

public class FloatingWindowAdapter extends RecyclerView.Adapter<FloatingWindowAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int pos, String title);
    }

    /**
     * Filled with addAll, so later changes to the caller's list are not seen until refreshItems is
     * called again.
     */
    private final List<ChatItem> items = new ArrayList<>();

    private final OnItemClickListener listener;

    public FloatingWindowAdapter(List<ChatItem> items, OnItemClickListener listener) {
        this.items.clear();

        if (!SafeListUtils.isEmpty(items)) {
            this.items.addAll(items);
        }

        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(items);
    }

    public void refreshItems(List<ChatItem> newItems) {
        items.clear();

        if (!SafeListUtils.isEmpty(newItems)) {
            items.addAll(newItems);
        }

        // The whole list is replaced, so every row is redrawn instead of notifying single
        // positions.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_floating_window_item, parent, false);
        return new FloatingWindowAdapter.ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ChatItem item = items.get(position);

        holder.itemBinding.chatIcon.setImageResource(item.getIconRes());
        holder.itemBinding.chatTitle.setText(item.getTitle());
        // Only the last row drops its divider; with 3 items, position 2 gets GONE and positions 0
        // and 1 stay VISIBLE.
        holder.itemBinding.divider.setVisibility((SafeListUtils.size(items) - 1 == position) ? View.GONE : View.VISIBLE);

        // The position and title are the values from this bind; with no listener, a tap does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (null != listener) {
                listener.onItemClick(position, item.getTitle());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LayoutFloatingWindowItemBinding itemBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The binding is looked up once per holder, so rebinding a recycled row reuses the
            // same child views.
            itemBinding = LayoutFloatingWindowItemBinding.bind(itemView);
        }
    }
}
