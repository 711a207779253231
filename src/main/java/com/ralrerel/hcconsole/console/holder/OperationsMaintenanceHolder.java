/*
 * A two-column grid card shows operations metrics, each with a value and a rise or fall trend.
 * loadFloorUi stores the title, the sub-title, the card's own application info and the content
 * list, and refreshUI does nothing until that list is non-empty. For each content entry, refreshUI
 * finds the statistic whose dimension equals the entry's type and splits its "value|trend" string.
 * It then builds an HCOperationsData with formatted text, or falls back to "--" placeholders when
 * the data is missing. Taps on the "all" view or on an item report one fixed event and open the
 * matching application scheme.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.databinding.ViewOperationsMaintenanceBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcconsole.datamodel.HCConsoleResourceModel;
import com.ralrerel.hcconsole.datamodel.HCOperationsData;
import com.ralrerel.hcconsole.ui.adapter.HCOperationsDataAdapter;
import com.ralrerel.hcconsole.ui.customview.GridItemDecoration;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.EventReporter;
import unnamed.FontUtil;
import unnamed.NumberUtils;
import unnamed.Router;
import unnamed.SafeListUtils;
import unnamed.StringUtils;

/**
 * Title: OperationsMaintenanceHolder
 * Description: 运维云管Holder
 */
public class OperationsMaintenanceHolder extends BaseTabFloorHolder {
    private static final String TAG = "OperationsMaintenanceHolder";

    public ViewOperationsMaintenanceBinding binding;

    public HCOperationsDataAdapter adapter;

    public HCApplicationInfo applicationInfo;

    /**
     * Set only by loadFloorUi; refreshUI and showDefaultView both depend on it being filled first.
     */
    public List<HCConsoleContentModel> contents;

    public OperationsMaintenanceHolder(int floorType,@NonNull View itemView) {
        super(floorType,itemView);
    }

    @Override
    public String getCacheKey() {
        return "console_operations_maintenance_cache_key_v2";
    }

    @Override
    public void initViews() {
        binding = ViewOperationsMaintenanceBinding.bind(itemView);

        adapter = new HCOperationsDataAdapter(itemView.getContext());
        binding.rvOperations.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        binding.rvOperations.addItemDecoration(new GridItemDecoration(itemView.getContext(), 2));
        binding.rvOperations.setAdapter(adapter);

        binding.tvTitle.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
        bindListeners();
    }

    @Override
    public void showEmptyUi() {
        // Only logs, so the grid keeps whatever it showed before.
        HCLog.i(TAG, "loadEmptyUi");
    }

    @Override
    public void loadFloorUi(HCConsoleContentModel contentModel) {
        if (contentModel == null) {
            HCLog.w(TAG, "loadFloorUi hcConsoleContentModel is null");
            return;
        }

        binding.tvTitle.setText(contentModel.getTitle());
        binding.tvSubTitle.setText(contentModel.getSubTitle());
        applicationInfo = contentModel.getApplicationInfo();
        contents = contentModel.getContents();
    }

    @Override
    public void refreshUI(HCConsoleData consoleData) {
        // With no content entries there is nothing to lay out, so the adapter is left untouched.
        if (SafeListUtils.isEmpty(contents)) {
            HCLog.w(TAG, "refreshUI contents is null");
            return;
        }

        if (consoleData == null || consoleData.getConsoleResourceModel() == null) {
            HCLog.w(TAG, "refreshUI data model is null");
            showDefaultView();
            return;
        }

        List<HCConsoleResourceModel.MonitorStatistic> monitorStatistics
                = consoleData.getConsoleResourceModel().getMonitorStatistics();

        if (SafeListUtils.isEmpty(monitorStatistics)) {
            HCLog.w(TAG, "refreshUI statistics is null");
            showDefaultView();
            return;
        }

        List<HCOperationsData> operationsDataList = new ArrayList<>();

        for (HCConsoleContentModel contentModel : contents) {
            // Null entries are skipped, so the grid can hold fewer items than contents.
            if (contentModel == null) {
                continue;
            }

            HCOperationsData hcOperationsData = new HCOperationsData();
            hcOperationsData.setOperationsName(contentModel.getTitle());
            hcOperationsData.setApplicationInfo(contentModel.getApplicationInfo());

            HCConsoleResourceModel.MonitorStatistic itemMonitorStatistic = findMonitorStatistic(contentModel.getType(), monitorStatistics);
            // Element 0 is the value and element 1 is the trend; an entry with no matching
            // statistic gets "--" and "0".
            String[] statistic = parseValueParts(itemMonitorStatistic);

            // An unmatched entry has an empty type, so formatValue treats it as a percentage
            // unless its value is the "--" placeholder.
            String type = (itemMonitorStatistic == null ? "" : itemMonitorStatistic.getDimension());

            // 设置数据Value
            hcOperationsData.setOperationsValue(formatValue(type, statistic[0]));

            String threshold = statistic[1];
            // 设置上升比例
            if (!"0".equals(threshold)) {
                float percent = NumberUtils.parseFloatOr(statistic[1], 0.0f);
                hcOperationsData.setRise(percent >= 0);
                threshold = Math.abs(percent - 0.0f) < 1.0e-6f ? "0" : formatPercent(percent);
            }
            hcOperationsData.setTrendRate(threshold);
            operationsDataList.add(hcOperationsData);
        }
        adapter.setOperationsData(operationsDataList);
    }

    private void onViewAllClick(View view) {
        trackAndOpen(applicationInfo, "全部");
    }

    private void onOperationClick(HCOperationsData data) {
        trackAndOpen(data.getApplicationInfo(), data.getOperationsName());
    }

    public final String formatPercent(float percent) {
        // The sign is dropped and the result is scaled by 100, then truncated rather than rounded
        // to at most two decimals, with trailing zeros omitted: 0.5 becomes "50%".
        float adjustedPercent = Math.abs(percent) * 100.0f;
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);

        String formattedPercent = decimalFormat.format(adjustedPercent);

        return formattedPercent+"%";
    }

    public final String[] parseValueParts(HCConsoleResourceModel.MonitorStatistic monitorStatistic) {
        // These defaults are returned when the statistic is null, when its value is blank or has
        // no "|", or when it does not split into exactly two parts. "3|0.1" gives ["3", "0.1"],
        // while "a|b|c", and "3|" (whose trailing empty part split drops), both give the defaults.
        String[] statistic = new String[] {"--", "0"};

        if (monitorStatistic == null) {
            return statistic;
        }

        String value = monitorStatistic.getValue();
        if (StringUtils.isBlank(value) || !value.contains("|")) {
            return statistic;
        }

        String[] parts = value.split("\\|");
        if (ArrayUtils.length(parts) != 2) {
            return statistic;
        }

        return parts;
    }

    public final HCConsoleResourceModel.MonitorStatistic findMonitorStatistic(String type, List<HCConsoleResourceModel.MonitorStatistic> monitorStatistics) {
        // Returns the first non-null statistic whose dimension equals type, and null for a blank
        // type or when nothing matches.
        if (StringUtils.isBlank(type)) {
            return null;
        }

        for (HCConsoleResourceModel.MonitorStatistic statistic : monitorStatistics) {
            if (statistic == null || !type.equals(statistic.getDimension())) {
                continue;
            }

            return statistic;
        }

        return null;
    }

    public final void trackAndOpen(HCApplicationInfo info, String type) {
        // Every tap reports the same event id and name; only the area differs, either "全部" or the
        // item's name.
        EventReporter.getInstance().report("HCApp.Console.OAMM.003", "OAMM_COC", "click", type, null);
        String applicationScheme = HCApplicationCenter.getInstance().resolveApplicationScheme(info);
        Router.getInstance().openUrl(applicationScheme);
    }

    public final void bindListeners() {
        binding.vAllMore.setOnClickListener(this::onViewAllClick);
        adapter.setOnItemClickListener(this::onOperationClick);
    }

    public final String formatValue(String type, String rawValue) {
        // "--" and the fault and warRoom counts are shown raw. Anything else becomes a percentage:
        // unparseable text and zero both show "0%", and "0.256" shows "25.6%". A negative value
        // loses its sign in formatPercent.
        if ("--".equals(rawValue)) {
            return rawValue;
        }

        if ("fault".equals(type) || "warRoom".equals(type)) {
            return rawValue;
        }

        float value = NumberUtils.parseFloatOr(rawValue, 0f);
        if (value == 0.0f) {
            return "0%";
        }

        return formatPercent(value);
    }

    /**
     * Every non-null entry gets the "--" value and a "0" trend while keeping its title and link,
     * so items stay tappable without data.
     */
    public final void showDefaultView() {
        if (SafeListUtils.isEmpty(contents)) {
            HCLog.w(TAG, "showDefaultView contents is null");
            return;
        }

        List<HCOperationsData> operationsDataList = new ArrayList<>();
        for (HCConsoleContentModel contentModel : contents) {
            if (contentModel == null) {
                continue;
            }

            HCOperationsData hcOperationsData = new HCOperationsData();
            hcOperationsData.setOperationsName(contentModel.getTitle());
            hcOperationsData.setOperationsValue("--");
            hcOperationsData.setTrendRate("0");
            hcOperationsData.setApplicationInfo(contentModel.getApplicationInfo());

            operationsDataList.add(hcOperationsData);
        }

        adapter.setOperationsData(operationsDataList);
    }
}
