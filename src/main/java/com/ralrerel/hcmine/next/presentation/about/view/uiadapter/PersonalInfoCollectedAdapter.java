/*
 * Shows a personal-information collection list. Position 0 is always a summary title row showing
 * the first item's display name. Every later item is a tappable row that opens
 * HCCollectedDetailActivity with that item attached under the extra key "item_detail_data". The
 * view type depends only on position: 0 for the first row and 1 for the rest.
 */
package com.ralrerel.hcmine.next.presentation.about.view.uiadapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.databinding.ItemPersonalInfoCollectedBinding;
import com.ralrerel.hcmine.databinding.ItemTopSummaryTextBinding;
import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoCollectedDataDO;
import com.ralrerel.hcmine.next.presentation.about.view.HCCollectedDetailActivity;

import java.util.List;

import unnamed.ActivityUtils2;
import unnamed.DebouncedClickListener2;
import unnamed.SafeListUtils;

/**
 * 个人信息收集清单
 *
 */
public class PersonalInfoCollectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference; its first element feeds the title row, not a clickable entry.
     */
    public List<PersonalInfoCollectedDataDO> items;

    public void setItems(List<PersonalInfoCollectedDataDO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 4 items give one title row and 3 clickable rows.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PersonalInfoCollectedDataDO itemData = SafeListUtils.getItemAt(items, position);
        if (itemData == null) {
            HCLog.i("PersonalInfoCollectedAdapter", "onBindViewHolder itemData is null");
            return;
        }
        // The title row only shows text and gets no click listener.
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder.getBinding((TitleViewHolder) holder).tvItemTitle.setText(itemData.getDisplayName());
            return;
        }
        if (!(holder instanceof ItemViewHolder)) {
            HCLog.i("PersonalInfoCollectedAdapter", "onBindViewHolder not titleHolder");
            return;
        }
        ItemViewHolder baseHolder = (ItemViewHolder) holder;
        baseHolder.bind(itemData);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than 0 gets the clickable item layout.
        if (viewType == 0) {
            ItemTopSummaryTextBinding top = ItemTopSummaryTextBinding.inflate(inflater,
                parent, false);
            return new TitleViewHolder(top);
        }
        ItemPersonalInfoCollectedBinding binding = ItemPersonalInfoCollectedBinding.inflate(
                inflater,
            parent, false);
        return new ItemViewHolder(binding);
    }

    /**
     * 收集清单的条目
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemPersonalInfoCollectedBinding binding;

        public ItemViewHolder(ItemPersonalInfoCollectedBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        /**
         * The listener captures this item, so each bind replaces it with the newly bound item.
         */
        public void bind(PersonalInfoCollectedDataDO itemData) {
            binding.tvItemTitle.setText(itemData.getDisplayName());
            itemView.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View v) {
                    openDetail(itemData);
                }
            });
        }

        /**
         * putExtra with an object requires PersonalInfoCollectedDataDO to be Parcelable or
         * Serializable. Any reader of the extra needs this same key.
         */
        public final void openDetail(PersonalInfoCollectedDataDO itemData) {
            // 打开收集详情页面
            Intent intent = new Intent(itemView.getContext(), HCCollectedDetailActivity.class);
            intent.putExtra("item_detail_data", itemData);
            ActivityUtils2.safeStartActivity(itemView.getContext(), intent);
        }
    }

    /**
     * 顶部的摘要标题
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding of the top summary layout, read through getBinding in onBindViewHolder.
         */
        public ItemTopSummaryTextBinding binding;

        public TitleViewHolder(ItemTopSummaryTextBinding topBinding) {
            super(topBinding.getRoot());
            binding = topBinding;
        }

        /**
         * Static accessor used after the instanceof check in onBindViewHolder.
         */
        public static ItemTopSummaryTextBinding getBinding(TitleViewHolder holder) {
            return holder.binding;
        }
    }
}
