/*
 * Shows one group of account fields as rows. Each row has a title and may also show right-hand
 * text, an arrow, an avatar, a level icon and an address block. Text colours and sizes are looked
 * up by style key once per created holder. bindItem resets every optional view for each row,
 * because holders are recycled. Row clicks go to the OnItemClickListener set on the adapter, and
 * HCAccountUserInfoListAdapter creates one adapter of this type for each group.
 */
package com.ralrerel.hcmine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ItemAccountUserInfoBinding;

import java.util.List;

import unnamed.AccountItemModel;
import unnamed.CollectionUtils;
import unnamed.TextStyleUtils;
import unnamed.AddressDescModel;
import unnamed.ImageLoader;
import unnamed.StringUtils;

public class HCAccountUserInfoAdapter extends RecyclerView.Adapter<HCAccountUserInfoAdapter.ViewHolder> {

    private static final String TAG = "HCAccountUserInfoAdapter";

    /**
     * The caller's list is kept by reference, not copied. bindItem reads its size to find the last
     * row.
     */
    public final List<AccountItemModel> items;
    public OnItemClickListener itemClickListener;

    public final Context context;

    public HCAccountUserInfoAdapter(Context context, List<AccountItemModel> items) {

        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Styling is applied once per holder here rather than in bindItem. Only the right text
        // colour is set again for each item.
        ItemAccountUserInfoBinding binding = ItemAccountUserInfoBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        binding.tvLeft.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_item_left_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvLeft, "app_mine_account_manager_item_left_text_size");

        binding.rightText.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_item_right_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.rightText, "app_mine_account_manager_item_right_text_size");

        binding.tvBottomviewTopLeft.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_item_expand_left_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvBottomviewTopLeft, "app_mine_account_manager_item_expand_left_text_size");

        binding.tvBottomviewTopRight.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_item_expand_right_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvBottomviewTopRight, "app_mine_account_manager_item_expand_right_text_size");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // When CollectionUtils.getItemAt yields null, the holder is not rebound and keeps whatever
        // it showed before.
        AccountItemModel item = CollectionUtils.getItemAt(items, position);

        if (item != null) {
            holder.bindItem(item, position);
        }
    }

    @Override
    public int getItemCount() {

        return CollectionUtils.size(items);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemAccountUserInfoBinding binding;

        public ViewHolder(ItemAccountUserInfoBinding binding) {

            super(binding.getRoot());

            this.binding = binding;
        }

        public final void bindItem(AccountItemModel item, int position) {

            // Only the last row hides the separator line. For example, with 3 items the row at
            // position 2 has no line.
            binding.viewTitleLine.setVisibility((position == items.size() - 1) ? View.GONE : View.VISIBLE);
            // Every optional view is returned to its default before the item is applied, because a
            // recycled holder may still show a previous row's avatar, icon or address block.
            ViewGroup.LayoutParams params = binding.rootLayout.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.rootLayout.setLayoutParams(params);
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.llBottomView.setVisibility(View.GONE);
            binding.ivRightImage.setVisibility(item.isShowArrow() ? View.VISIBLE : View.GONE);
            binding.rightText.setVisibility(StringUtils.isEmpty(item.getContent()) ? View.GONE:View.VISIBLE);
            binding.ivHeadImage.setVisibility(View.GONE);
            binding.ivAccountLevelImage.setVisibility(View.GONE);
            // A row with neither an arrow nor editing is disabled, so a tap on it does not reach
            // its click listener.
            binding.rlItem.setEnabled(item.isShowArrow() || item.isEditable());

            binding.tvLeft.setText(item.getTitle());
            binding.rightText.setText(item.getContent());

            AddressDescModel expandInfo = item.getAddressDesc();
            // The address block appears only when an address description exists and isHasAddress
            // is true. Otherwise the reset above keeps it hidden.
            if (expandInfo != null) {
                binding.llBottomView.setVisibility(item.isHasAddress()? View.VISIBLE : View.GONE);
                binding.tvBottomviewTopLeft.setText(expandInfo.getAddressTitle());
                binding.tvBottomviewTopRight.setText(expandInfo.getAddressContent());
                binding.tvBottomviewBottomLeft.setText(expandInfo.getZipCodeTitle());
                binding.tvBottomviewBottomRight.setText(expandInfo.getZipCode());
            }

            // Placeholder content gets its own colour key, which overrides the colour set in
            // onCreateViewHolder.
            if(item.isContentEmpty()){
                binding.rightText.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_item_right_no_text_color"));
            } else {
                binding.rightText.setTextColor(TextStyleUtils.getColor("app_mine_account_manager_item_right_text_color"));
            }

            String avatarImagePath = item.getAvatarPath();
            HCLog.i(TAG, "avatarImagePath = " + avatarImagePath);
            if(!StringUtils.isEmpty(avatarImagePath)){
                binding.ivHeadImage.setVisibility(View.VISIBLE);
                // The avatar appears only when a path is present. Loading uses the avatar drawable
                // as placeholder and draws a 2.0 border in colour hc_color_c4.
                ImageLoader.loadWithTransform(binding.ivHeadImage, avatarImagePath, R.drawable.svg_avatar, 2.0F, context.getResources().getColor(R.color.hc_color_c4));
            }

            // An icon resource of -1 means the item has no level icon, and the icon stays hidden
            // from the reset.
            if(item.getIconRes() != -1){
                binding.ivAccountLevelImage.setVisibility(View.VISIBLE);
                binding.ivAccountLevelImage.setImageResource(item.getIconRes());
            }

            // The listener captures the position from bind time, not a position read when the row
            // is tapped.
            binding.rlItem.setOnClickListener(v -> onItemClicked(position, item, v));
        }

        private void onItemClicked(int position, AccountItemModel accountItemModel, View view) {

            // A click is dropped when no listener is set or when the captured position is
            // NO_POSITION.
            if (itemClickListener == null) {
                return;
            }

            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            itemClickListener.onItemClick(view, position, accountItemModel);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position, AccountItemModel accountItemModel);
    }
}
