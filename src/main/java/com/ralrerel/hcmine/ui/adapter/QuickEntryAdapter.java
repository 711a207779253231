/*
 * Binds a list of content models to rows that show a title and an icon loaded from a URL, and
 * reports taps to an optional listener with the adapter position. setItems swaps the whole list
 * and redraws every row. The listener is read at tap time, so it can be set or replaced at any
 * point.
 */
package com.ralrerel.hcmine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import java.util.List;

import unnamed.ImageLoaderUtil;
import unnamed.SafeListUtils;

/**
 * Simple adapter for displaying quick entry items with images and text
 * 
 */
public class QuickEntryAdapter extends RecyclerView.Adapter<QuickEntryAdapter.EntryHolder> {
    
    public Context context;
    /**
     * Held by reference and null until setItems is called; a null list gives a count of zero.
     */
    public List<HCContentModel> items;
    public OnEntryClickListener clickListener;
    
    public QuickEntryAdapter(Context context) {
        this.context = context;
    }
    
    public void setItems(List<HCContentModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    
    @NonNull
    @Override
    public EntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_quick_entry_layout, parent, false);
        return new EntryHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull EntryHolder holder, int pos) {
        // An empty or null list leaves the row unbound.
        if (SafeListUtils.isEmpty(items)) {
            return;
        }
        
        holder.title.setText(items.get(pos).getTitle());
        // The icon is loaded from the model's URL with the bundled mipmap as placeholder.
        ImageLoaderUtil.loadImageWithPlaceholder(holder.icon, items.get(pos).getIconUrl(),
            com.ralrerel.hcmine.R.mipmap.icon_account_balance);
    }
    
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
    
    public void setClickListener(OnEntryClickListener listener) {
        this.clickListener = listener;
    }
    
    public class EntryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView icon;
        public TextView title;
        public LinearLayout parent;
        
        public EntryHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_text);
            parent = itemView.findViewById(R.id.ll_parent);
            // Only the inner LinearLayout takes taps, so the listener fires for touches inside it.
            parent.setOnClickListener(this);
        }
        
        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Reports the whole row view rather than the tapped layout, with the position at
                // tap time; with no listener set the tap is ignored.
                clickListener.onClick(itemView, getAdapterPosition());
            }
        }
    }
    
    public interface OnEntryClickListener {
        void onClick(View view, int pos);
    }
}
