/*
 * Renders a micro-certification floor as one card: the floor title and right button, a rounded
 * background image, and the first content item's title, subtitle and prices. Rendering stops at
 * the first missing piece: a null floor, a missing first item (content area hidden) or a missing
 * price (price area hidden). Only when all are present does it set the card click and report
 * exposure of item 0. The right button is reported as a floor header click.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcmobileframework.boothcenter.model.PriceDO;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.ItemStudyMicroCertificationBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;

import unnamed.DebouncedClickListener;
import unnamed.FontsUtil;
import unnamed.FloorEventListener;
import unnamed.ImageLoader;
import unnamed.SafeListUtils;
import unnamed.StringUtils;

/**
 * 微认证holder
 */
public class MicroCertificationHolder extends BaseFloorHolder {
    public ItemStudyMicroCertificationBinding binding;

    public MicroCertificationHolder(@NonNull View itemView, FloorEventListener callback) {
        super(itemView, callback);
    }

    /**
     * Applies the FontsUtil typeface only to the floor title, button, item title and discounted
     * price; the subtitle and original price keep the layout's font. Needs binding from initView.
     */
    @Override
    public void initListeners() {
        binding.floorTitle.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
        binding.floorRightButton.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
        binding.title.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
        binding.afterCouponPrice.setTypeface(FontsUtil.getTypeface(itemView.getContext()));
    }

    @Override
    public void initView(View itemView) {
        this.binding = ItemStudyMicroCertificationBinding.bind(itemView);
    }

    /**
     * The lint check is suppressed because each price label is built by joining a localized prefix
     * with the raw amount string.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void renderFloor(HCFloorModel floor) {
        if (floor == null) {
            HCLog.i("STUDY_MicroCertificationHolder", "floor is empty !!!");
            return;
        }
        //显示标题和按钮
        binding.floorTitle.setText(StringUtils.isEmpty(floor.getTitle()) ? "" : floor.getTitle());
        binding.floorRightButton.setText(StringUtils.isEmpty(floor.getSubTitle()) ? "" : floor.getSubTitle());
        // The button listener is replaced on each render so it captures the floor being rendered
        // now.
        binding.floorRightButton.setOnClickListener(v -> onDetailClick(floor, v));
        //展示子项;
        HCContentModel content = SafeListUtils.getItem(floor.getContentList(), 0);
        //设置背景图
        ImageLoader.loadRoundedImage(binding.backgroundImage, floor.getBackgroundUrl(),
                R.drawable.study_content_micro_certification, 20, 3);
        //判断content是否空
        if (content == null) {
            HCLog.e("STUDY_MicroCertificationHolder", "showViewHolder content is empty !!");
            // INVISIBLE keeps the card's space. Returning here skips price, click setup and
            // exposure, so nothing is reported for a floor with no first item.
            binding.contentContainer.setVisibility(View.INVISIBLE);
            return;
        } else {
            binding.contentContainer.setVisibility(View.VISIBLE);
        }
        //显示标题和副标题
        binding.title.setText(StringUtils.isEmpty(content.getTitle()) ? "" : content.getTitle());
        binding.subTitle.setText(StringUtils.isEmpty(content.getSubTitle()) ? "" : content.getSubTitle());
        //显示价格
        PriceDO priceModel = content.getPrice();
        //priceModel非空判断
        if (priceModel == null) {
            // Without a price the title and subtitle stay visible and only the price area is
            // hidden. Returning here also skips the click listener and the exposure for this item.
            HCLog.e("STUDY_MicroCertificationHolder", "showViewHolder priceModel is empty !!");
            binding.priceContainer.setVisibility(View.INVISIBLE);
            return;
        } else {
            binding.priceContainer.setVisibility(View.VISIBLE);
        }
        // Empty values show "--". For example, amount "99" with an empty original amount gives the
        // after-coupon prefix plus "99" and the before-coupon prefix plus "--".
        String amount = StringUtils.isEmpty(priceModel.getAmount()) ? "--" : priceModel.getAmount();
        String originalAmount = StringUtils.isEmpty(priceModel.getOriginalAmount()) ? "--" : priceModel.getOriginalAmount();
        //优惠价格展示
        binding.afterCouponPrice.setText(itemView.getContext().getString(R.string.study_floor_micro_certification_after_coupon) + amount);
        binding.beforeCouponPrice.setText(itemView.getContext().getString(R.string.study_floor_micro_certification_before_coupon) + originalAmount);
        //设置点击事件
        binding.contentContainer.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Reports index 0 with statistics on, matching the exposure reported below for the
                // same single item.
                listener.onContentClick(floor, content, 0, true);
            }
        });
        // Runs on every render that gets this far, so rendering the same floor again reports its
        // exposure again.
        if (listener != null) {
            listener.onContentExposure(floor, content, 0);
        }
    }

    /**
     * A tap on the right button is reported as a header click for this floor.
     */
    private void onDetailClick(HCFloorModel floor, View v) {
        listener.onFloorHeaderClick(floor);
    }
}
