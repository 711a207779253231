/*
 * Displays one group of interest labels as selectable chips and reports the current selection to a
 * listener. Selection lives on each Interest through its selected flag; selectedInterests is a
 * derived list that is rebuilt or reset on every change. Clicks go from ItemViewHolder through
 * toggleSelection, which hands single-choice replacement to selectSingle, and every change ends in
 * notifySelectedResult with the group's type.
 */
package com.ralrerel.hcwidget.interest;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ItemInterestBinding;
import com.ralrerel.hcwidget.interest.model.Interest;
import com.ralrerel.hcwidget.interest.model.InterestItemModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontUtil;
import unnamed.SafeListUtils;

public class InterestItemAdapter extends RecyclerView.Adapter<InterestItemAdapter.ItemViewHolder> {
    public List<Interest> interests;
    public String type;
    public boolean onlySelectedOne;
    /**
     * The listener receives this same list instance, which later toggles clear and refill.
     */
    public List<Interest> selectedInterests = new ArrayList<>();
    public OnSelectedDataResultListener listener;
    public Context context;
    private static final String TAG = "InterestItemAdapter";

    public InterestItemAdapter(Context context, InterestItemModel interestItemModel) {
        interests = interestItemModel.getInterests();
        type = interestItemModel.getType();
        onlySelectedOne = interestItemModel.isOnlySelectedOne();
        this.context = context;
    }

    public void addOnSelectedDataResultListener(OnSelectedDataResultListener listener) {
        this.listener = listener;
    }

    /**
     * Example in single-choice mode with A selected: tapping B calls selectSingle(B), so A is
     * cleared and B is selected. Tapping A again skips the guard, because A is selected, and turns
     * A off, leaving an empty selection.
     */
    public final void toggleSelection(int position) {
        Interest interest = interests.get(position);
        if (onlySelectedOne && !selectedInterests.isEmpty() && !interest.isSelected()) {
            selectSingle(interest);
            return;
        }
        interest.setSelected(!interest.isSelected());
        // Refreshes all rows because the bound views read the selected flags.
        notifyDataSetChanged();
        // The list is rebuilt from the flags in display order rather than appended, so a
        // deselected item drops out.
        selectedInterests.clear();
        for (Interest item : interests) {
            if (item.isSelected()) {
                selectedInterests.add(item);
            }
        }
        // 回调 选择的结果
        notifySelectedResult();
    }

    /**
     * Clears every flag before setting one, so exactly one item ends up selected and
     * selectedInterests holds only that item.
     */
    public final void selectSingle(Interest interest) {
        selectedInterests.clear();
        // 将其他项的选中状态取消
        for (Interest item : interests) {
            item.setSelected(false);
        }
        // 只保留当前项为选中状态
        interest.setSelected(true);
        selectedInterests.add(interest);

        notifyDataSetChanged(); // 只刷新一次

        notifySelectedResult();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInterestBinding binding = ItemInterestBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
            false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Interest bean = SafeListUtils.getItemAt(interests, position);
        // On a null item the row keeps whatever its recycled holder last showed.
        if (null == bean) {
            HCLog.e(TAG, "bean is null");
            return;
        }
        String itemText = bean.getText();
        boolean isSelected = bean.isSelected();
        holder.binding.interest.setText(itemText);
        // The selected state switches both the background and the text colour.
        holder.binding.container.setBackgroundResource(isSelected ? R.drawable.bg_interest_label_selected
            : R.drawable.bg_interest_label);
        holder.binding.interest
            .setTextColor(
                ContextCompat
                    .getColor(context,
                        isSelected ? R.color.ti_mobile_color_bg_container_1 : R.color.ti_mobile_color_text_primary));
        holder.binding.interest.setTypeface(FontUtil.loadMediumTypeface(context));

        // An Android marquee scrolls only while the TextView is in the selected state; this is the
        // view's own flag, not the Interest flag.
        holder.binding.interest.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.binding.interest.setSingleLine();
        holder.binding.interest.setSelected(true); // 确保能够滚动
    }

    @Override
    public int getItemCount() {
        // Row count comes from SafeListUtils.size on the same list that clicks and binding index
        // into.
        return SafeListUtils.size(interests);
    }

    public final void notifySelectedResult() {
        if (listener != null) {
            listener.onSelectedDataResult(type, selectedInterests);
        }
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position.
        return position;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemInterestBinding binding;

        public ItemViewHolder(ItemInterestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getBindingAdapterPosition();
            // The position can be NO_POSITION during layout changes; both it and an index past the
            // end are logged and ignored.
            if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition > interests.size() - 1) {
                HCLog.e(TAG, "item onClick data failed !!!");
                return;
            }
            toggleSelection(adapterPosition);
        }
    }

    public interface OnSelectedDataResultListener {
        /**
         * 选中结果回调
         *
         * @param type 类型
         * @param datas 数据
         */
        void onSelectedDataResult(String type, List<Interest> datas);
    }
}
