/*
 * Shows a floor's content items as a five-column grid of quick entrances and forwards item taps,
 * with the floor, to the floor event listener. initListeners reads binding, so it runs after
 * initView. It builds the adapter, grid and spacing decoration once, and renderFloor only swaps
 * the adapter's items.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.databinding.ItemStudyFloorFastEntranceBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.fastentrance.ContentFastEntranceAdapter;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.FastEntranceDecoration;

import unnamed.ContentCallback;
import unnamed.FloorEventListener;

/**
 * 快速入口类
 */
public class FloorFastEntranceHolder extends BaseFloorHolder implements ContentCallback {
    private static final String TAG = "STUDY_FloorFastEntranceHolder";

    public ContentFastEntranceAdapter adapter;
    public GridLayoutManager layoutManager;
    public ItemStudyFloorFastEntranceBinding binding;

    public FloorFastEntranceHolder(@NonNull View itemView, FloorEventListener listener) {
        super(itemView, listener);
    }

    /**
     * The adapter receives this holder as its ContentCallback. Taps arrive here with the item's
     * position and are reported together with the current floor model.
     */
    @Override
    public void accept(HCContentModel content, int position) {
        HCLog.i(TAG, "clickItem:" + position);
        if (listener != null) {
            listener.onContentClicked(floorModel, content, position);
        }
    }

    @Override
    public void initListeners() {
        adapter = new ContentFastEntranceAdapter(itemView.getContext(), this);
        binding.fastEntranceRecyclerView.setAdapter(adapter);
        // Uses five columns, so a floor with 12 items lays out as rows of 5, 5 and 2.
        layoutManager = new GridLayoutManager(itemView.getContext(), 5);
        binding.fastEntranceRecyclerView.setLayoutManager(layoutManager);
        binding.fastEntranceRecyclerView.addItemDecoration(new FastEntranceDecoration(itemView.getContext()));
    }

    @Override
    public void initView(View itemView) {
        binding = ItemStudyFloorFastEntranceBinding.bind(itemView);
    }

    @Override
    public void renderFloor(HCFloorModel floorModel) {
        if (floorModel == null) {
            HCLog.e(TAG, "no floor info");
            return;
        }
        HCLog.i(TAG, "bind");
        // Hands over the whole content list as it is. This relies on initListeners having already
        // created the adapter.
        adapter.setItems(floorModel.getContentList());
    }

}
