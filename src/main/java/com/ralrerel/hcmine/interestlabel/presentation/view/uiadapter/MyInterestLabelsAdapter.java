/*
 * Shows the user's current labels, each with the m_global_already_add caption, and reports a tap
 * on a row's button as a removal of that row. onCreateViewHolder colours the button and attaches
 * removeListener. onBindViewHolder styles the row through the base class and fills in the name.
 * OnRemoveLabelClickListener turns the tapped view's position tag into an onRemove call.
 */
package com.ralrerel.hcmine.interestlabel.presentation.view.uiadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.databinding.ItemInterestLabelBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.HCLanguage;
import unnamed.NamedItem2;
import unnamed.TextStyleUtils;

/**
 * (感兴趣标签列表的适配器)
 */
public class MyInterestLabelsAdapter extends BaseInterestLabelsAdapter {
    public List<NamedItem2> labels = new ArrayList<>();
    public OnRemoveLabelClickListener removeListener;

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        // Positions past the end of the list are skipped without binding, so that holder keeps
        // whatever views it already showed.
        if (position >= labels.size()) {
            return;
        }

        updateItemBackground(holder.binding, position, labels.size());
        bindLabel(holder.binding, labels.get(position));
    }

    @Override
    public @NonNull LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInterestLabelBinding binding = ItemInterestLabelBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        // 设置删除按钮的文字颜色和点击监听
        binding.tvAddRemove.setTextColor(TextStyleUtils.getColor("app_mine_interest_manager_add_text_color"));
        // The listener is attached only when a holder is created, so setOnRemoveLabelClickListener
        // must be called before the list first builds its rows; holders created earlier get no
        // click listener.
        if (removeListener != null) {
            binding.tvAddRemove.setOnClickListener(removeListener);
        }
        return new LabelViewHolder(binding);
    }

    public final void bindLabel(ItemInterestLabelBinding binding, NamedItem2 label) {
        binding.tvLabelName.setText(label.getName());
        binding.tvAddRemove.setText(HCLanguage.getString("m_global_already_add"));
    }

    /**
     * (重新设置标签列表, 刷新)
     *
     * @param newLabels 新列表
     */
    public void setLabels(List<NamedItem2> newLabels) {
        // The given list is kept by reference, so later changes the caller makes to it appear at
        // the next bind.
        this.labels = newLabels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    /**
     * (设置感兴趣标签列表里删除按钮的监听器)
     *
     * @param removeListener removeListener
     */
    public void setOnRemoveLabelClickListener(MyInterestLabelsAdapter.OnRemoveLabelClickListener removeListener) {
        this.removeListener = removeListener;
    }

    public abstract static class OnRemoveLabelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tag is the row position set by updateItemBackground at bind time, so it is the
            // position the row had when it was last bound.
            int position = (int) v.getTag();
            HCLog.d("MyInterestLabelsAdapter", "onRemove click on:" + position);
            onRemove(position);
        }

        /**
         * (删除事件回调)
         *
         * @param position 感兴趣标签列表中的位置
         */
        public abstract void onRemove(int position);
    }
}
