/*
 * Binds a fixed top spacing layout as a floor row, and shows nothing from the floor model.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.databinding.ViewConsoleTopSpaceBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;

import unnamed.FloorEventListener;

/**
 * 顶部间隔区类
 */
public class FloorSearchSpaceHolder extends BaseFloorHolder {
    private static final String TAG = "STUDY_FloorSearchSpaceHolder";

    public FloorSearchSpaceHolder(@NonNull View itemView, FloorEventListener listener) {
        super(itemView, listener);
    }

    @Override
    public void initListeners() {
        HCLog.i(TAG, "init");
    }

    @Override
    public void initView(View itemView) {
        // The binding is used only to bind the view and is discarded, since the layout has nothing
        // to update.
        ViewConsoleTopSpaceBinding.bind(itemView);
    }

    /**
     * Rendering is empty, so rebinding the row to another floor changes nothing.
     */
    @Override
    public void renderFloor(HCFloorModel floorModel) {
    }
}
