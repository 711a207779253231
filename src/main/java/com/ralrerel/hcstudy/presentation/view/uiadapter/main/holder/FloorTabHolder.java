/*
 * Floor holder for the knowledge-base tab row. It only binds its layout and exposes the
 * MagicIndicator; it registers no listeners and renders nothing from the floor model.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralrerel.hccommonui.indicator.MagicIndicator;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.databinding.ItemStudyFloorBlogTabBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;

import unnamed.FloorEventListener;

/**
 * 知识库的楼层Holder
 *
 */
public class FloorTabHolder extends BaseFloorHolder {
    public ItemStudyFloorBlogTabBinding binding;

    public FloorTabHolder(@NonNull View itemView, FloorEventListener listener) {
        super(itemView, listener);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initView(View itemView) {
        this.binding = ItemStudyFloorBlogTabBinding.bind(itemView);
    }

    /**
     * Does nothing with the floor. The indicator's content is set elsewhere through getIndicator.
     */
    @Override
    public void renderFloor(HCFloorModel floor) {

    }


    /**
     * Reads through binding, so it needs initView to have run first.
     */
    public MagicIndicator getIndicator() {
        return binding.magicIndicator;
    }
}
