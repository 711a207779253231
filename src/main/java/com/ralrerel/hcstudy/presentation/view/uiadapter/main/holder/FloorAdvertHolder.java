/*
 * Shows the first content item of a floor as one rounded advert image and reports taps on it to
 * the floor event listener. initListeners reads binding, so initView must run first. renderFloor
 * stores the floor's content list, and a click looks up index 0 in that stored list, so the item
 * reported is the one whose image was loaded.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.ItemStudyFloorBannerBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;

import java.util.List;

import unnamed.FloorEventListener;
import unnamed.ImageLoaderUtil;
import unnamed.ResourceSafeUtils;
import unnamed.SafeListUtils;

/**
 * 广告显示与事件回调
 */
public class FloorAdvertHolder extends BaseFloorHolder {
    private static final String TAG = "STUDY_FloorBannerHolder";

    public ItemStudyFloorBannerBinding binding;
    public List<HCContentModel> contentList;

    public FloorAdvertHolder(@NonNull View itemView, FloorEventListener listener) {
        super(itemView, listener);
    }

    /**
     * Looks up the item in the list saved by renderFloor. When getItemAt yields null, this logs
     * and returns, so no click is reported until a floor with content has been rendered.
     */
    public final void openContentAt(int index) {
        HCContentModel content = SafeListUtils.getItemAt(contentList, index);
        if (content == null) {
            HCLog.e(TAG, "no content");
            return;
        }
        if (listener != null) {
            listener.onContentClicked(floorModel, content, index);
        }
    }

    @Override
    public void initListeners() {
        binding.advertImageView.setOnClickListener(this::onAdvertClicked);
    }

    @Override
    public void initView(View itemView) {
        binding = ItemStudyFloorBannerBinding.bind(itemView);
    }

    @Override
    public void renderFloor(HCFloorModel floorModel) {
        if (floorModel == null) {
            HCLog.e(TAG, "no floor");
            return;
        }
        // A null floor returns above this line, so the list from the previous render stays in
        // place.
        this.contentList = floorModel.getContentList();
        HCContentModel contentModel = SafeListUtils.getItemAt(contentList, 0);
        if (contentModel == null) {
            HCLog.e(TAG, "no advert");
            return;
        }
        // Reads the dimension resource in pixels, with 20 passed as the fallback to the safe
        // lookup.
        int corner = ResourceSafeUtils.getDimensionPixelSizeSafe(itemView.getContext(), R.dimen.study_outer_corner_radius_for_code, 20);
        ImageLoaderUtil.loadWithPlaceholderAndSize(binding.advertImageView, contentModel.getBackgroundUrl(), R.drawable.study_content_advert_default_cover, corner, 3);
    }

    private void onAdvertClicked(View view) {
        openContentAt(0);
    }
}
