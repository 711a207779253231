/*
 * Shows a floor's recommended content items as a four-column grid under a plain title header and
 * reports item taps, with the floor, to the floor event listener. initListeners needs the binding
 * from initView and creates the grid and adapter once. renderFloor sets the title and replaces the
 * adapter's items.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.databinding.ItemStudyFloorRecommendBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.recommend.ContentRecommendAdapter;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;

import unnamed.ContentCallback;
import unnamed.FloorEventListener;

/**
 * 推荐类
 */
public class FloorRecommendHolder extends BaseFloorHolder implements ContentCallback {

    private static final String TAG = "STUDY_FloorRecommendHolder";

    public ItemStudyFloorRecommendBinding binding;
    public ContentRecommendAdapter adapter;
    public GridLayoutManager layoutManager;

    public FloorRecommendHolder(@NonNull View itemView, FloorEventListener listener) {
        super(itemView, listener);
    }

    @Override
    public void accept(HCContentModel content, int index) {
        if (listener != null) {
            listener.onContentClicked(floorModel, content, index);
        }
    }

    @Override
    public void initListeners() {
        // Uses four columns, so six items lay out as a row of 4 followed by a row of 2.
        layoutManager = new GridLayoutManager(itemView.getContext(), 4);
        binding.recommendRecyclerView.setLayoutManager(layoutManager);
        adapter = new ContentRecommendAdapter(itemView.getContext(), this);
        binding.recommendRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initView(View itemView) {
        binding = ItemStudyFloorRecommendBinding.bind(itemView);
    }

    @Override
    public void renderFloor(HCFloorModel floorModel) {
        if (floorModel == null) {
            HCLog.e(TAG, "no floor");
            return;
        }
        // Shows only the title. The header gets false, an empty subtitle and no message listener,
        // so this holder receives no header messages.
        binding.recommendHeader.setupTitle(floorModel.getTitle(), false, "", null);
        adapter.setItems(floorModel.getContentList());
    }
}
