/*
 * Lists gift pack entries horizontally. Each row gets a CouponsGiftPackHolder built with the
 * callback given at construction, and onBindViewHolder passes it the entry's model. setItems swaps
 * in the caller's list and refreshes; before the first call the list is null, and access goes
 * through SafeListUtils.
 */
package com.ralrerel.hccouponscenter.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorContentModel;
import com.ralrerel.hccouponscenter.holder.CouponsGiftPackHolder;

import java.util.List;

import unnamed.HCRecyclerViewCallback;
import unnamed.SafeListUtils;

public class CouponsGiftPackageListAdapter extends RecyclerView.Adapter<CouponsGiftPackHolder> {
    public List<HCCouponsCenterFloorContentModel> hcCouponsCenterFloorContentModels;
    public final HCRecyclerViewCallback callback;

    public CouponsGiftPackageListAdapter(HCRecyclerViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public CouponsGiftPackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CouponsGiftPackHolder holder =
                new CouponsGiftPackHolder(callback, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_horizontal_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(CouponsGiftPackHolder holder, int position) {
        HCCouponsCenterFloorContentModel hcCouponsCenterFloorContentModel = SafeListUtils.getItemAt(hcCouponsCenterFloorContentModels, position);
        if (hcCouponsCenterFloorContentModel == null) {
            HCLog.d("CouponsGiftPackageAdapter", "onBindViewHolder hcCouponsCenterFloorContentModel is empty !!!");
            return;
        }

        // 在ViewHolder外记录礼包卡状态
        // 第一条展示已领取状态
        if (position == 0) {
            // Sets the flag on the model itself, so it stays true on later rebinds and for
            // anything else holding the same list; other positions keep whatever value their model
            // already had. For example, three entries that are all false become true, false, false
            // once row 0 is bound.
            hcCouponsCenterFloorContentModel.setIsHave(true);
        }

        holder.updateUi(hcCouponsCenterFloorContentModel);
    }

    @Override
    public int getItemCount() {
        return SafeListUtils.size(hcCouponsCenterFloorContentModels);
    }

    public void setItems(List<HCCouponsCenterFloorContentModel> items) {
        this.hcCouponsCenterFloorContentModels = items;
        notifyDataSetChanged();
    }
}
