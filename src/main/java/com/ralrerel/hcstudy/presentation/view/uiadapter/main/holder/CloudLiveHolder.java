/*
 * Floor holder for the cloud live row: a horizontal RecyclerView that snaps one item at a time and
 * is fed by a CloudLiveContentAdapter. The adapter's clicks and exposures come back through this
 * holder and go on to the FloorEventListener together with the floor. initView binds the layout
 * and sets direction and spacing, and initListeners then creates the adapter, which needs binding
 * already set. On render, the longest title is written into a measuring TextView, and a posted
 * check later sizes the list from its line count.
 */
package com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcstudy.databinding.ItemStudyCloudLiveBinding;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.cloudlive.CloudLiveContentAdapter;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.BaseFloorHolder;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.CloudLiveDecoration;

import java.util.List;

import unnamed.ContentClickListener;
import unnamed.DensityUtils;
import unnamed.FloorClickCallback;
import unnamed.FloorEventListener;
import unnamed.SafeListUtils;
import unnamed.StringUtils;

/**
 * 云课直播楼层holder
 */
public class CloudLiveHolder extends BaseFloorHolder implements FloorClickCallback, ContentClickListener {
    public ItemStudyCloudLiveBinding binding;
    public CloudLiveContentAdapter contentAdapter;

    public CloudLiveHolder(@NonNull View itemView, FloorEventListener callback) {
        super(itemView, callback);
    }

    @Override
    public void initListeners() {
        contentAdapter = new CloudLiveContentAdapter(itemView.getContext(), this);
        binding.cloudLiveList.setAdapter(contentAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // PagerSnapHelper makes a fling or drag settle on a single item, giving the horizontal
        // list pager-like paging.
        pagerSnapHelper.attachToRecyclerView(binding.cloudLiveList);
    }

    @Override
    public void initView(View itemView) {
        binding = ItemStudyCloudLiveBinding.bind(itemView);
        //设置方向
        binding.cloudLiveList.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        //设置间距
        binding.cloudLiveList.addItemDecoration(new CloudLiveDecoration(itemView.getContext()));
    }

    @Override
    public void renderFloor(HCFloorModel floor) {
        // A null floor returns before the header is set, so the whole row keeps what it showed
        // before.
        if (floor == null) {
            HCLog.e("STUDY_CloudLiveHolder", "floor is empty !!!");
            return;
        }
        //设置预约加分直播标题
        binding.hotCourseHeader.setHeader(floor.getTitle(), this);
        List<HCContentModel> contentList = floor.getContentList();
        // With no content the header is still updated, but the adapter gets no new data and keeps
        // any earlier list.
        if (SafeListUtils.isEmpty(contentList)) {
            HCLog.e("STUDY_CloudLiveHolder", "floor content is empty !!!");
            return;
        }
        //展示最长标题并按它的行数调整高度
        showLongestTitle(contentList);
        //设置数据
        contentAdapter.setData(contentList);
    }

    /**
     * One line sets 144dp and two lines set 166dp. Any other count, including zero or three or
     * more, leaves the list height unchanged.
     */
    public final void adjustHeightByLines() {
        int count = binding.measureText.getLineCount();
        HCLog.i("STUDY_CloudLiveHolder", "count = " + count);
        if (count == 1) {
            setContentHeight(DensityUtils.dip2px(itemView.getContext(), 144));
        } else if (count == 2) {
            setContentHeight(DensityUtils.dip2px(itemView.getContext(), 166));
        }
    }

    /**
     * Keeps the first title with the strictly greatest length; for example, "ab", "xyz", "pqr"
     * picks "xyz". If every title is empty, nothing is measured and the height stays as it was.
     */
    public final void showLongestTitle(List<HCContentModel> list) {
        String longStr = "";
        for (HCContentModel content : list) {
            if (!StringUtils.isEmpty(content.getTitle()) && content.getTitle().length() > longStr.length()) {
                longStr = content.getTitle();
            }
        }
        if (!StringUtils.isEmpty(longStr)) {
            // The line count is read in a posted runnable rather than right after setText, which
            // defers the read to a later pass on the UI thread.
            binding.measureText.post(this::adjustHeightByLines);
            binding.measureText.setText(longStr);
        }
    }

    /**
     * Changes only the list's height and leaves its other layout params alone. It then notifies
     * the adapter so every item is rebound.
     */
    public final void setContentHeight(int height) {
        ViewGroup.LayoutParams layoutParams = binding.cloudLiveList.getLayoutParams();
        layoutParams.height = height;
        binding.cloudLiveList.setLayoutParams(layoutParams);
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHeaderClick() {
        HCLog.i("STUDY_CloudLiveHolder", "click header");
        if (listener != null) {
            listener.onFloorHeaderClick(floor);
        }
    }

    /**
     * Adds the floor to the adapter's index and statistics flag before forwarding. A null listener
     * drops the event.
     */
    @Override
    public void onContentItemClick(HCContentModel content, int contentIndex, boolean isNeedStatistics) {
        if (listener != null) {
            listener.onContentClick(floor, content, contentIndex, isNeedStatistics);
        }
    }

    /**
     * Turns an item exposure from the adapter into a floor-level exposure; like clicks, it is
     * skipped when there is no listener.
     */
    @Override
    public void onContentShow(HCContentModel content, int index) {
        if (listener != null) {
            listener.onContentExposure(floor, content, index);
        }
    }
}
