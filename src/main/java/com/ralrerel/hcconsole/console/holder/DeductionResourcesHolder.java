/*
 * Shows recent withheld-resource counts as a list of up to four rows, with a view-all link that
 * carries the total. loadFloorUi stores the application info that the view-all link and every row
 * open. refreshUI splits the statistics into the "total" value and the per-resource rows. Every
 * click reports a cost-tab event before routing.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ViewDeductionResourcesBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcconsole.datamodel.HCConsoleResourceModel;
import com.ralrerel.hcconsole.datamodel.HCDeductionResources;
import com.ralrerel.hcconsole.ui.adapter.HCDeductionResourcesAdapter;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventReporter;
import unnamed.FontUtil;
import unnamed.Router;
import unnamed.SafeListUtils;

/**
 * 最近代扣资源holder
 */
public class DeductionResourcesHolder extends BaseTabFloorHolder {
    public ViewDeductionResourcesBinding binding;

    public HCDeductionResourcesAdapter adapter;

    /**
     * Target of both the view-all and the row clicks, taken from the content model in loadFloorUi.
     */
    public HCApplicationInfo applicationInfo;

    public DeductionResourcesHolder(int floorType, @NonNull View view) {
        super(floorType, view);
    }

    @Override
    public String getCacheKey() {
        return "console_deduction_resources_cache_key_v2";
    }

    @Override
    public void initViews() {
        binding = ViewDeductionResourcesBinding.bind(itemView);
        binding.tvTitle.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
        adapter = new HCDeductionResourcesAdapter();
        binding.rvResources.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        binding.rvResources.setAdapter(adapter);
        binding.emptyResources.getRoot().setVisibility(View.GONE);
        binding.emptyResources.tvEmptyResourceHint.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));

        bindListeners();
    }

    /**
     * Only logs; refreshUI uses showEmptyView for the real empty state.
     */
    @Override
    public void showEmptyUi() {
        HCLog.i("DeductionResourcesHolder", "loadEmptyUI");
    }

    @Override
    public void loadFloorUi(HCConsoleContentModel contentModel) {

        if (contentModel == null) {
            HCLog.w("DeductionResourcesHolder", "loadFloorUi hcConsoleContentModel is null");
            return;
        }

        binding.tvTitle.setText(contentModel.getTitle());
        this.applicationInfo = contentModel.getApplicationInfo();
    }

    /**
     * Walks the statistics once. The "total" row sets the link text; the other rows are counted,
     * but only the first four become list items. For example, A, B, total, C, D, E lists A to D,
     * drops E and shows the total's value. Without a total row, the link shows "0".
     */
    @Override
    public void refreshUI(HCConsoleData hcConsoleData) {
        if (hcConsoleData == null || hcConsoleData.getConsoleResourceModel() == null) {
            HCLog.w("DeductionResourcesHolder", "refreshUI data model is null");
            showEmptyView();
            return;
        }

        HCConsoleResourceModel hcConsoleResourceModel = hcConsoleData.getConsoleResourceModel();

        List<HCConsoleResourceModel.MonitorStatistic> statistics =
                hcConsoleResourceModel.getMonitorStatistics();
        if (SafeListUtils.isEmpty(statistics)) {
            HCLog.w("DeductionResourcesHolder", "refreshUI statistics is null");
            showEmptyView();
            return;
        }

        // Restores the list, since an earlier refresh may have hidden it behind the empty card.
        binding.rvResources.setVisibility(View.VISIBLE);
        binding.emptyResources.getRoot().setVisibility(View.GONE);

        int count = 0;
        List<HCDeductionResources> resources = new ArrayList<>();
        String totalValue = "0";

        for (HCConsoleResourceModel.MonitorStatistic data : statistics) {
            String resourcesName = data.getDimension();
            if ("total".equals(resourcesName)) {
                totalValue = data.getValue();
                continue;
            }
            count++;
            if (count <= 4) {
                HCDeductionResources hcDeductionResources = new HCDeductionResources();
                hcDeductionResources.setResourcesName(resourcesName);
                hcDeductionResources.setResourcesCount(data.getValue());
                resources.add(hcDeductionResources);
            }
        }

        binding.tvViewAll.setText(itemView.getContext().getString(R.string.m_console_deduction_resources_view_all, totalValue));
        adapter.setResources(resources);
    }

    /**
     * Replaces the list with the empty card and switches the link to its empty-state text.
     */
    public final void showEmptyView() {
        binding.emptyResources.getRoot().setVisibility(View.VISIBLE);
        binding.rvResources.setVisibility(View.GONE);
        binding.tvViewAll.setText(itemView.getContext().getString(R.string.m_console_deduction_resources_empty_view_all));
    }

    public final void bindListeners() {
        binding.tvViewAll.setOnClickListener(this::onViewAllClicked);
        adapter.setOnItemClickListener(this::onItemClicked);
    }

    private void onViewAllClicked(View ignored) {
        trackClick("\u67e5\u770b\u5168\u90e8");
        // 产品实例链接
        String scheme = HCApplicationCenter.getInstance().resolveApplicationScheme(applicationInfo);
        Router.getInstance().openUrl(scheme);
    }

    /**
     * The label is position plus one joined to the product name, so position 0 reports as "1_"
     * followed by the name.
     */
    private void onItemClicked(int position, String productName) {
        trackClick((position + 1) + "_" + productName);
        // 产品实例链接
        String scheme = HCApplicationCenter.getInstance().resolveApplicationScheme(applicationInfo);
        Router.getInstance().openUrl(scheme);
    }

    /**
     * Reports under a fixed cost-tab id and name, with the click source as the label.
     */
    public final void trackClick(String clickSource) {
        EventReporter.getInstance().report("HCApp.Console.cost.004",
                "cost_RecentWithholdingResources",
                "click", clickSource, null);
    }
}
