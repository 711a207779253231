/*
 * Shows a vertical list of coupons. Each row has a face value, a name, a usage time, a validity
 * text shared by all rows, and a button whose label and state depend on whether the coupon is
 * already held. updateData replaces the list and the shared validity text together and refreshes
 * every row. onCreateViewHolder applies fonts, colours and sizes once per holder, and bind fills
 * in the per-item parts. A button tap goes through a debounced listener to the ButtonClickListener
 * set by setButtonClickListener, carrying the model the holder last bound.
 */
package com.ralrerel.hccouponscenter.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.databinding.ItemVerticalListBinding;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorContentModel;

import java.util.List;

import unnamed.DebouncedClickListener;
import unnamed.FontUtil;
import unnamed.FontsUtil;
import unnamed.HCLanguage;
import unnamed.SafeListUtils;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;

public class CouponsTabListAdapter extends RecyclerView.Adapter<CouponsTabListAdapter.TabViewHolder> {
    public List<HCCouponsCenterFloorContentModel> items;

    public ButtonClickListener listener;

    // 领取和立即使用按钮的接口回调
    public interface ButtonClickListener {
        // 点击领取和使用按钮 回调
        void onButtonClick(HCCouponsCenterFloorContentModel model, int position);
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {

        public ItemVerticalListBinding binding;
        /**
         * Set on each bind, so a button tap reports the coupon the holder currently shows rather
         * than the one it was created for.
         */
        public HCCouponsCenterFloorContentModel model;

        public TabViewHolder(ItemVerticalListBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.btnCoupons.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Taps made before setButtonClickListener is called are dropped. The position
                    // is passed as given and can be RecyclerView.NO_POSITION when the holder is no
                    // longer bound.
                    if (listener != null) {
                        listener.onButtonClick(model, getBindingAdapterPosition());
                    }
                }
            });
        }

        /**
         * bind overwrites every field it touches, so a recycled holder shows nothing of its
         * previous coupon. A held coupon gets the use label, the received icon and a left block at
         * 30% opacity; an unheld one gets the receive label, no icon and full opacity.
         */
        public void bind(HCCouponsCenterFloorContentModel model) {
            this.model = model;

            binding.number.setText(StringUtils.nullToEmpty(model.getFaceValue()));

            binding.content.setText(model.getUseLimitDesc());

            binding.title.setText(model.getName());
            binding.subTitle.setText(formatUseTimeLimit(model.getUseTimeLimit()));

            // 截止日期
            binding.tagData.setText(validityText);

            // Type "2" shows the discount label instead of the currency symbol, as in the gift
            // package rows.
            boolean isCoupons = "2".equals(model.getCouponType());
            binding.discount.setVisibility(isCoupons ? View.VISIBLE : View.GONE);
            binding.rmb.setVisibility(isCoupons ? View.GONE : View.VISIBLE);

            // 未领取，已领取/立即使用
            binding.btnCoupons.setText(HCLanguage.getString(model.getIsHave() ? "m_coupon_center_use" : "m_coupon_center_promptly_receive"));
            // 领取图标
            binding.ivHasGet.setVisibility(model.getIsHave() ? View.VISIBLE : View.GONE);

            // 左侧背景
            binding.leftParent.setAlpha(model.getIsHave() ? 0.3F : 1F);
        }
    }

    /**
     * One value for every row, read in bind; updateData sets it together with the list, so both
     * change in the same refresh.
     */
    public String validityText;

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<HCCouponsCenterFloorContentModel> items, String validityText) {
        this.items = items;
        // 底部列表数据更新后，通知卡券和礼包卡子列表刷新
        this.validityText = validityText;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(items);
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HCLog.i("CouponsTabListAdapter", "onCreateViewHolder !!!!!");
        ItemVerticalListBinding binding = ItemVerticalListBinding.inflate(LayoutInflater.from(parent
                .getContext()), parent, false);

        // Fonts, colours and sizes come from the style keys and do not depend on the item, so they
        // are applied once per holder.
        binding.title.setTypeface(FontUtil.loadMediumTypeface(parent.getContext()));

        binding.number.setTypeface(FontUtil.loadMediumTypeface(parent.getContext()));
        binding.number.setTextColor(TextStyleUtils.getColor("app_mine_coupons_tab_list_floor_item_money_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.number, "app_mine_coupons_tab_list_floor_item_money_text_size");

        binding.discount.setTypeface(FontUtil.loadMediumTypeface(parent.getContext()));
        binding.discount.setTextColor(TextStyleUtils.getColor("app_mine_coupons_tab_list_floor_item_discount_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.discount, "app_mine_coupons_tab_list_floor_item_discount_text_size");

        binding.discount.setText(StringUtils.nullToEmpty(parent.getContext().getString(R.string.coupons_discount)));

        binding.rmb.setText(StringUtils.nullToEmpty(HCLanguage.getString("m_global_money")));
        binding.rmb.setTypeface(FontUtil.loadMediumTypeface(parent.getContext()));
        binding.rmb.setTextColor(TextStyleUtils.getColor("app_mine_coupons_tab_list_floor_item_symbol_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.rmb, "app_mine_coupons_tab_list_floor_item_symbol_text_size");

        binding.btnCoupons.setTypeface(FontsUtil.getTypeface(parent.getContext()));
        return new TabViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        HCCouponsCenterFloorContentModel hcCouponsCenterFloorContentModel = SafeListUtils.getItemAt(items, position);

        // A position the list cannot supply leaves the row showing whatever it was last bound to.
        if (hcCouponsCenterFloorContentModel == null) {
            return;
        }

        HCLog.i("CouponsTabListAdapter", "onBindViewHolder CommonToolsHolder !!!!!");
        // 更新卡券和礼包卡列表 ui 显示
        holder.bind(hcCouponsCenterFloorContentModel);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull TabViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Empty input gives "", text without '-' is returned unchanged, and otherwise every '-'
     * becomes '/'; for example, "a-b-c" becomes "a/b/c".
     */
    public final String formatUseTimeLimit(String useTimeLimit) {
        if (StringUtils.isEmpty(useTimeLimit)) {
            return "";
        }

        if (!useTimeLimit.contains("-")) {
            return useTimeLimit;
        }

        //使用有效期时间处理
        return useTimeLimit.replace("-", "/");
    }

    // 暴露接口，供adapter使用者设置按钮点击事件
    public void setButtonClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }
}
