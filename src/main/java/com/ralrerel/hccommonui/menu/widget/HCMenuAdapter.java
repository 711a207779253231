/*
 * Binds a list of menu entries to rows inflated from hc_menu_item, setting each row's icon and
 * title and forwarding taps to one click listener by adapter position. The items list is kept as
 * given, not copied, so changes to it need the usual notify calls.
 */
package com.ralrerel.hccommonui.menu.widget;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.R;

import java.util.List;

import unnamed.MenuItem3;

/**
 * A row of menu entries, each an icon over its title; a tap reports the entry's position.
 */
public class HCMenuAdapter extends RecyclerView.Adapter<HCMenuAdapter.MenuHolder> {
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private final List<MenuItem3> items;

    /**
     * Titles in white, for menus laid over a dark background.
     */
    private final boolean lightTitle;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public HCMenuAdapter(List<MenuItem3> items, boolean lightTitle) {
        this.items = items;
        this.lightTitle = lightTitle;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hc_menu_item, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        MenuItem3 item = items.get(position);
        holder.icon.setImageResource(item.getIconResId());
        holder.title.setText(item.getTitle());
        // The color is only ever set to white and never reset; because lightTitle is fixed for the
        // adapter, every recycled row receives the same treatment.
        if (lightTitle) {
            holder.title.setTextColor(Color.WHITE);
        }
        // The listener field is read at tap time, so a listener set after binding still gets taps.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, so a row moved since
            // binding reports where it is now. NO_POSITION, for a row whose position is not
            // currently known, is dropped.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class MenuHolder extends RecyclerView.ViewHolder {
        final ImageView icon;

        final TextView title;

        MenuHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_menu_icon);
            title = itemView.findViewById(R.id.tv_menu_title);
        }
    }
}
