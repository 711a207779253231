/*
 * Shows the cloud monitor alarm overview card with three counts: alarming, lacking data, and
 * alarms in the last seven days. The counts sit inside a shared card frame whose content is
 * inflated from a ViewStub. loadFloorUi sets the title and picks tracking ids by floor type.
 * refreshUI switches between the empty layout and the three columns, and bindMonitorStats fills
 * each column by statistic dimension, then shrinks the numbers to fit once the columns are
 * measured. Any tap on the card or a column opens the ces page, and column taps are also reported.
 */
package com.ralrerel.hcconsole.console.holder;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ViewCardFrameBinding;
import com.ralrerel.hcconsole.databinding.ViewThreeValueBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcconsole.datamodel.HCConsoleResourceModel;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CloudConfig;
import unnamed.ConsoleUtils;
import unnamed.EventReporter;
import unnamed.FontSizeFitter;
import unnamed.FontUtil;
import unnamed.HCLanguage;
import unnamed.NumberConversionUtil;
import unnamed.ResourceSafeUtils;
import unnamed.Router;
import unnamed.SafeListUtils;

/**
 * 云监控告警概览卡片
 */
public class CloudMonitorHolder extends BaseTabFloorHolder {

    /**
     * Set during initViews in the base constructor; like threeValueBinding it has no initializer,
     * so the value survives subclass field initialization.
     */
    public ViewCardFrameBinding cardBinding;
    public ViewThreeValueBinding threeValueBinding;

    /**
     * Both stay empty until loadFloorUi runs, so column clicks before that report empty ids.
     */
    public String trackingId = "";
    public String alarmPageId = "";

    /**
     * Pixel size read from the center value view after inflation; adjustTextSize passes it to
     * fitTextSize as the size to start from.
     */
    public float defaultTextSize;

    public CloudMonitorHolder(int floorType, @NonNull View itemView) {
        super(floorType, itemView);
    }

    @Override
    public void initViews() {
        cardBinding = ViewCardFrameBinding.bind(itemView);
        cardBinding.viewContent.setLayoutResource(R.layout.view_three_value);
        // The inflate listener must be set before inflate(), because it assigns threeValueBinding,
        // which the next lines read.
        cardBinding.viewContent.setOnInflateListener(this::bindThreeValueView);
        cardBinding.viewContent.inflate();
        // 获取三列数据默认的字号
        defaultTextSize = threeValueBinding.valueCenter.getTextSize();

        cardBinding.tvTitle.setTypeface(FontUtil.loadMediumTypeface(cardBinding.getRoot().getContext()));

        threeValueBinding.titleLeft.setText(HCLanguage.getString("m_console_monitor_alarming"));
        threeValueBinding.spaceLeft.setOnClickListener(this::onAlarmClick);

        threeValueBinding.titleCenter.setText(HCLanguage.getString("m_console_monitor_lack_of_data"));
        threeValueBinding.spaceCenter.setOnClickListener(this::onLackDataClick);

        threeValueBinding.titleRight.setText(HCLanguage.getString("m_console_monitor_last_seven_day_alarm"));
        threeValueBinding.spaceRight.setOnClickListener(this::onSevenDayAlarmClick);

        // Taps on the card frame itself open the ces page without a tracking report.
        cardBinding.getRoot().setOnClickListener(this::onOverviewClick);

        // The empty layout starts hidden; showEmptyUi and refreshUI later decide which of the two
        // layouts is visible.
        cardBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        cardBinding.emptyLayout.ivEmptyResourceImg.setImageResource(R.drawable.svg_monitor_overview_empty);
        cardBinding.emptyLayout.tvEmptyResourceHint.setText(itemView.getContext().getString(R.string.m_console_empty_monitor_overview_hint));

        cardBinding.emptyLayout.tvEmptyResourceBuy.setBackgroundResource(R.drawable.bg_resource_empty_learn_more);
        cardBinding.emptyLayout.tvEmptyResourceBuy.setTextColor(itemView.getContext().getColor(R.color.hc_color_c0));
        cardBinding.emptyLayout.tvEmptyResourceBuy.setText(itemView.getContext().getString(R.string.m_console_learn_more));
        cardBinding.emptyLayout.tvEmptyResourceBuy.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
        cardBinding.emptyLayout.tvEmptyResourceBuy.setOnClickListener(CloudMonitorHolder::onLearnMoreClick);
    }

    private void bindThreeValueView(ViewStub viewStub, View view) {
        threeValueBinding = ViewThreeValueBinding.bind(view);
    }

    private void onAlarmClick(View view) {
        trackClick("告警中");
        openCesPage();
    }

    private void onLackDataClick(View view) {
        trackClick("数据不足");
        openCesPage();
    }

    private void onSevenDayAlarmClick(View view) {
        trackClick("近7天告警");
        openCesPage();
    }

    private void onOverviewClick(View view) {
        openCesPage();
    }

    public static void onLearnMoreClick(View view) {
        // Opens the galaxy page with the configured learn-more address as its requestUrl
        // parameter; the handler is static because it needs no holder state.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("requestUrl",
                CloudConfig.getInstance().getMonitorOverviewLearnMoreUrl());
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage(
                "galaxy", paramMap));
    }

    public final void openCesPage() {
        // Resolves the page registered under the id "ces" to a URL and routes to it.
        String cesSchem = HCApplicationCenter.getInstance().openPageById("ces");
        Router.getInstance().openUrl(cesSchem);
    }

    public final void trackClick(String componentName) {
        EventReporter.getInstance().report(trackingId,
                alarmPageId,
                "click", componentName, null);
    }

    @Override
    public void showEmptyUi() {
        switchContentView(true);
    }

    @Override
    public void loadFloorUi(HCConsoleContentModel hcConsoleContentModel) {
        if (hcConsoleContentModel == null) {
            HCLog.warn("CloudMonitorHolder", "ViewModel mismatch");
            return;
        }
        // 设置 title
        cardBinding.tvTitle.setText(hcConsoleContentModel.getTitle());

        // Floor type 1 uses the OAMM ids; every other floor type uses the overview ids.
        if (floorType == 1) {
            trackingId = "HCApp.Console.OAMM.002";
            alarmPageId = "OAMM_AlarmOverview";
        } else {
            trackingId = "HCApp.Console.Overview.005";
            alarmPageId = "overview_AlarmOverview";
        }
    }

    public final void switchContentView(boolean showNoData) {
        if (showNoData) {
            cardBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
            threeValueBinding.getRoot().setVisibility(View.GONE);
        } else {
            cardBinding.emptyLayout.getRoot().setVisibility(View.GONE);
            threeValueBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public final void bindMonitorStats(List<HCConsoleResourceModel.MonitorStatistic> statistics) {
        // A dimension absent from the list keeps its column's previous text, unknown dimensions
        // are ignored, and a repeated dimension ends with its last value.
        for (HCConsoleResourceModel.MonitorStatistic item : statistics) {
            String value = item.getValue();
            // -1 is the fallback passed to stringToInt. Values of 0 or below, including that
            // fallback, are drawn gray and positive counts use hc_color_c0; for example "3" under
            // "alarming" shows 3 in the left column in hc_color_c0.
            int valueInt = NumberConversionUtil.stringToInt(value, -1);
            switch (item.getDimension()) {
                case "alarming":
                    threeValueBinding.valueLeft.setText(ConsoleUtils.formatInt(valueInt));
                    threeValueBinding.valueLeft.setTextColor(ContextCompat.getColor(cardBinding.getRoot().getContext(),
                            valueInt > 0 ? R.color.hc_color_c0 : R.color.console_text_gray));
                    break;
                case "lackOfData":
                    threeValueBinding.valueCenter.setText(ConsoleUtils.formatInt(valueInt));
                    threeValueBinding.valueCenter.setTextColor(ContextCompat.getColor(cardBinding.getRoot().getContext(),
                            valueInt > 0 ? R.color.hc_color_c0 : R.color.console_text_gray));
                    break;
                case "lastSevenDayAlarm":
                    threeValueBinding.valueRight.setText(ConsoleUtils.formatInt(valueInt));
                    threeValueBinding.valueRight.setTextColor(ContextCompat.getColor(cardBinding.getRoot().getContext(),
                            valueInt > 0 ? R.color.hc_color_c0 : R.color.console_text_gray));
                    break;
                default:
                    break;
            }
        }
        // 需要等待布局完成后才能设置字号
        scheduleTextSizeAdjust();
    }

    public final void scheduleTextSizeAdjust() {
        // Queues adjustTextSize on the root view's message queue, so it runs after this pass, once
        // the widths reflect the new texts.
        cardBinding.getRoot().post(this::adjustTextSize);
    }

    /**
     * 以中间一列的宽度减去间距和各列单位宽度为上限，适配三列数值的字号
     */
    private void adjustTextSize() {
        // Gap from console_common_H8, with 8 px passed as the fallback.
        int horizontalGap = ResourceSafeUtils.getDimensionPixelSizeSafe(cardBinding.getRoot().getContext(),
                R.dimen.console_common_H8, 8);
        // All three columns are fitted against the center column's width. For example, a 300 px
        // center column with an 8 px gap gives 292, and a 40 px right unit leaves 252 px for the
        // right value.
        int textMaxWidth = threeValueBinding.spaceCenter.getWidth() - horizontalGap;
        float rightTextSize = FontSizeFitter.fitTextSize(threeValueBinding.valueRight.getText().toString(),
                textMaxWidth - threeValueBinding.unitRight.getWidth(), defaultTextSize);
        float centerTextSize = FontSizeFitter.fitTextSize(threeValueBinding.valueCenter.getText().toString(),
                textMaxWidth - threeValueBinding.unitCenter.getWidth(), defaultTextSize);
        float leftTextSize = FontSizeFitter.fitTextSize(threeValueBinding.valueLeft.getText().toString(),
                textMaxWidth - threeValueBinding.unitLeft.getWidth(), defaultTextSize);
        // Sizes are set in pixels because defaultTextSize came from getTextSize; the default unit
        // of setTextSize would treat them as sp.
        threeValueBinding.valueRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        threeValueBinding.valueCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
        threeValueBinding.valueLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
    }

    @Override
    public String getCacheKey() {
        return "console_cloud_monitor_cache_key_v2";
    }

    @Override
    public void refreshUI(HCConsoleData data) {
        // A missing model or an empty statistics list shows the empty layout; otherwise the
        // columns are shown before they are filled.
        if (data == null || data.getConsoleResourceModel() == null) {
            HCLog.warn("CloudMonitorHolder", "refreshUI data model is null");
            switchContentView(true);
            return;
        }
        List<HCConsoleResourceModel.MonitorStatistic> statistics = data.getConsoleResourceModel().getMonitorStatistics();
        if (SafeListUtils.isEmpty(statistics)) {
            HCLog.warn("CloudMonitorHolder", "refreshUI statistics is null");
            switchContentView(true);
            return;
        }
        switchContentView(false);
        bindMonitorStats(statistics);
    }
}
