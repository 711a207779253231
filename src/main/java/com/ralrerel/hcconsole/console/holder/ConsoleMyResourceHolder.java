/*
 * Renders the console's "my resource" floor, which has three top counters (region, service,
 * resource type) above a two-column grid of resources. initViews binds the layout, creates the
 * grid adapter and wires the clicks. loadFloorUi sets the title. refreshUI then pairs the
 * inherited contentModel's child entries with homeData's monitor statistics, matching each entry's
 * type to a statistic's dimension. Any missing or all-zero data switches to the empty layout,
 * which offers a buy button. Every click handler builds a page URL through HCApplicationCenter,
 * opens it with Router and reports a click event under eventId.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ViewMyResourceBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcconsole.datamodel.HCConsoleResourceModel;
import com.ralrerel.hcconsole.datamodel.HCMyResourceData;
import com.ralrerel.hcconsole.ui.adapter.HCMyResourceBottomAdapter;
import com.ralrerel.hcconsole.ui.customview.MyResourceItemDecoration;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CloudConfig;
import unnamed.EventReporter;
import unnamed.FontUtil;
import unnamed.Router;
import unnamed.SafeListUtils;
import unnamed.StringUtils;
import unnamed.UserDataCenter;

/**
 * 工作台-我的资源楼层 holder：展示地域、服务、资源类型统计及底部资源列表
 */
public class ConsoleMyResourceHolder extends BaseTabFloorHolder {

    /**
     * Shared event id for every click this holder reports: the buy button, grid items and the
     * openMyResource jumps.
     */
    public String eventId = "HCApp.Console.Overview.004";

    public HCMyResourceBottomAdapter bottomAdapter;

    public ViewMyResourceBinding binding;

    public ConsoleMyResourceHolder(int tab, @NonNull View itemView) {
        super(tab, itemView);
    }

    @Override
    public String getCacheKey() {
        return "console_my_resource_cache_key_v2";
    }

    @Override
    public void initViews() {
        // binding must be assigned first, since bindListeners, showEmptyView, showContentView and
        // refreshUI all dereference it.
        binding = ViewMyResourceBinding.bind(itemView);

        binding.tvTitle.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));

        // The column count 2 is repeated in the item decoration on the next line, so the two
        // values must be changed together.
        binding.rvResource.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        binding.rvResource.addItemDecoration(new MyResourceItemDecoration(itemView.getContext(), 2));
        // The adapter must exist before bindListeners runs, because that method registers the item
        // click listener on it.
        bottomAdapter = new HCMyResourceBottomAdapter();
        binding.rvResource.setAdapter(bottomAdapter);

        // The empty layout starts hidden; showEmptyView and showContentView switch it against the
        // resource container and the grid.
        binding.emptyLayout.getRoot().setVisibility(View.GONE);
        binding.emptyLayout.ivEmptyResourceImg.setImageResource(R.drawable.svg_my_resource_empty);
        binding.emptyLayout.tvEmptyResourceBuy.setBackgroundResource(R.drawable.bg_my_resource_empty_buy);
        binding.emptyLayout.tvEmptyResourceBuy.setTextColor(itemView.getContext().getColor(R.color.hc_color_c4));
        binding.emptyLayout.tvEmptyResourceBuy.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
        binding.emptyLayout.tvEmptyResourceHint.setText(itemView.getContext().getString(R.string.m_console_not_have_resource));
        binding.emptyLayout.tvEmptyResourceBuy.setText(itemView.getContext().getString(R.string.m_console_go_to_buy_resource));
        bindListeners();
    }

    @Override
    public void showEmptyUi() {
        showEmptyView();
    }

    @Override
    public void loadFloorUi(HCConsoleContentModel contentModel) {
        // A null model only logs, so the title keeps whatever text it showed before.
        if (contentModel == null) {
            HCLog.w("ConsoleMyResourceHolder", "consoleContentModel is null");
            return;
        }
        binding.tvTitle.setText(contentModel.getTitle());

    }

    @Override
    public void refreshUI(HCConsoleData homeData) {
        // 楼层内容为空
        if (contentModel == null || SafeListUtils.isEmpty(contentModel.getContents())) {
            HCLog.w("ConsoleMyResourceHolder", "refreshUI contents is null");
            showEmptyView();
            return;
        }
        if (homeData == null || homeData.getConsoleResourceModel() == null) {
            HCLog.w("ConsoleMyResourceHolder", "refreshUI data model is null");
            showEmptyView();
            return;
        }

        List<HCConsoleResourceModel.MonitorStatistic> statistics = homeData.getConsoleResourceModel().getMonitorStatistics();
        if (SafeListUtils.isEmpty(statistics)) {
            HCLog.w("ConsoleMyResourceHolder", "refreshUI statistics is null");
            showEmptyView();
            return;
        }

        List<HCConsoleContentModel> childrenContent = contentModel.getContents();

        // Child positions are fixed: entry 0 is the region, 1 the service, 2 the resource type,
        // and entries from 3 on are grid items. A null entry gives an empty label below.
        HCConsoleContentModel first = SafeListUtils.getItemAt(childrenContent, 0);
        HCConsoleContentModel second = SafeListUtils.getItemAt(childrenContent, 1);
        HCConsoleContentModel third = SafeListUtils.getItemAt(childrenContent, 2);

        // 设置地域资源类型文本
        binding.tvRegion.setText(first == null ? "" : first.getTitle());
        binding.tvService.setText(second == null ? "" : second.getTitle());
        binding.tvResourceType.setText(third == null ? "" : third.getTitle());

        // 设置顶部的资源计数
        HCConsoleResourceModel.MonitorStatistic regionStatistic = findStatistic(first, statistics);
        HCConsoleResourceModel.MonitorStatistic serviceStatistic = findStatistic(second, statistics);
        HCConsoleResourceModel.MonitorStatistic resourceStatistic = findStatistic(third, statistics);

        // All three top statistics must match, or the whole floor shows empty even if grid items
        // exist.
        if (regionStatistic == null || serviceStatistic == null || resourceStatistic == null) {
            showEmptyView();
            return;
        }
        // Values are compared as strings, so only an exact "0" counts as zero. A null value fails
        // equals and is treated as non-zero.
        if (("0").equals(regionStatistic.getValue())
                && ("0").equals(serviceStatistic.getValue())
                && ("0").equals(resourceStatistic.getValue())) {
            showEmptyView();
            return;
        }
        showContentView();

        binding.tvRegionCount.setText(regionStatistic.getValue());
        binding.tvServiceCount.setText(serviceStatistic.getValue());
        binding.tvResourceTypeCount.setText(resourceStatistic.getValue());

        // 底部的资源数据
        List<HCMyResourceData> bottomData = new ArrayList<>();
        // Only children from index 3 onward feed the grid. For example, five children make indexes
        // 3 and 4 candidates, and each is kept only when it has a matching, non-"0" statistic.
        for (int index = 3; index < childrenContent.size(); index++) {
            final HCConsoleContentModel childContentModel = childrenContent.get(index);
            // findStatistic returns null for a null child, so calling it before the null check
            // below is harmless.
            HCConsoleResourceModel.MonitorStatistic statistic = findStatistic(childContentModel, statistics);
            if (childContentModel == null || statistic == null) {
                continue;
            }
            if (("0").equals(statistic.getValue())) {
                // 不为0才展示
                continue;
            }
            HCMyResourceData resourceData = new HCMyResourceData();
            resourceData.setIconUrl(childContentModel.getIconUrl());
            resourceData.setResourceName(childContentModel.getTitle());
            resourceData.setApplicationInfo(childContentModel.getApplicationInfo());
            resourceData.setResourceCount(statistic.getValue());
            bottomData.add(resourceData);
        }
        // The adapter's data is replaced as a whole. If every grid item is zero, the grid gets an
        // empty list while the top counters stay visible.
        bottomAdapter.setData(bottomData);
    }

    /**
     * Scans linearly and returns the first non-null statistic whose dimension equals the entry's
     * type. With duplicate dimensions the earliest wins. It returns null when the entry is null,
     * its type is empty, or nothing matches. The parameter name first is used for any entry, and
     * statistics must not be null because it is iterated directly.
     */
    public final HCConsoleResourceModel.MonitorStatistic findStatistic(HCConsoleContentModel first,
                                                                  List<HCConsoleResourceModel.MonitorStatistic> statistics) {
        if (first == null || StringUtils.isEmpty(first.getType())) {
            return null;
        }
        for (HCConsoleResourceModel.MonitorStatistic statistic : statistics) {
            if (statistic == null) {
                continue;
            }
            if (first.getType().equals(statistic.getDimension())) {
                return statistic;
            }
        }
        return null;
    }

    /**
     * The inverse of showContentView below; both toggle the same three views in opposite
     * directions.
     */
    public final void showEmptyView() {
        binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
        binding.clResourceContainer.setVisibility(View.GONE);
        binding.rvResource.setVisibility(View.GONE);

    }

    public final void showContentView() {
        binding.emptyLayout.getRoot().setVisibility(View.GONE);
        binding.clResourceContainer.setVisibility(View.VISIBLE);
        binding.rvResource.setVisibility(View.VISIBLE);
    }

    /**
     * Called once from initViews, after binding and bottomAdapter exist.
     */
    public final void bindListeners() {
        // 我的资源整体跳转
        binding.vMyResource.setOnClickListener(this::onAllClick);
        // 地域类型跳转
        binding.ivRegionButton.setOnClickListener(this::onRegionClick);
        // 服务维度跳转
        binding.ivServiceButton.setOnClickListener(this::onServiceClick);
        // 资源类型跳转
        binding.ivResourceTypeButton.setOnClickListener(this::onCategoryClick);
        // 购买跳转
        binding.emptyLayout.tvEmptyResourceBuy.setOnClickListener(this::onBuyClick);

        // 资源跳转
        bottomAdapter.setOnItemClickListener(this::onResourceClick);
    }

    private void onAllClick(View view) {
        // A null tab adds no selectTitle parameter and reports the generic label.
        openMyResource(null);
    }

    private void onRegionClick(View view) {
        openMyResource(itemView.getContext().getString(R.string.console_resource_region));
    }

    private void onServiceClick(View view) {
        openMyResource(itemView.getContext().getString(R.string.console_resource_service));
    }

    private void onCategoryClick(View view) {
        openMyResource(itemView.getContext().getString(R.string.console_resource_category));
    }

    private void onBuyClick(View view) {
        Map<String, String> params = new HashMap<>();
        String url;
        // Logged-out users are sent to the login page and no click event is reported. Logged-in
        // users report the click, then open the configured buy URL in the "galaxy" page.
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            url = HCApplicationCenter.getInstance().openPage("login", params);
        } else {
            EventReporter.getInstance().report(eventId, "overview_resources",
                    "click", "前往购买", null);
            params.put("requestUrl", CloudConfig.getInstance().getConsoleBuyResourceUrl());
            url = HCApplicationCenter.getInstance().openPage("galaxy", params);
        }
        Router.getInstance().openUrl(url);
    }

    private void onResourceClick(int pos, HCMyResourceData data) {
        // pos is zero-based but the reported label is one-based: position 0 with resource name N
        // gives "1_N".
        EventReporter.getInstance().report(eventId, "overview_resources", "click",
                (pos + 1) + "_" + data.getResourceName(), null);
        String url = HCApplicationCenter.getInstance().resolveApplicationScheme(data.getApplicationInfo());
        Router.getInstance().openUrl(url);
    }

    /**
     * Opens the page before reporting. A non-null tab becomes both the selectTitle parameter and
     * the tracking label, replacing the default label.
     */
    public final void openMyResource(String tab) {
        Map<String, String> params = new HashMap<>();
        String trackLabel = "资源管理";
        if (tab != null) {
            params.put("selectTitle", tab);
            trackLabel = tab;
        }
        String url = HCApplicationCenter.getInstance().openPage("myResource", params);
        Router.getInstance().openUrl(url);
        EventReporter.getInstance().report(eventId, "overview_resources", "click", trackLabel, null);
    }
}
