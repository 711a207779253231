/*
 * Binds a list of subscription subjects to switch rows in a RecyclerView and reports each switch
 * change to one listener. Each row shows the entry's name. Its switch is on when the entry's value
 * is "1", and its divider is hidden on the last row. Toggling a row passes the entry's id and the
 * new state to the listener.
 */
package com.ralrerel.hcmessage.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmessage.databinding.ItemSubscriptionSubjectBinding;

import java.util.List;

import unnamed.ItemEntry;
import unnamed.SafeListUtils;

/**
 * 主题分组适配器
 *
 */
public class SubjectGroupAdapter extends RecyclerView.Adapter<SubjectGroupAdapter.SubjectViewHolder> {
    /**
     * Held by reference, not copied. Counts and binds read it directly, so after changing it the
     * owner must notify the adapter.
     */
    public List<ItemEntry> subjects;

    /**
     * May be null, in which case switch changes are dropped.
     */
    public OnSubjectCheckedListener listener;

    /**
     * Callback for a toggle. The first argument is the entry's id from getId, not its display
     * name.
     */
    public interface OnSubjectCheckedListener {
        void onChecked(String subject, boolean checked);
    }

    public SubjectGroupAdapter(List<ItemEntry> subjects, OnSubjectCheckedListener listener) {
        this.subjects = subjects;
        this.listener = listener;
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row view itself.
     */
    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSubscriptionSubjectBinding binding = ItemSubscriptionSubjectBinding.inflate(inflater, parent, false);

        return new SubjectViewHolder(binding);
    }

    /**
     * Example with three entries: positions 0 and 1 show the divider, and position 2 hides it
     * because size minus one equals 2.
     */
    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        ItemEntry item = SafeListUtils.getItemAt(subjects, position);
        // On a null entry the holder keeps whatever it showed from an earlier bind.
        if (item == null) return;

        /* 设置下划线显示 */
        holder.binding.viewLine.setVisibility(SafeListUtils.size(subjects) - 1 == position ? View.GONE : View.VISIBLE);

        /* 配置视图显示 */
        holder.binding.tvSubject.setText(item.getName());
        // Detached first so that the setChecked below, when a recycled row is rebound, does not
        // fire the previous entry's listener.
        holder.binding.shSubscribe.setOnCheckedChangeListener(null);
        // A null value, or any value other than "1", leaves the switch off.
        holder.binding.shSubscribe.setChecked("1".equals(item.getValue()));

        /* 监听通知订阅事件 */
        holder.binding.shSubscribe.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(item, buttonView, isChecked));
    }

    /**
     * Runs for each toggle. The buttonView argument is not read.
     */
    private void onItemChecked(ItemEntry item, CompoundButton buttonView, boolean isChecked) {
        if (listener != null) listener.onChecked(item.getId(), isChecked);
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(subjects);
    }

    /**
     * Keeps the generated binding so that binds reach the views without lookups.
     */
    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        public ItemSubscriptionSubjectBinding binding;

        public SubjectViewHolder(ItemSubscriptionSubjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
