/*
 * Shows alarm categories as rows that each carry a count, a name and an icon. setCategories
 * replaces the backing list and redraws every row. onBindViewHolder reads the item at each
 * position and greys out the count when it reads "0" or "--". A tap on a row goes through
 * notifyItemClick to the listener registered with setOnItemClickListener, which receives the row's
 * position.
 */
package com.ralrerel.hcconsole.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ItemAlarmCategoryBinding;
import com.ralrerel.hcconsole.datamodel.HCAlarmCategory;

import java.util.ArrayList;
import java.util.List;

import unnamed.SafeListUtils;

/**
 * 告警分类 Adapter
 */
public class HCAlarmCategoryAdapter extends RecyclerView.Adapter<HCAlarmCategoryAdapter.CategoryViewHolder> { // 告警分类 适配器

    /**
     * Backing list for the rows, and getItemCount returns its size, so changes made here directly
     * are not drawn until the adapter is notified; setCategories does both in one step.
     */
    public final List<HCAlarmCategory> categories = new ArrayList<>(); // 分类列表
    public OnItemClickListener listener; // item 点击监听

    /**
     * 通知 item 点击
     *
     * @param position 位置
     * @param view     当前view
     */
    private void notifyItemClick(int position, View view) { // 通知 item 点击
        // A tap that arrives before any listener is registered is logged and dropped instead of
        // failing.
        if (listener == null) {
            HCLog.e("HCAlarmCategoryAdapter", "listener is null");
            return;
        }

        listener.onItemClick(position);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) { // 创建 item view
        ItemAlarmCategoryBinding binding = ItemAlarmCategoryBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) { // 绑定数据
        // When no item comes back for this position, the row is logged and keeps whatever values
        // it held from an earlier binding.
        HCAlarmCategory costDistribution = SafeListUtils.getItemAt(categories, position);
        if (costDistribution == null) {
            HCLog.e("HCAlarmCategoryAdapter", "costDistribution is null");
            return;
        }

        Context context = holder.binding.getRoot().getContext();
        String alarmCount = costDistribution.getAlarmCount(); // 告警数量
        holder.binding.tvAlarmCount.setText(alarmCount); // 绑定告警数量

        // Both "0" and "--" count as no alarms. For example, "0" is drawn in console_text_gray and
        // "3" in hc_color_c0.
        boolean isNoAlarm = "0".equals(alarmCount) || "--".equals(alarmCount); // 无告警

        int colorResId = isNoAlarm
            ? R.color.console_text_gray
            : R.color.hc_color_c0;
        holder.binding.tvAlarmCount.setTextColor(ContextCompat.getColor(context, colorResId));

        holder.binding.tvAlarmCategory.setText(costDistribution.getCategory()); // 告警分类名称
        holder.binding.ivAlarmCategory.setImageResource(costDistribution.getDrawableId()); // 告警分类图标

        // item 点击
        holder.binding.getRoot().setOnClickListener(v -> notifyItemClick(position, v));
    }

    @Override
    public int getItemCount() { // 获取 item 数量
        return categories.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder { // 告警分类 ViewHolder
        public ItemAlarmCategoryBinding binding;

        public CategoryViewHolder(ItemAlarmCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 设置告警分类列表 （刷新数据）
     * @param newCategories 告警分类列表
     */
    public void setCategories(List<HCAlarmCategory> newCategories) { // 刷新数据
        // The new items are copied into the adapter's own list, so later changes to newCategories
        // do not reach the rows. notifyDataSetChanged then rebinds every visible row.
        categories.clear();
        categories.addAll(newCategories);
        notifyDataSetChanged();
    }

    /**
     * 设置 item 点击监听
     */
    public interface OnItemClickListener {
        /**
         * Receives the position that was captured when the tapped row was bound.
         */
        void onItemClick(int position); // item 点击监听
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener; // 设置 item 点击监听
    }
}
