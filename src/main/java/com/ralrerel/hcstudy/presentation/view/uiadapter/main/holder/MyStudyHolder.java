/*
 * Floor holder for the my-study row. It only binds its layout, sets no listeners, and draws
 * nothing from the floor model, so the row shows the layout as inflated.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.databinding.ItemStudyMyStudyBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;

import unnamed.FloorEventListener;

/**
 * 我的学习楼层Holder
 *
 */
public class MyStudyHolder extends BaseFloorHolder {
    public ItemStudyMyStudyBinding binding;

    /**
     * The constructor is protected, so only subclasses or code in the same package can create this
     * holder.
     */
    protected MyStudyHolder(@NonNull View itemView, FloorEventListener listener) {
        super(itemView, listener);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView(View itemView) {
        binding = ItemStudyMyStudyBinding.bind(itemView);

    }

    /**
     * Ignores the floor, so floor data never reaches this row's views.
     */
    @Override
    public void renderFloor(HCFloorModel floor) {
    }
}
