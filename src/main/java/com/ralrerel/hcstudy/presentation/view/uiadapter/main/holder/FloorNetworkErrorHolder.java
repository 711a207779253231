/*
 * Shows a network error placeholder for a floor and, when the item is tapped, asks the floor event
 * listener to refresh that floor. The binding is created only to bind the layout and is not kept.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.databinding.ItemStudyFloorNetworkErrorBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;

import unnamed.FloorEventListener;

/**
 * 网络错误类
 */
public class FloorNetworkErrorHolder extends BaseFloorHolder {
    private static final String TAG = "STUDY_FloorNetworkErrorHolder";
    public FloorNetworkErrorHolder(@NonNull View itemView, FloorEventListener listener) {
        super(itemView, listener);
    }

    private void onRetryClick(HCFloorModel floor, View view) {
        if (listener != null) {
            listener.onFloorRefreshed(floor);
        }
    }

    @Override
    public void initListeners() {
        HCLog.i(TAG, "init");
    }

    @Override
    public void initView(View itemView) {
        ItemStudyFloorNetworkErrorBinding.bind(itemView);
    }

    @Override
    public void renderFloor(HCFloorModel floorModel) {
        // Each render replaces the click listener, which captures this call's floor. A tap
        // therefore reports the last rendered floor, even a null one.
        itemView.setOnClickListener(view -> onRetryClick(floorModel, view));
    }
}
