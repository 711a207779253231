/*
 * Binds a list of TaskEntry items to rows that show each entry's tag. Taps on a row or on its
 * close button go to one TaskActionListener as that row's position. The list is held by reference
 * and exposed through getTasks, so a caller that changes it must notify the adapter itself, as
 * MultiTaskListActivity does after a removal.
 */
package com.ralrerel.hcmobileframework.multiapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.databinding.ItemTaskBinding;

import java.util.List;

import unnamed.SafeListUtils;
import unnamed.TaskEntry;

public class TasksAdapter extends RecyclerView.Adapter<TasksAdapter.TaskViewHolder> {

    /**
     * This is the same list object passed to the constructor; it is not copied here.
     */
    public List<TaskEntry> tasks;

    public interface TaskActionListener {
        // 关闭任务
        void onRemoveClick(int index);

        // 点击item
        void onItemClick(int index);
    }

    /**
     * May be null, in which case row and close taps are ignored.
     */
    public TaskActionListener listener;

    public TasksAdapter(List<TaskEntry> tasks) {
        this.tasks = tasks;
    }

    public void setListener(TaskActionListener listener) {
        this.listener = listener;
    }

    public List<TaskEntry> getTasks() {
        return tasks;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemTaskBinding binding = ItemTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TaskViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(tasks);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        TaskEntry task = SafeListUtils.getItemAt(tasks, position);
        // On a missing entry the recycled row keeps whatever text and listeners it was last bound
        // with.
        if (task == null) {
            HCLog.e("TasksAdapter", "onBindViewHolder item is null !!!");
            return;
        }
        holder.bind(task, position);
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {

        public ItemTaskBinding binding;

        public TaskViewHolder(@NonNull ItemTaskBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * vBtn is not used; only the index is passed on.
         */
        private void dispatchRemove(int index, View vBtn) {
            if (listener != null) {
                listener.onRemoveClick(index);
            }
        }

        private void dispatchItemClick(int index, View vBtn) {
            if (listener != null) {
                listener.onItemClick(index);
            }
        }

        /**
         * taskIndex is captured in both click lambdas when the row is bound, so a row keeps
         * reporting that position until it is rebound.
         */
        public void bind(TaskEntry task, int taskIndex) {
            binding.tvTask.setText(task.getTag());
            binding.tvTask.setSelected(true);
            // The position is also stored as the view tag on the row and on the close button, but
            // the click lambdas read the captured taskIndex, not these tags.
            binding.getRoot().setTag(taskIndex);
            binding.flClose.setTag(taskIndex);
            binding.flClose.setOnClickListener(v -> dispatchRemove(taskIndex, v));
            binding.getRoot().setOnClickListener(v -> dispatchItemClick(taskIndex, v));
        }
    }
}
