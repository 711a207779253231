/*
 * Shows a horizontal row of console banners whose counts come from console resource statistics.
 * bindFloor takes the first content of the first floor and hands its child contents to the
 * adapter. For a logged-out user it then resets every count to "--"; otherwise it asks
 * ConsoleResourceDataManager to refresh with this holder as the listener. On loaded data, each
 * content's count is copied from the statistic whose dimension equals its type, and banners with a
 * count above zero move to the front. It implements ConsoleDataListener directly rather than
 * extending BaseTabFloorHolder, and removal does nothing.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.console.ConsoleOverallFloorModel;
import com.ralrerel.hcconsole.console.adapter.ConsoleBannerAdapter;
import com.ralrerel.hcconsole.databinding.ViewConsoleBannerBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcconsole.datamodel.HCConsoleResourceModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleFloorModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConsoleDataListener;
import unnamed.ConsoleResourceDataManager;
import unnamed.NumberUtils;
import unnamed.SafeListUtils;
import unnamed.TextUtil;
import unnamed.UserDataCenter;

public class ConsoleBannerHolder extends RecyclerView.ViewHolder implements ConsoleDataListener {
    public ViewConsoleBannerBinding binding;
    public ConsoleBannerAdapter adapter = new ConsoleBannerAdapter();
    /**
     * Set by bindContents; onConsoleDataLoaded iterates and reorders this list in place, so it
     * must be bound before data arrives.
     */
    public List<HCConsoleContentModel> contents;

    public ConsoleBannerHolder(@NonNull View itemView) {
        super(itemView);
        binding = ViewConsoleBannerBinding.bind(itemView);
        binding.rvConsoleBanners
                .setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvConsoleBanners.setAdapter(adapter);
    }

    @Override
    public void onConsoleDataLoaded(HCConsoleData data) {
        // A missing layer (data, model or statistics) leaves the current counts and order
        // unchanged.
        if (data == null) {
            HCLog.info("ConsoleBannerHolder", "resourceDataArrived data is null!!!");
            return;
        }
        HCConsoleResourceModel resourceModel = data.getConsoleResourceModel();
        if (resourceModel == null) {
            HCLog.info("ConsoleBannerHolder", "resourceDataArrived hcConsoleResourceModel is null!!!");
            return;
        }
        List<HCConsoleResourceModel.MonitorStatistic> monitorStatistics = resourceModel.getMonitorStatistics();
        if (SafeListUtils.isEmpty(monitorStatistics)) {
            HCLog.info("ConsoleBannerHolder", "resourceDataArrived list is empty!!!");
            return;
        }
        // Contents with an empty type keep their count; if several statistics share a dimension,
        // the last one wins.
        for (HCConsoleContentModel model : contents) {
            String type = model.getType();
            if (TextUtil.isEmpty(type)) {
                continue;
            }
            for (HCConsoleResourceModel.MonitorStatistic statistic : monitorStatistics) {
                if (type.equals(statistic.getDimension())) {
                    model.setCount(statistic.getValue());
                }
            }
        }

        // Stable two-bucket split: for example counts A=0, B=5, C=2 end up ordered B, C, A, with
        // relative order kept within each bucket.
        List<HCConsoleContentModel> countGreaterZero = new ArrayList<>();
        List<HCConsoleContentModel> countZero = new ArrayList<>();
        for (HCConsoleContentModel model : contents) {
            // 当值大于0，则排列在前面
            if (NumberUtils.compare(model.getCount(), 0) > 0) {
                countGreaterZero.add(model);
            } else {
                countZero.add(model);
            }
        }
        // The same list object is refilled rather than replaced, so the contents field holds the
        // new order.
        contents.clear();
        contents.addAll(countGreaterZero);
        contents.addAll(countZero);
        adapter.setContentList(contents);
    }

    @Override
    public void onConsoleDataRemoved(HCConsoleData data) {
        // do nothing
    }

    /**
     * 提取信息
     */
    public final HCConsoleContentModel extractFirstContent(ConsoleOverallFloorModel model) {
        // Returns null when there is no floor, the first floor is null, or it has no contents;
        // only the first entry at each level is used.
        List<HCConsoleFloorModel> floorModelList = model.getFloorModelList();
        if (SafeListUtils.isEmpty(floorModelList)) {
            HCLog.error("ConsoleBannerHolder", "ConsoleBannerHolder  updateUi floorList is empty !!!");
            return null;
        }
        HCConsoleFloorModel hcConsoleFloorModel = floorModelList.get(0);
        if (hcConsoleFloorModel == null) {
            HCLog.error("ConsoleBannerHolder", "updateUi  hcConsoleFloorModel is empty !!!");
            return null;
        }
        List<HCConsoleContentModel> contentList = hcConsoleFloorModel.getFloors();
        if (SafeListUtils.isEmpty(contentList)) {
            HCLog.error("ConsoleBannerHolder", "updateUi contentList is empty!!!");
            return null;
        }
        return contentList.get(0);
    }

    /**
     * 数量默认为 -- 显示
     */
    public void resetCounts() {
        // With no contents an empty list is installed; otherwise every count is set to "--" before
        // the adapter is refreshed.
        if (SafeListUtils.isEmpty(contents)) {
            contents = new ArrayList<>();
        } else {
            for (HCConsoleContentModel model : contents) {
                model.setCount("--");
            }
        }
        adapter.setContentList(contents);
    }

    /**
     * 绑定内容
     *
     * @param hcConsoleContentModel banner所需内容
     */
    public void bindContents(HCConsoleContentModel hcConsoleContentModel) {
        // A null model or null child list becomes an empty list; in that case the adapter is not
        // updated and keeps its previous contents.
        contents = hcConsoleContentModel == null || hcConsoleContentModel.getContents() == null
                ? new ArrayList<>() : hcConsoleContentModel.getContents();
        if (SafeListUtils.isEmpty(contents)) {
            HCLog.error("ConsoleBannerHolder", "ConsoleBannerHolder updateUi  list is empty !!!");
            return;
        }
        adapter.setContentList(contents);
    }

    /**
     * 绑定 数据楼层
     */
    public void bindFloor(ConsoleOverallFloorModel data) {
        HCConsoleContentModel model = extractFirstContent(data);
        bindContents(model);
        // 未登录,初始化数据
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            resetCounts();
            return;
        }
        // The refresh is skipped when no content model was found.
        if (model != null) {
            ConsoleResourceDataManager.getInstance().refresh(itemView.getContext(), this);
        }
    }
}
