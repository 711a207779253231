/*
 * Binds one row of the account and security list to its views. bind first resets the row's layout,
 * visibility and extra block, because a recycled holder may still show state from an earlier row.
 * It then fills in the title, value, optional extra texts, value color, avatar and icon from an
 * AccountUserItemModel. Last, it wires the click area to dispatchClick, which passes the click to
 * the adapter's listener only when a listener and a valid position both exist.
 */
package com.ralrerel.hcmine.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ItemAccountUserInfoBinding;
import com.ralrerel.hcmine.ui.adapter.HCAccountUserInfoAdapter;

import unnamed.AccountUserExtra;
import unnamed.AccountUserItemModel;
import unnamed.ColorUtils;
import unnamed.ImageLoader;
import unnamed.StringUtils;

/**
 * 账号与安全 列表数据 模板
 *
 */
public class AccountUserInfoHolder extends RecyclerView.ViewHolder {
    public final ItemAccountUserInfoBinding binding;
    public Context context;

    public AccountUserInfoHolder(ItemAccountUserInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        context = binding.getRoot().getContext();
    }

    /**
     * The divider is hidden only on the last row. With listSize 5, position 4 has no divider and
     * positions 0 to 3 keep one.
     */
    public void bind(AccountUserItemModel model, int position, int listSize,
        HCAccountUserInfoAdapter.OnItemClickListener clickListener) {
        // 设置分割线的显示
        binding.dividerLine.setVisibility(position == listSize - 1 ?
            View.GONE : View.VISIBLE);

        // 设置控件布局
        ViewGroup.LayoutParams layoutParams = binding.contentLayout.getLayoutParams();
        // Width and height are set on every bind so the content area fills the row and wraps its
        // content, whatever an earlier bind left.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.contentLayout.setLayoutParams(layoutParams);
        binding.contentLayout.setVisibility(View.VISIBLE);
        // The extra block starts hidden and is shown again below only when the model has extra
        // data and marks it visible.
        binding.extraLayout.setVisibility(View.GONE);

        // 控件显示与隐藏
        binding.tagView.setVisibility(model.isClickable() ? View.VISIBLE : View.GONE);
        binding.valueText.setVisibility(StringUtils.isEmpty(model.getValue()) ? View.GONE : View.VISIBLE);
        binding.avatarView.setVisibility(View.GONE);
        binding.iconView.setVisibility(View.GONE);

        // 条目点击事件
        binding.clickView.setEnabled(model.isClickable() || model.isSelectable());

        // 设置数据
        binding.titleText.setText(model.getTitle());
        binding.valueText.setText(model.getValue());

        // 额外信息展示
        AccountUserExtra extra = model.getExtra();
        // With no extra data, the four extra texts keep their old values, but the block stays
        // hidden by the reset above.
        if (extra != null) {
            binding.extraLayout.setVisibility(model.isExtraVisible() ? View.VISIBLE : View.GONE);
            binding.subTitleOne.setText(extra.getTextOne());
            binding.subTitleTwo.setText(extra.getTextTwo());
            binding.extraOne.setText(extra.getTextThree());
            binding.extraTwo.setText(extra.getTextFour());
        }

        // The value text color is looked up by resource name. The no-text color replaces the
        // default only when the model reports isNoText.
        String colorName = "app_mine_account_manager_item_right_text_color";
        if (model.isNoText()) {
            colorName = "app_mine_account_manager_item_right_no_text_color";
        }
        binding.valueText.setTextColor(ColorUtils.getColorByName(colorName));

        String avatarImagePath = model.getAvatarPath();
        HCLog.i("AccountUserInfoHolder", "avatarImagePath = " + avatarImagePath);

        // The avatar is shown only for a non-empty path; otherwise it stays hidden by the reset
        // above.
        if (!StringUtils.isEmpty(avatarImagePath)) {
            binding.avatarView.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.avatarView, avatarImagePath,
                R.drawable.svg_avatar, 2f, context.getResources().getColor(R.color.hc_color_c4));
        }

        // An icon resource of -1 means no icon, so the icon view stays hidden.
        if (model.getIconRes() != -1) {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.iconView.setImageResource(model.getIconRes());
        }

        // 点击事件
        binding.clickView.setOnClickListener(v -> dispatchClick(clickListener, position, model, v));
    }

    /**
     * Static, so it needs no holder instance. It returns quietly when there is no listener or when
     * the position is RecyclerView.NO_POSITION.
     */
    public static void dispatchClick(HCAccountUserInfoAdapter.OnItemClickListener clickListener, int position,
        AccountUserItemModel model, View v) {
        if (clickListener == null) {
            return;
        }

        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        clickListener.onItemClick(v, position, model);
    }
}
