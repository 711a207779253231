package com.ralrerel.hcmessage.presentation.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.databinding.ItemMessageCategoryBinding;
import com.ralrerel.hcmessage.presentation.view.HCMessageListActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontsUtil;
import unnamed.HCLanguage;
import unnamed.ImageLoaderUtil;
import unnamed.MessageTracker;
import unnamed.SafeListUtils;
import unnamed.DensityUtils;
import unnamed.ServiceRegistry2;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;
import unnamed.UnreadCategoryItem;
import unnamed.Router;

/**
 * 消息首页Adapter
 */
public class HCCategoryListAdapter extends RecyclerView.Adapter<HCCategoryListAdapter.ViewHolder> {
    /**
     * The list is kept by reference, not copied. setItems replaces it and redraws every row.
     */
    public List<UnreadCategoryItem> items = new ArrayList<>();

    public final Context context;

    public final MessageTracker presenter;

    /**
     * The tracker is looked up once, when the adapter is built. Every row's click handler uses it
     * to record category clicks.
     */
    public HCCategoryListAdapter(Context context) {
        this.context = context;
        presenter = ServiceRegistry2.getService(MessageTracker.class);
    }

    @Override
    public void onBindViewHolder(@NonNull HCCategoryListAdapter.ViewHolder holder, int position) {
        ItemMessageCategoryBinding binding = holder.binding;
        // The typeface is set again on every bind, so a recycled row always uses the current font.
        binding.tvCategoryName.setTypeface(FontsUtil.getTypeface(this.context));
        // If no item is found at this position, the row is hidden instead of bound, and
        // bindUnreadBadge is not reached.
        UnreadCategoryItem item = SafeListUtils.getItemAt(items, position);
        if (item == null) {
            binding.getRoot().setVisibility(View.GONE);
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.tvCategoryName.setText(item.getCategoryName());
            // The category icon URL comes from getSubtitle. getIconUrl is used separately, as the
            // badge flag in bindUnreadBadge.
            ImageLoaderUtil.loadImageWithPlaceholder(binding.ivCategoryIcon, item.getSubtitle(),
                    R.mipmap.icon_category_new);
            // An empty or null first message shows the localized "m_message_no_data" text instead.
            String categoryFirstMessage = item.getTitle();
            binding.tvCategoryFirstMessage.setText(StringUtils.isEmpty(categoryFirstMessage)
                    ? HCLanguage.getString("m_message_no_data")
                    : categoryFirstMessage);
            binding.tvCategoryTime.setText(item.getDisplayTime());
            // Only the last row hides its divider. For example, with 5 items, position 4 gets GONE
            // and positions 0 to 3 get VISIBLE.
            boolean isNotLastIndexVisible = position != SafeListUtils.size(items) - 1;
            binding.viewLine.setVisibility(isNotLastIndexVisible ? View.VISIBLE : View.GONE);
            bindUnreadBadge(binding, position);
        }
    }

    @NonNull
    @Override
    public HCCategoryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMessageCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Shows the unread badge only when getIconUrl is exactly "high" and the count parses to 1 or
     * more. Otherwise the badge is hidden. Reads items directly, so position must be in range.
     */
    public final void bindUnreadBadge(@NonNull ItemMessageCategoryBinding binding, int position) {
        String iconUrl = items.get(position).getIconUrl();
        if (StringUtils.isEmpty(iconUrl) || !"high".equals(iconUrl)) {
            binding.tvUnreadCount.setVisibility(View.GONE);
            return;
        }

        String categoryMessageCountString = items.get(position).getCount();
        if (StringUtils.isEmpty(categoryMessageCountString)) {
            binding.tvUnreadCount.setVisibility(View.GONE);
            return;
        } else {
            // A count that is not a number parses to 0, so the badge stays hidden.
            int categoryMessageCountInt = StringUtils.parseIntOrDefault(categoryMessageCountString, 0);
            if (categoryMessageCountInt < 1) {
                binding.tvUnreadCount.setVisibility(View.GONE);
                return;
            } else {
                binding.tvUnreadCount.setVisibility(View.VISIBLE);
            }

            ViewGroup.LayoutParams unRedLayoutParam = binding.tvUnreadCount.getLayoutParams();
            // The badge width grows with the digit count: 1 to 9 gives 16dp, 10 to 99 gives 23dp,
            // and 100 or more gives 30dp. At 100 or more, the number is replaced by the
            // text_un_read_text_more string.
            if (categoryMessageCountInt < 10) {
                unRedLayoutParam.width = DensityUtils.dpToPx(context, 16);
            } else if (categoryMessageCountInt >= 100) {
                unRedLayoutParam.width = DensityUtils.dpToPx(context, 30);
                categoryMessageCountString = context.getString(R.string.text_un_read_text_more);
            } else {
                unRedLayoutParam.width = DensityUtils.dpToPx(context, 23);
            }
            // The changed params are set back on the view so that the new width is laid out.
            binding.tvUnreadCount.setLayoutParams(unRedLayoutParam);
            binding.tvUnreadCount.setText(categoryMessageCountString);
        }
    }

    public void setItems(List<UnreadCategoryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * This is an inner class so the click handler can reach the adapter's items, tracker and
     * context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemMessageCategoryBinding binding;

        public ViewHolder(ItemMessageCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Text size and colours are applied once per holder here, not on every bind.
            TextStyleUtils.setTextSizeFromString(binding.tvCategoryName, "app_message_list_item_title_text_size");
            binding.tvCategoryName.setTextColor(TextStyleUtils.getColor("app_message_list_item_title_text_color"));
            binding.tvCategoryFirstMessage.setTextColor(TextStyleUtils.getColor("app_message_list_item_subtitle_text_color"));
            TextStyleUtils.setTextSizeFromString(binding.tvCategoryFirstMessage, "app_message_list_item_subtitle_text_size");

            itemView.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            // The position is read when the click happens, so it reflects the list as it is now
            // rather than at bind time.
            int position = getAdapterPosition();
            UnreadCategoryItem item = items.get(position);
            //点消息历史首页某分类的点击打点
            presenter.trackCategoryClick(item.getCategoryCode());

            // Special categories open the "nativeNotice" page instead of the per-category message
            // list.
            if (item.isSpecialCategory()) {
                String pageUrlById = HCApplicationCenter.getInstance().openPageById("nativeNotice");
                Router.getInstance().openUrl(pageUrlById);
            } else {
                openMessageList(item);
            }
        }

        /**
         * Passes the category code, name and raw unread count string as extras. The list activity
         * opens without a transition animation.
         */
        public final void openMessageList(UnreadCategoryItem item) {
            Intent intent = new Intent(context, HCMessageListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("message_pass_param_category_id", item.getCategoryCode());
            bundle.putString("message_pass_param_category_name", item.getCategoryName());
            bundle.putString("message_pass_param_unread_count", item.getCount());

            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }
}
