package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder;

import android.view.View;

import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.databinding.ItemStudyMyStudyBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;

/**
 * 我的学习楼层Holder
 *
 */
public class MyStudyHolder extends BaseFloorHolder {
    public ItemStudyMyStudyBinding binding;

    /**
     * The constructor is protected and passes no view or listener, so only subclasses or code in
     * the same package can create this holder.
     */
    protected MyStudyHolder() {
        super(null, null);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView(View itemView) {
        binding = ItemStudyMyStudyBinding.bind(itemView);

    }

    @Override
    public void renderFloor(HCFloorModel floor) {
    }
}
