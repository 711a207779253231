/*
 * Shows searched labels, each with an add or remove button whose caption, colour and background
 * follow the label's isSuccess flag. All rows share one clickListener. onItemButtonClick reads the
 * row position from the button's tag, set by updateItemBackground, and reports onAdd or onRemove
 * to addRemoveListener. The caller can then flip a row with toggleLabel, which changes the flag
 * and rebinds only that row.
 */
package com.ralrerel.hcmine.interestlabel.presentation.view.uiadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ItemInterestLabelBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.HCLanguage;
import unnamed.LoginStatusInfo;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;

/**
 * (添加感兴趣标签的适配器)
 */
public class SearchInterestLabelsAdapter extends BaseInterestLabelsAdapter {
    public List<LoginStatusInfo> labels = new ArrayList<>();
    public OnAddRemoveBtnClickListener addRemoveListener;

    /**
     * One listener instance serves every row, so a row is identified only by its tag and not by a
     * captured position.
     */
    public final View.OnClickListener clickListener = this::onItemButtonClick;

    private void onItemButtonClick(View v) {
        int clickedItemPos = (int) v.getTag();
        // Taps are dropped while no listener is set, or when the tagged position is no longer
        // inside the list, for example after setLabels swapped in a shorter list.
        if (addRemoveListener != null && clickedItemPos < labels.size()) {
            // A label whose isSuccess is true reports onAdd; any other label reports onRemove.
            if (labels.get(clickedItemPos).isSuccess()) {
                addRemoveListener.onAdd(clickedItemPos);
            } else {
                addRemoveListener.onRemove(clickedItemPos);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        // 绑定数据
        String name = labels.get(position).getMessage();
        // A name that StringUtils.isEmpty rejects is shown as an empty string.
        if (StringUtils.isEmpty(name)) {
            name = "";
        }

        holder.binding.tvLabelName.setText(name);

        // 设置按钮的标签和样式
        boolean isAdded = labels.get(position).isSuccess();
        holder.binding.tvAddRemove.setText(HCLanguage.getString(isAdded ? "m_global_already_add" : "m_global_add"));
        holder.binding.tvAddRemove
            .setTextColor(TextStyleUtils.getColor(isAdded ? "app_mine_interest_manager_add_text_color" :
                    "app_mine_interest_manager_not_add_text_color"));
        holder.binding.tvAddRemove.setBackgroundResource(
                isAdded ? R.drawable.bg_btn_interest_label_add : R.drawable.bg_btn_interest_label_remove);
        // The listener is set on every bind rather than at creation, so recycled holders carry it
        // too.
        holder.binding.tvAddRemove.setOnClickListener(clickListener);

        // This runs last so that the button's position tag matches this bind.
        updateItemBackground(holder.binding, position, labels.size());
    }

    @Override
    public @NonNull LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInterestLabelBinding binding = ItemInterestLabelBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        // 设置字体颜色和大小
        binding.tvLabelName.setTextColor(TextStyleUtils.getColor("app_mine_interest_item_label_name_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvLabelName,
                "app_mine_interest_item_label_name_text_size");

        binding.tvAddRemove.setTextColor(TextStyleUtils.getColor("app_mine_interest_item_button_text_color"));
        return new LabelViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    /**
     * (重新设置搜索到的标签列表, 刷新)
     *
     * @param newLabels 新列表
     */
    public void setLabels(List<LoginStatusInfo> newLabels) {
        this.labels = newLabels;
        // 刷新
        notifyDataSetChanged();
    }

    /**
     * (切换指定位置的label的增加状态和删除状态)
     *
     * @param position 要改变的位置
     */
    public void toggleLabel(int position) {
        // Positions at or past the end of the list are ignored.
        if (position >= labels.size()) {
            return;
        }

        boolean isAdded = labels.get(position).isSuccess();
        // The flag is flipped in place, then notifyItemChanged rebinds just that row. For example,
        // a label at position 2 with isSuccess true turns false, and its button switches to the
        // other caption, colour and background.
        labels.get(position).setSuccess(!isAdded);
        // 局部刷新
        notifyItemChanged(position);
    }

    /**
     * (设置按钮的添加/删除回调)
     *
     * @param addRemoveListener addRemoveListener
     */
    public void setOnAddRemoveBtnClickListener(SearchInterestLabelsAdapter.OnAddRemoveBtnClickListener addRemoveListener) {
        this.addRemoveListener = addRemoveListener;
    }

    public interface OnAddRemoveBtnClickListener {
        void onAdd(int position);

        void onRemove(int position);
    }
}
