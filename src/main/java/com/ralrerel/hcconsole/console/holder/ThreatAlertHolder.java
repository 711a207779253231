/*
 * Shows a threat alarm total split into five severity levels, as a segmented chart and a
 * horizontal category list. Three parallel arrays hold the color, icon and label for each level,
 * with indexes 0 to 4 running fatal, high, medium, low, tips. buildSegments and buildCategories
 * make fresh five-item lists from them, and refreshUI fills those lists by dimension before
 * handing them to the chart and the adapter. Missing data draws the same five levels with "--" and
 * a total of 0. Every click reports an event and opens the alarm application from loadFloorUi,
 * falling back to id "alarm".
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ViewThreatAlertBinding;
import com.ralrerel.hcconsole.datamodel.HCAlarmCategory;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcconsole.datamodel.HCConsoleResourceModel;
import com.ralrerel.hcconsole.datamodel.HCSegmentsData;
import com.ralrerel.hcconsole.ui.adapter.HCAlarmCategoryAdapter;
import com.ralrerel.hcconsole.ui.customview.AlarmCategoryItemDecoration;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventReporter;
import unnamed.FontUtil;
import unnamed.NumberUtils;
import unnamed.SafeListUtils;
import unnamed.Router;

/**
 * 综合监控台瓦片-威胁告警
 */
public class ThreatAlertHolder extends BaseTabFloorHolder {
    private static final String TAG = "ThreatAlertHolder";

    public ViewThreatAlertBinding binding;
    public HCApplicationInfo alarmInfo;

    /**
     * The three arrays must each hold at least five entries, in the same order as the dimension
     * switch in refreshUI and the positions in onSeverityClick, or a level gets the wrong color,
     * icon or label.
     */
    public final int[] segmentColors = {
            R.color.console_cloud_monitor_fatal,
            R.color.console_cloud_monitor_warning,
            R.color.console_alarm_important_bg_color,
            R.color.console_alarm_secondary_bg_color,
            R.color.console_alarm_tips_bg_color
    };

    public final int[] segmentIcons = {
            R.drawable.svg_security_score_fatal_state,
            R.drawable.svg_security_score_high_state,
            R.drawable.svg_security_score_medium_state,
            R.drawable.svg_security_score_low_state,
            R.drawable.svg_security_score_tips_state
    };

    public final int[] segmentLabels = {
            R.string.m_console_security_score_fatal,
            R.string.m_console_security_score_high,
            R.string.m_console_security_score_medium,
            R.string.m_console_security_score_low,
            R.string.m_console_security_score_tips
    };

    public HCAlarmCategoryAdapter categoryAdapter;

    public ThreatAlertHolder(int type, @NonNull View itemView) {
        super(type, itemView);
    }

    @Override
    public void initViews() {
        binding = ViewThreatAlertBinding.bind(itemView);
        binding.title.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
        categoryAdapter = new HCAlarmCategoryAdapter();
        binding.alarmCategoryList.setAdapter(categoryAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.alarmCategoryList.setLayoutManager(layoutManager);
        binding.alarmCategoryList.addItemDecoration(new AlarmCategoryItemDecoration(itemView.getContext()));
        setupListeners();
    }

    @Override
    public void showEmptyUi() {
        HCLog.info(TAG, "loadEmptyUi");
        showEmptyUi2();
    }

    public final void showEmptyUi2() {
        // "--" in gray marks missing data, as opposed to a real count of 0.
        binding.totalAlarmText.setText("--");
        binding.totalAlarmText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.console_text_gray));
        List<HCSegmentsData> dataList = buildSegments();
        List<HCAlarmCategory> list = buildCategories();
        // The chart receives fresh segments with no values set and a total of 0.
        binding.alarmCategoryChart.setSegments(dataList, 0);
        categoryAdapter.setCategories(list);
    }

    @Override
    public void loadFloorUi(HCConsoleContentModel hcConsoleContentModel) {
        if (hcConsoleContentModel == null) {
            HCLog.warn(TAG, "loadFloorUi hcConsoleContentModel is null");
            return;
        }
        binding.title.setText(hcConsoleContentModel.getTitle());
        binding.subTitle.setText(hcConsoleContentModel.getSubTitle());
        // Replaced even when the model's info is null; openAlarmInfo then uses its fallback.
        alarmInfo = hcConsoleContentModel.getApplicationInfo();
    }

    @Override
    public void refreshUI(HCConsoleData consoleData) {
        if (consoleData == null || consoleData.getConsoleResourceModel() == null) {
            HCLog.warn(TAG, "refreshUI data model is null");
            showEmptyUi2();
            return;
        }
        List<HCConsoleResourceModel.MonitorStatistic> statistics = consoleData.getConsoleResourceModel().getMonitorStatistics();
        if (SafeListUtils.isEmpty(statistics)) {
            HCLog.warn(TAG, "refreshUI statistics is null");
            showEmptyUi2();
            return;
        }
        List<HCSegmentsData> dataList = buildSegments();
        List<HCAlarmCategory> list = buildCategories();
        // The builders shown always return five items, so this guard only matters if they change.
        // It protects the fixed indexes 0 to 4 used below.
        if (SafeListUtils.size(dataList) < 5 || SafeListUtils.size(list) < 5) {
            showEmptyUi2();
            return;
        }
        // The displayed total comes only from the "total" dimension, not from the sum of the
        // levels. For example, fatal "3" and high "2" with no total shows 0 in gray, while the
        // categories show 3 and 2.
        int totalAlarmCount = 0;
        for (HCConsoleResourceModel.MonitorStatistic item : statistics) {
            HCAlarmCategory alarmCategory;
            HCSegmentsData data;
            String value = item.getValue();
            // The chart gets the parsed count, with 0 when parsing fails, but the category shows
            // the raw string. So "abc" gives an empty segment and the label "abc".
            int count = NumberUtils.parseIntOrDefault(value, 0);
            switch (item.getDimension()) {
                case "total":
                    totalAlarmCount = count;
                    break;
                case "fatal":
                    data = dataList.get(0);
                    data.setValue(count);
                    alarmCategory = list.get(0);
                    alarmCategory.setAlarmCount(value);
                    break;
                case "high":
                    data = dataList.get(1);
                    data.setValue(count);
                    alarmCategory = list.get(1);
                    alarmCategory.setAlarmCount(value);
                    break;
                case "medium":
                    data = dataList.get(2);
                    data.setValue(count);
                    alarmCategory = list.get(2);
                    alarmCategory.setAlarmCount(value);
                    break;
                case "low":
                    data = dataList.get(3);
                    data.setValue(count);
                    alarmCategory = list.get(3);
                    alarmCategory.setAlarmCount(value);
                    break;
                case "tips":
                    data = dataList.get(4);
                    data.setValue(count);
                    alarmCategory = list.get(4);
                    alarmCategory.setAlarmCount(value);
                    break;
            }
        }
        // Any positive total turns the text to the normal color; 0 stays gray.
        binding.totalAlarmText.setText(String.valueOf(totalAlarmCount));
        binding.totalAlarmText.setTextColor(ContextCompat.getColor(itemView.getContext(), totalAlarmCount > 0 ? R.color.hc_color_c0 : R.color.console_text_gray));
        // The segment values and the total are passed separately; the chart gets the reported
        // total, not the sum of the segments.
        binding.alarmCategoryChart.setSegments(dataList, totalAlarmCount);
        categoryAdapter.setCategories(list);
    }

    @Override
    public String getCacheKey() {
        return "console_threat_alert_cache_key_v2";
    }

    /**
     * Only the color is set here; refreshUI sets each value per dimension.
     */
    public final List<HCSegmentsData> buildSegments() {
        List<HCSegmentsData> dataList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            HCSegmentsData data = new HCSegmentsData();
            data.setColor(segmentColors[i]);
            dataList.add(data);
        }
        return dataList;
    }

    public final List<HCAlarmCategory> buildCategories() {
        List<HCAlarmCategory> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            HCAlarmCategory alarmCategory = new HCAlarmCategory();
            // "--" stays on every level that refreshUI receives no dimension for.
            alarmCategory.setAlarmCount("--");
            alarmCategory.setCategory(itemView.getContext().getString(segmentLabels[i]));
            alarmCategory.setDrawableId(segmentIcons[i]);
            list.add(alarmCategory);
        }
        return list;
    }

    public final void setupListeners() {
        binding.moreView.setOnClickListener(this::onAllClick);
        binding.totalAlarmLayout.setOnClickListener(this::onTotalClick);
        categoryAdapter.setOnItemClickListener(this::onSeverityClick);
    }

    private void onAllClick(View view) {
        trackClick("全部");
        openAlarmInfo();
    }

    private void onTotalClick(View view) {
        trackClick("告警总数");
        openAlarmInfo();
    }

    /**
     * Positions follow the segmentLabels order. A position outside 0 to 4 reports the bare prefix
     * and still opens the alarm page.
     */
    private void onSeverityClick(int position) {
        String label = "威胁告警-";
        switch (position) {
            case 0:
                label += "致命";
                break;
            case 1:
                label += "高危";
                break;
            case 2:
                label += "中危";
                break;
            case 3:
                label += "低危";
                break;
            case 4:
                label += "提示";
                break;
        }
        trackClick(label);
        openAlarmInfo();
    }

    /**
     * Unlike SecurityScoreHolder.ensureInfo, the fallback is stored in alarmInfo and reused until
     * loadFloorUi replaces it.
     */
    public final void openAlarmInfo() {
        if (alarmInfo == null) {
            alarmInfo = new HCApplicationInfo();
            alarmInfo.setId("alarm");
        }
        String alarmUrl = HCApplicationCenter.getInstance().resolveApplicationScheme(alarmInfo);
        Router.getInstance().openUrl(alarmUrl);
    }

    public final void trackClick(String label) {
        // The page and event ids are fixed here and do not depend on floorType.
        EventReporter.getInstance().report("HCApp.Console.security.003", "security_ThreatAlarm", "click", label, null);
    }
}
