/*
 * Shows a list of ApiResult records in a RecyclerView, one item_notice row each, and passes row
 * taps to a registered OnItemClickListener. The adapter keeps its own list. setItems replaces that
 * list and appendItems extends it, and each then calls a full notifyDataSetChanged.
 * onBindViewHolder reads the record at the holder's binding position and fills the title and
 * second text view from it.
 */
package com.ralrerel.hcnotice.presentation.view.uiadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcnotice.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ApiResult;
import unnamed.DebouncedClickListener;
import unnamed.SafeListUtils;

/**
 * Notice RecyclerView for HCNoticeListAdapter.
 *
 */
public class HCNoticeListAdapter extends RecyclerView.Adapter<HCNoticeListAdapter.VH> {
    public Context context;
    /**
     * The adapter owns this list and callers' records are copied in with addAll, so later changes
     * to a caller's list do not reach the RecyclerView until setItems or appendItems is called
     * again.
     */
    public List<ApiResult> items = new ArrayList<>();

    public HCNoticeListAdapter.OnItemClickListener onItemClickListener;


    /**
     * Constructor
     *
     * @param context context
     * @param items   data items
     */
    public HCNoticeListAdapter(Context context, List<ApiResult> items) {
        // A null or empty argument is skipped, which leaves the initial empty list; context is
        // assigned afterwards and is first needed when rows are inflated.
        if (!SafeListUtils.isEmpty(items)) {
            setItems(items);
        }
        this.context = context;
    }

    public void setItems(final List<ApiResult> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }


    /**
     * 追加数据
     *
     * @param items
     */
    public void appendItems(final List<ApiResult> items) {
        // A null argument is ignored with no refresh; otherwise the new records go after the
        // existing ones and every row is rebound.
        if (items == null) {
            return;
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false);
        return new VH(view);
    }


    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (SafeListUtils.isEmpty(items)) {
            return;
        }
        // The index comes from the holder, not the position argument; a null from getItemAt ends
        // binding and leaves the row's old content.
        final int adapterPosition = holder.getBindingAdapterPosition();
        final ApiResult item = SafeListUtils.getItemAt(items, adapterPosition);
        if (item == null) {
            return;
        }
        // For token "A1" and message "Hi" the title reads "【A1】Hi"; the second view shows the
        // item's url.
        holder.titleView.setText(String.format(Locale.US,"【%s】%s",item.getToken(),item.getMessage()));
        holder.timeView.setText(item.getUrl());
        // The handler keeps the position and item from this bind, so a tap reports those values
        // until the row is bound again.
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapterPosition, item);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public static class VH extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView timeView;

        public VH(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * click event listener
     */
    public interface OnItemClickListener {
        /**
         * click event
         *
         * @param position position
         * @param item     item
         */
        void onItemClick(int position, ApiResult item);
    }
}
