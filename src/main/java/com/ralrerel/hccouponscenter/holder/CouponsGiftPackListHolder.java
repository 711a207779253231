/*
 * Shows a floor of several gift packs as a vertical list that collapses to its first two entries,
 * with a bottom bar that toggles between collapsed and expanded. updateUi caches the floor's
 * content list. Lists of one or two entries are shown whole with the bar hidden, while longer
 * lists show the bar and defer to refreshMoreState. The bar's debounced click flips mExpanded, and
 * refreshMoreState then updates the label, arrow icon and adapter items together.
 */
package com.ralrerel.hccouponscenter.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.adapter.CouponsGiftPackageListAdapter;
import com.ralrerel.hccouponscenter.databinding.ViewGiftPackListBinding;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorContentModel;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorModel;

import java.util.List;

import unnamed.DebouncedClickListener2;
import unnamed.SafeListUtils;
import unnamed.TextStyleUtils;
import unnamed.HCRecyclerViewCallback;

/**
 * Gift Pack List Floor Holder 多个礼包展示holder
 */
public class CouponsGiftPackListHolder extends RecyclerView.ViewHolder {
    public ViewGiftPackListBinding mBinding;

    /**
     * Last bound content list; refreshMoreState slices it, so it must be set before that method
     * runs.
     */
    public List<HCCouponsCenterFloorContentModel> contentList;

    public final CouponsGiftPackageListAdapter mAdapter;

    public Context mContext;

    /**
     * Not reset by updateUi, so a holder rebound to another floor keeps its previous expanded or
     * collapsed state.
     */
    public boolean mExpanded = false;

    public HCRecyclerViewCallback mHCRecyclerViewCallback;

    public CouponsGiftPackListHolder(HCRecyclerViewCallback hcRecyclerViewCallback, @NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        this.mHCRecyclerViewCallback = hcRecyclerViewCallback;
        mBinding = ViewGiftPackListBinding.bind(itemView);
        mBinding.tvMore.setTextColor(TextStyleUtils.getColor("app_mine_coupons_gift_package_more_text_color"));
        TextStyleUtils.setTextSizeFromString(mBinding.tvMore, "app_mine_coupons_gift_package_more_text_size");

        LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL,
                false);
        mBinding.rvList.setLayoutManager(manager);
        // The same host callback kept in mHCRecyclerViewCallback is also passed to the list
        // adapter.
        mAdapter = new CouponsGiftPackageListAdapter(hcRecyclerViewCallback);
        mBinding.rvList.setAdapter(mAdapter);
        // 底部点击事件
        mBinding.llBottomView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                mExpanded = !mExpanded;
                refreshMoreState();
            }
        });
    }

    /**
     * Update UI
     *
     * @param hcCouponsCenterFloorModel 请求接口返回对象
     */
    public void updateUi(HCCouponsCenterFloorModel hcCouponsCenterFloorModel) {
        HCLog.i("CouponsGiftPackListHolder", "updateUi  hcCouponsCenterFloorModel = " + hcCouponsCenterFloorModel);
        contentList = getContentList(hcCouponsCenterFloorModel);
        // An empty or null list hides the bottom bar and returns early. The adapter items from the
        // previous bind stay, but contentList has already been replaced.
        if (SafeListUtils.isEmpty(contentList)) {
            HCLog.e("CouponsGiftPackListHolder", "CouponsGiftPackHolder list is empty !!!");
            mBinding.llBottomView.setVisibility(View.GONE);
            return;
        }
        // 小于等于2个显示两个
        if (SafeListUtils.size(contentList) <= 2) {
            // Two packs show both items with no bar, while three packs show the bar and, when
            // collapsed, only items 0 and 1.
            mAdapter.setItems(contentList);
            mBinding.llBottomView.setVisibility(View.GONE);
            return;
        }
        mBinding.llBottomView.setVisibility(View.VISIBLE);
        //  大于2个折叠
        refreshMoreState();
    }

    public final List<HCCouponsCenterFloorContentModel> getContentList(
            HCCouponsCenterFloorModel hcCouponsCenterFloorModel) {
        if (hcCouponsCenterFloorModel == null) {
            return null;
        }
        return hcCouponsCenterFloorModel.getContentList();
    }

    public final void refreshMoreState() {
        // Label, icon and items all derive from the single mExpanded flag, so they always change
        // together.
        mBinding.tvMore.setText(mExpanded ? mContext.getString(R.string.coupons_more_close)
                : mContext.getString(R.string.coupons_more));
        mBinding.ivIcon.setImageResource(
                mExpanded ? R.drawable.svg_coupons_gift_package_up : R.drawable.svg_coupons_gift_package_down);

        // subList returns a view of contentList covering indices 0 and 1, not a copy, so the
        // adapter is backed by the same underlying list.
        mAdapter.setItems(mExpanded ? contentList : contentList.subList(0, 2));
    }
}
