/*
 * Adapts one tab's notice rows for a RecyclerView: setItems replaces the rows and addItems appends
 * them, each followed by a full notifyDataSetChanged. Each row shows "【type】title" and the time,
 * and a click hands the row's position and bean to the registered OnItemClickListener.
 */
package com.ralrerel.hcnotice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SafeListUtils;
import com.ralrerel.hcnotice.R;
import com.ralrerel.hcnotice.model.entity.HCNotice.ListBean;

import unnamed.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 加载消息列表适配器
 *
 */
public class HCNoticeListAdapter extends RecyclerView.Adapter<HCNoticeListAdapter.VH> {
    /**
     * 数据条目
     */
    public List<ListBean> items = new ArrayList<>();

    /**
     * 上下文
     */
    public Context context = null;

    /**
     * 条目点击监听
     */
    public OnItemClickListener listener = null;

    /**
     * A null or empty list skips setItems and its change notification; context is stored
     * afterwards, and onCreateViewHolder inflates rows with it.
     */
    public HCNoticeListAdapter(Context context, List<ListBean> items) {
        if (items != null && !items.isEmpty()) {
            setItems(items);
        }
        this.context = context;
    }

    /**
     * 刷新列表数据
     *
     * @param items 列表数据
     */
    public void setItems(List<ListBean> items) {
        // The adapter keeps its own list and copies the caller's elements into it, so later
        // changes to the caller's list are not seen; null just clears the rows.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加列表数据
     *
     * @param items 列表数据
     */
    public void addItems(List<ListBean> items) {
        // Null is ignored without a refresh, while an empty list still triggers
        // notifyDataSetChanged.
        if (items == null) {
            return;
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (items.size() == 0) {
            return;
        }
        // The binding adapter position is captured by the click listener, so a click reports the
        // position this row was bound at.
        int p = holder.getBindingAdapterPosition();
        ListBean info = SafeListUtils.get(items, p);
        // Locale.US keeps the formatting independent of the device locale, and a null typeName or
        // title is printed as the text null.
        holder.titleView.setText(String.format(Locale.US, "【%s】%s", info.typeName, info.title));
        holder.timeView.setText(info.time);
        // A new listener replaces the previous one on each rebind, and listener is read only at
        // click time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) {
                    listener.onItemClick(p, info);
                }
            }
        });
    }

    /**
     * 设置条目点击监听
     *
     * @param listener 点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 列表条目点击回调
         *
         * @param position 点击位置
         * @param info     条目数据
         */
        void onItemClick(int position, ListBean info);
    }

    /**
     * 列表条目ViewHolder
     */
    public static class VH extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView timeView;

        public VH(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }
}
