/*
 * Binds one cloud live content model to the pager item: a rounded background image, title,
 * subtitle, display time, and a status icon and status text. The icon and text both come from the
 * content type through two matching lookups.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.content.cloudlive;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.databinding.ItemStudyCloudLivePagerBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.BaseContentHolder;

import unnamed.ImageLoader;

/**
 * 云课直播——预约加分直播layout
 */
public class CloudLiveHolder extends BaseContentHolder {
    public ItemStudyCloudLivePagerBinding binding;

    public CloudLiveHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemStudyCloudLivePagerBinding.bind(itemView);
    }

    @Override
    public void bindContent(HCContentModel content, int position) {
        // A null model only logs and returns, so a recycled view keeps whatever the previous bind
        // put in it.
        if (content == null) {
            HCLog.e("STUDY_CloudLiveHolder", "no content");
            return;
        }

        ImageLoader.loadRoundedImage(binding.topBackground,
                content.getBackgroundUrl(), 0, 20, 3);

        binding.title.setText(content.getTitle());
        binding.subTitle.setText(content.getSubTitle());
        binding.statusIcon.setImageResource(getLiveStatusIcon(content.getType()));
        binding.timeText.setText(content.getDisplayTime());
        binding.statusText.setText(getLiveStatusText(binding.getRoot().getContext(), content.getType()));
    }

    /**
     * Type "1" maps to the live-now icon and "2" to the before-live icon. Any other string falls
     * through to the after-live icon. type must be non-null because equals is called on it.
     */
    public final int getLiveStatusIcon(String type) {
        if (type.equals("1")) {//直播中
            return R.drawable.svg_study_cloud_live_ing;
        } else if (type.equals("2")) {//直播前
            return R.drawable.svg_study_cloud_live_before;
        }
        return R.drawable.svg_study_cloud_live_after;
    }

    /**
     * Uses the same mapping as getLiveStatusIcon but resolves a string with the given context; for
     * example "2" gives the before-live text. When a type is added, update both methods so icon
     * and text stay in step.
     */
    public final String getLiveStatusText(Context context, String type) {
        if (type.equals("1")) {//直播中
            return context.getString(R.string.study_floor_cloud_live_ing);
        } else if (type.equals("2")) {//直播前
            return context.getString(R.string.study_floor_cloud_live_before);
        }
        return context.getString(R.string.study_floor_cloud_live_after);
    }
}
