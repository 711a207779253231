/*
 * Fills one declaration card: it styles the card by its first/last flags, sets the title, and
 * shows a localized sign-time label followed by only the date part of the signed time.
 */
package com.ralrerel.hcmine.next.presentation.agreement.view.uiadapter;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.recyclerview.CardRecycleViewHolder;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ItemMineAgreementBinding;
import com.ralrerel.hcmine.next.domain.model.agreement.entity.DeclarationDO;

import unnamed.ArrayUtils;
import unnamed.StringUtils;

/**
 * 协议item holder
 */
public class AgreementViewHolder extends CardRecycleViewHolder {
    private static final String TAG = "MINE_AGREE_AgreementViewHolder";

    public final ItemMineAgreementBinding binding;

    /**
     * 构造器
     *
     * @param itemBinding view
     */
    public AgreementViewHolder(ItemMineAgreementBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }

    /**
     * 绑定数据
     *
     * @param declaration 数据
     * @param isFirst     是否第一个
     * @param isLast      是否最后一个
     */
    public void bind(DeclarationDO declaration, boolean isFirst, boolean isLast) {
        // On null nothing is written, so a recycled holder keeps whatever text a previous bind
        // left in its views.
        if (declaration == null) {
            HCLog.e(TAG, "input declaration is null");

            return;
        }

        setCardStyle(binding.getRoot(), binding.viewTop, binding.viewBottom, isFirst, isLast);
        binding.tvAgreementTitle.setText(declaration.getDeclarationName());

        // The label and the date are joined with no separator added, so any spacing must come from
        // the string resource.
        String timeLabel = itemView.getContext().getString(R.string.mine_item_sign_time);
        binding.tvSignTime.setText(timeLabel + formatSignTime(declaration.getSignedTime()));
    }

    /**
     * 只保留签署时间的日期部分
     *
     * @param time 签署时间
     * @return 日期
     */
    public final String formatSignTime(String time) {
        // An empty or null time yields "", so the row shows only the label.
        if (StringUtils.isEmpty(time)) {
            return "";
        }

        // Splitting on a single space keeps the part before the first space: "A B" gives "A". A
        // value with no space comes back whole, and one starting with a space gives "".
        String[] split = time.split(" ");

        return ArrayUtils.get(split, 0);
    }
}
