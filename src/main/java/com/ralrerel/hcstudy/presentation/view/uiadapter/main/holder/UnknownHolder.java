/*
 * Fallback floor holder that binds a placeholder layout and only writes debug logs. It attaches no
 * listeners and shows nothing from the floor it is given.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.databinding.ItemStudyUnknownBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;

import unnamed.FloorEventListener;

public class UnknownHolder extends BaseFloorHolder {
    public ItemStudyUnknownBinding binding;

    public UnknownHolder(@NonNull View itemView, FloorEventListener listener) {
        super(itemView, listener);
    }

    @Override
    public void initListeners() {
        HCLog.d("STUDY_UnknownHolder", "initContentView");
    }

    @Override
    public void initView(View itemView) {
        binding = ItemStudyUnknownBinding.bind(itemView);
    }

    /**
     * Logs and ignores the floor, so any floor model, null included, passes through without
     * touching the views.
     */
    @Override
    public void renderFloor(HCFloorModel floor) {
        HCLog.d("STUDY_UnknownHolder", "showViewHolder");

    }
}
