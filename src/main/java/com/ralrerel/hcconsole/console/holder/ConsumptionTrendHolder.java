/*
 * Shows a six-month cost chart with two bars per month, plus the due and paid amounts of a
 * selected month. initViews inflates the chart layout through a view stub, sets labels, colors and
 * the empty-state card, then wires the listeners. loadFloorUi picks the tracking ids from
 * floorType. refreshUI either shows the empty card or calls updateChart, which fills monthlyData
 * keyed by month label and shows the earliest month's amounts. Bar clicks look the chosen label up
 * in that same map, so chart labels and map keys must both come from formatMonth.
 */
package com.ralrerel.hcconsole.console.holder;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ViewCardFrameBinding;
import com.ralrerel.hcconsole.databinding.ViewExpenseMonitorBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcconsole.datamodel.HCConsoleResourceModel;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.CloudConfig;
import unnamed.AlertDialogBuilder;
import unnamed.EventReporter;
import unnamed.FontUtil;
import unnamed.HCLanguage;
import unnamed.NumberUtils;
import unnamed.ResourceSafeUtils;
import unnamed.Router;
import unnamed.SafeListUtils;
import unnamed.StringUtils;

public class ConsumptionTrendHolder extends BaseTabFloorHolder {
    public ViewCardFrameBinding cardBinding;

    /**
     * Maps each month label to its [due, paid] values. Insertion order is kept, so the chart
     * receives the months from oldest to newest. The map is rebuilt on each updateChart.
     */
    public final Map<String, List<Float>> monthlyData = new LinkedHashMap<>();

    /**
     * Assigned by the stub's inflate listener during initViews; every chart access depends on that
     * having happened.
     */
    public ViewExpenseMonitorBinding expenseBinding;

    /**
     * Event ids chosen in loadFloorUi and sent with each card and bar click; they stay empty until
     * then.
     */
    public String appId = "";

    public String trackingName = "";

    public ConsumptionTrendHolder(int floorType, @NonNull View view) {
        super(floorType, view);
    }

    @Override
    public String getCacheKey() {
        return "console_consumption_trend_cache_key_v2";
    }

    @Override
    public void initViews() {

        cardBinding = ViewCardFrameBinding.bind(itemView);
        cardBinding.viewContent.setLayoutResource(R.layout.view_expense_monitor);
        // The listener must be set before inflate so that expenseBinding exists when the lines
        // below use it; ViewStub calls it during inflate.
        cardBinding.viewContent.setOnInflateListener((stub, inflatedView) -> bindExpenseMonitor(stub, inflatedView));
        cardBinding.viewContent.inflate();

        //console_common_H230
        cardBinding.getRoot().setMinHeight(
                ResourceSafeUtils.getDimensionPixelSizeSafe(cardBinding.getRoot().getContext(), R.dimen.console_common_H230, 230));

        cardBinding.btnHelp.setVisibility(View.VISIBLE);
        cardBinding.layoutTopRight.setVisibility(View.VISIBLE);

        cardBinding.tvTitle.setTypeface(FontUtil.loadMediumTypeface(cardBinding.getRoot().getContext()));

        expenseBinding.tvTitleLeft.setText(HCLanguage.getString("m_console_monitor_due"));
        expenseBinding.tvTitleRight.setText(HCLanguage.getString("m_console_monitor_paid"));
        expenseBinding.barChart.setBarColor(Arrays.asList(
                ContextCompat.getColor(itemView.getContext(), R.color.bar_chart_due),
                ContextCompat.getColor(itemView.getContext(), R.color.bar_chart_paid)));
        expenseBinding.barChart.setLabelTextSizePixel(itemView.getResources().getDimensionPixelSize(R.dimen.HC_Font_H5));
        cardBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        cardBinding.emptyLayout.ivEmptyResourceImg.setImageResource(R.drawable.svg_cost_monitor_empty);
        cardBinding.emptyLayout.tvEmptyResourceHint.setText(itemView.getContext().getString(R.string.m_console_empty_cost_monitor_hint));
        cardBinding.emptyLayout.tvEmptyResourceBuy.setText(itemView.getContext().getString(R.string.m_console_learn_more));
        cardBinding.emptyLayout.tvEmptyResourceBuy.setBackgroundResource(R.drawable.bg_resource_empty_learn_more);
        cardBinding.emptyLayout.tvEmptyResourceBuy.setTextColor(itemView.getContext().getColor(R.color.hc_color_c0));
        cardBinding.emptyLayout.tvEmptyResourceBuy.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));

        // Bound last because the listeners reach into both bindings.
        bindListeners();
    }

    @Override
    public void showEmptyUi() {
        showEmptyChart();
    }

    @Override
    public void loadFloorUi(HCConsoleContentModel contentModel) {

        if (contentModel == null) {
            HCLog.w("ConsumptionTrendHolder", "loadFloorUi contentModel is null");
            return;
        }
        cardBinding.tvTitle.setText(contentModel.getTitle());

        // floorType 2 selects the cost-tab ids; any other floor type uses the overview ids.
        if (floorType == 2) {
            appId = "HCApp.Console.cost.003";
            trackingName = "cost_CostMonitor";
        } else {
            appId = "HCApp.Console.Overview.007";
            trackingName = "overview_CostMonitor";
        }
    }

    /**
     * Falls back to the empty card when the data, its resource model or its statistics list is
     * missing or empty. Otherwise it reveals the chart before filling it.
     */
    @Override
    public void refreshUI(HCConsoleData hcConsoleData) {
        if (hcConsoleData == null || hcConsoleData.getConsoleResourceModel() == null) {
            HCLog.w("ConsumptionTrendHolder", "refreshUI data is null");
            showEmptyChart();
            return;
        }
        HCConsoleResourceModel hcConsoleResourceModel = hcConsoleData.getConsoleResourceModel();
        List<HCConsoleResourceModel.MonitorStatistic> statistics = hcConsoleResourceModel.getMonitorStatistics();
        if (SafeListUtils.isEmpty(statistics)) {
            HCLog.w("ConsumptionTrendHolder", "refreshUI statistics is empty");
            showEmptyChart();
            return;
        }

        showChart();
        updateChart(statistics);
    }

    /**
     * Builds the bar label for a month: the month number followed by a fixed suffix. January alone
     * also gets "##" and the four-digit year appended, which marks a year boundary among the six
     * labels. It uses the US locale whatever the device locale is.
     */
    public final String formatMonth(Date date) {
        SimpleDateFormat format;
        Calendar calen = Calendar.getInstance();
        calen.setTime(date);
        if (calen.get(Calendar.MONTH) == Calendar.JANUARY) {
            format = new SimpleDateFormat("M\u6708##yyyy", Locale.US);
        } else {
            format = new SimpleDateFormat("M\u6708", Locale.US);
        }
        return format.format(date);
    }

    /**
     * Turns a "yyyy-MM" dimension into the same label formatMonth gives for that month. When the
     * dimension does not parse, it returns an empty string, which updateChart then finds no key
     * for and skips.
     */
    public final String parseMonthLabel(String dimension) {
        SimpleDateFormat dimensionFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
        Date date;
        try {
            date = dimensionFormat.parse(dimension);
        } catch (ParseException e) {
            HCLog.e("ConsumptionTrendHolder", "fail to parse dimension: " + dimension);
            return "";
        }
        if (date == null) {
            HCLog.w("ConsumptionTrendHolder", "fail to parse dimension: " + dimension);
            return "";
        } else {
            return formatMonth(date);
        }
    }

    /**
     * Formats with exactly two decimals behind a currency prefix, so 12.5f becomes the prefix
     * followed by 12.50. A null value yields "--", which isEmptyAmount treats as empty.
     */
    public final String formatMoney(Float value) {
        if (value == null) {
            return "--";
        }
        String moneyVale = "--";
        try {
            moneyVale = String.format("\u00a5%s", new DecimalFormat("0.00").format(value));
        } catch (IllegalArgumentException e) {
            HCLog.e("ConsumptionTrendHolder", "formatMoney exception", e);
        }
        return moneyVale;
    }

    private void bindExpenseMonitor(ViewStub stub, View inflatedView) {
        expenseBinding = ViewExpenseMonitorBinding.bind(inflatedView);
    }

    public final void bindListeners() {
        expenseBinding.barChart.setOnBarClickListener(this::onBarSelected);
        cardBinding.btnHelp.setOnClickListener(this::onTipsClicked);
        cardBinding.layoutTopRight.setOnClickListener(ConsumptionTrendHolder::onBillClicked);
        cardBinding.getRoot().setOnClickListener(this::onExpenseMonitorClicked);
        cardBinding.emptyLayout.tvEmptyResourceBuy.setOnClickListener(ConsumptionTrendHolder::onGalaxyClicked);
    }


    /**
     * An amount is empty when its text is "--" or its value is exactly zero; empty amounts are
     * drawn gray.
     */
    public final boolean isEmptyAmount(Float amount, String amountText) {
        return "--".equals(amountText) || isZero(amount);
    }

    /**
     * @param data the number
     * @return true if data is zero else false
     */
    public final boolean isZero(Float data) {
        if (data == null) {
            return false;
        }
        // Compares through the float's decimal string, so 0.0f ("0.0") and -0.0f ("-0.0") both
        // equal zero; null is never zero.
        return new BigDecimal(String.valueOf(data)).compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * Sets each value text and colors it gray when empty, otherwise in the regular text color.
     */
    public final void showAmounts(Float monthDue, Float monthPaid) {
        String strLeft = formatMoney(monthDue);
        String strRight = formatMoney(monthPaid);
        expenseBinding.tvValueLeft.setText(strLeft);
        expenseBinding.tvValueLeft.setTextColor(ContextCompat.getColor(itemView.getContext(),
                isEmptyAmount(monthDue, strLeft) ? R.color.console_text_gray : R.color.hc_color_c0));
        expenseBinding.tvValueRight.setText(strRight);
        expenseBinding.tvValueRight.setTextColor(ContextCompat.getColor(itemView.getContext(),
                isEmptyAmount(monthPaid, strRight) ? R.color.console_text_gray : R.color.hc_color_c0));
    }

    public final void showChart() {
        expenseBinding.getRoot().setVisibility(View.VISIBLE);
        cardBinding.btnHelp.setVisibility(View.VISIBLE);
        cardBinding.emptyLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * Toggles the same three views as showChart, in the opposite states, so the help button is
     * hidden whenever the chart is.
     */
    public final void showEmptyChart() {
        cardBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
        cardBinding.btnHelp.setVisibility(View.GONE);
        expenseBinding.getRoot().setVisibility(View.GONE);
    }

    private void onExpenseMonitorClicked(View ignored) {
        EventReporter.getInstance().report(appId, trackingName,
                "click", "\u8d39\u7528\u76d1\u63a7", null);
    }

    private void onTipsClicked(View ignored) {
        showTipsDialog();
    }

    /**
     * Shows the help text as a dialog title with a single dismiss button; the positive button is
     * hidden.
     */
    public final void showTipsDialog() {
        new AlertDialogBuilder.Builder(cardBinding.getRoot().getContext())
                .setTitle(HCLanguage.getString("d_console_consumption_trend_tips"))
                .setHidePositive(true)
                .setTitleTypeface(FontUtil.loadMediumTypeface(cardBinding.getRoot().getContext()))
                .setButtonTextColor(ContextCompat.getColor(cardBinding.getRoot().getContext(), R.color.hc_color_c6))
                .setNegativeButton(HCLanguage.getString("d_global_i_know"), ConsumptionTrendHolder::dismissDialog)
                .create()
                .show();
    }

    public static void dismissDialog(DialogInterface dialogInterface, int ignored) {
        dialogInterface.dismiss();
    }

    /**
     * Shows the amounts stored for a bar label, reading the first list entry as due and the second
     * as paid; an empty label changes nothing.
     */
    public final void showSelectedData(String barLabel) {
        HCLog.i("ConsumptionTrendHolder", "showSelectedData" + barLabel);
        if (StringUtils.isEmpty(barLabel)) {
            HCLog.w("ConsumptionTrendHolder", "fail to get data for selected label");
            return;
        }
        List<Float> data = monthlyData.get(barLabel);
        Float monthDue = SafeListUtils.getItemAt(data, 0);
        Float monthPaid = SafeListUtils.getItemAt(data, 1);
        showAmounts(monthDue, monthPaid);
    }

    /**
     * Splits text of the form "due|paid" into floats, passing 0.0f as the fallback for each item.
     * Text without "|" gives an empty list rather than one value, so that month's zero defaults
     * are replaced by an empty list.
     */
    public final List<Float> parseBarValues(String value) {
        List<Float> values = new ArrayList<>();
        if (!StringUtils.isEmpty(value) && value.contains("|")) {
            String[] items = value.split("\\|");
            for (String item : items) {
                values.add(NumberUtils.parseFloat(item, 0.0f));
            }
        }
        return values;
    }

    /**
     * Seeds six months, ending with the current one, with [0, 0] so every month has a bar even
     * without data, then overwrites the months the statistics name. For example, in March the keys
     * run from October to March, and a statistic for any month outside that span is only logged.
     */
    public final void updateChart(List<HCConsoleResourceModel.MonitorStatistic> statistics) {
        monthlyData.clear();

        // Use a new Calendar instance to calculate month offsets
        Calendar calendar = Calendar.getInstance();

        // Move the calendar to 5 months ago
        calendar.add(Calendar.MONTH, -5);

        // The default selected month should be the earliest month
        String selectedMonth = formatMonth(calendar.getTime());

        // Initialize for a six-month span data
        for (int i = 0; i < 6; i++) {
            String month = formatMonth(calendar.getTime());
            List<Float> csvValue = Arrays.asList(0.0f, 0.0f);
            monthlyData.put(month, csvValue);
            calendar.add(Calendar.MONTH, 1); // Move to next month
        }

        for (HCConsoleResourceModel.MonitorStatistic statistic : statistics) {
            String dimension = statistic.getDimension();
            // The "total" row holds the sum rather than a month, so it never becomes a bar.
            if ("total".equals(dimension)) {
                // Skip dimension total, its for sum
                HCLog.v("ConsumptionTrendHolder", "dimension total");
                continue;
            }
            String month = parseMonthLabel(dimension);
            // Ensure the dimension corresponds to an initialized month
            if (monthlyData.containsKey(month)) {
                monthlyData.put(month, parseBarValues(statistic.getValue()));
            } else {
                HCLog.v("ConsumptionTrendHolder", "dimension out of range：" + month);
            }
        }

        // Update the chart with the new data
        expenseBinding.barChart.setData(monthlyData);
        if (monthlyData.isEmpty()) {
            return;
        }

        showSelectedData(selectedMonth);
    }

    /**
     * Shows the clicked month's amounts, then reports the click with the bar label as the event
     * label.
     */
    private void onBarSelected(String barLabel) {
        showSelectedData(barLabel);
        // 费用历史变化趋势点击上报，上报内容分为：费用监控点击 & 概览费用监控点击
        EventReporter.getInstance().report(appId, trackingName, "click", barLabel, null);
    }

    /**
     * Needs no holder state: it resolves the consumption bill page by id and routes to it.
     */
    public static void onBillClicked(View ignored) {
        String url = HCApplicationCenter.getInstance().openPageById("consumptionbill");
        Router.getInstance().openUrl(url);
    }

    /**
     * Opens the galaxy page, passing the configured learn-more URL as requestUrl.
     */
    public static void onGalaxyClicked(View ignored) {
        Map<String, String> params = new HashMap<>();
        params.put("requestUrl", CloudConfig.getInstance().getCostMonitorLearnMoreUrl());
        String openResult = HCApplicationCenter.getInstance().openPage("galaxy", params);
        Router.getInstance().openUrl(openResult);
    }

}
