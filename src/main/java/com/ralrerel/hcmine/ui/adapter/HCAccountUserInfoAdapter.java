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
import unnamed.ColorResources;
import unnamed.ExpandInfoModel;
import unnamed.ImageLoader;
import unnamed.StringUtils;

/**
 * Renders one group of account rows. Styling that does not depend on the item is applied once per
 * holder in onCreateViewHolder.
 */
public class HCAccountUserInfoAdapter extends RecyclerView.Adapter<HCAccountUserInfoAdapter.ViewHolder> {

    private static final String TAG = "HCAccountUserInfoAdapter";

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

        ItemAccountUserInfoBinding binding = ItemAccountUserInfoBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        // Only the right text colour changes per item (warning or normal). It is set again in
        // bindItem, so the colour set here is only the starting value.
        binding.leftText.setTextColor(ColorResources.getColor("app_mine_account_manager_item_left_text_color"));
        ColorResources.setTextSizeFromString(binding.leftText, "app_mine_account_manager_item_left_text_size");

        binding.rightText.setTextColor(ColorResources.getColor("app_mine_account_manager_item_right_text_color"));
        ColorResources.setTextSizeFromString(binding.rightText, "app_mine_account_manager_item_right_text_size");

        binding.topLeftText.setTextColor(ColorResources.getColor("app_mine_account_manager_item_expand_left_color"));
        ColorResources.setTextSizeFromString(binding.topLeftText, "app_mine_account_manager_item_expand_left_text_size");

        binding.topRightText.setTextColor(ColorResources.getColor("app_mine_account_manager_item_expand_right_text_color"));
        ColorResources.setTextSizeFromString(binding.topRightText, "app_mine_account_manager_item_expand_right_text_size");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Positions with no item are not bound, so a recycled holder keeps whatever it showed
        // before.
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

            // The divider line is hidden only on the last row.
            binding.titleLine.setVisibility((position == items.size() - 1) ? View.GONE : View.VISIBLE);
            // Holders are recycled, so every view is reset on each bind. The optional parts
            // (bottom layout, avatar, level image) start hidden and are shown below only when the
            // item has data for them.
            ViewGroup.LayoutParams params = binding.itemRoot.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.itemRoot.setLayoutParams(params);
            binding.itemRoot.setVisibility(View.VISIBLE);
            binding.bottomViewLayout.setVisibility(View.GONE);
            binding.rightImage.setVisibility(item.isActive() ? View.VISIBLE : View.GONE);
            binding.rightText.setVisibility(StringUtils.isEmpty(item.getRightText()) ? View.GONE:View.VISIBLE);
            binding.headImage.setVisibility(View.GONE);
            binding.levelImage.setVisibility(View.GONE);
            // The row responds to clicks only when the item is active or navigable.
            binding.itemLayout.setEnabled(item.isActive() || item.isNavigable());

            binding.leftText.setText(item.getLeftText());
            binding.rightText.setText(item.getRightText());

            ExpandInfoModel expandInfo = item.getExpandInfo();
            if (expandInfo != null) {
                // The bottom section shows only when the item has expand info and is marked
                // expanded.
                binding.bottomViewLayout.setVisibility(item.isExpanded()? View.VISIBLE : View.GONE);
                binding.topLeftText.setText(expandInfo.getTopLeftText());
                binding.topRightText.setText(expandInfo.getTopRightText());
                binding.bottomLeftText.setText(expandInfo.getBottomLeftText());
                binding.bottomRightText.setText(expandInfo.getBottomRightText());
            }

            if(item.isWarning()){
                binding.rightText.setTextColor(ColorResources.getColor("app_mine_account_manager_item_right_no_text_color"));
            } else {
                binding.rightText.setTextColor(ColorResources.getColor("app_mine_account_manager_item_right_text_color"));
            }

            String avatarImagePath = item.getAvatarPath();
            HCLog.i(TAG, "avatarImagePath = " + avatarImagePath);
            if(!StringUtils.isEmpty(avatarImagePath)){
                binding.headImage.setVisibility(View.VISIBLE);
                ImageLoader.loadWithTransform(binding.headImage, avatarImagePath, R.drawable.svg_avatar, 2.0F, context.getResources().getColor(R.color.hc_color_c4));
            }

            // -1 means there is no level icon.
            if(item.getIconRes() != -1){
                binding.levelImage.setVisibility(View.VISIBLE);
                binding.levelImage.setImageResource(item.getIconRes());
            }

            // The position captured here is the one from this bind. It is passed as is to the
            // listener.
            binding.itemLayout.setOnClickListener(v -> onItemClicked(position, item, v));
        }

        private void onItemClicked(int position, AccountItemModel accountItemModel, View view) {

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
