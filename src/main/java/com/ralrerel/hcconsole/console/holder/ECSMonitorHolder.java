/*
 * A console card shows a CPU figure, a disk-read figure, a network-inbound figure and a project
 * label, and lets the user switch region. initViews binds the card frame, inflates the stub (whose
 * inflate listener fills threeValueBinding), records the base value text size and wires clicks.
 * refreshUI either fills the three columns from the monitor statistics or shows gray placeholders,
 * and both paths end by posting a pass that shrinks each value to fit its column. Tapping a column
 * reports an event with the ids chosen in loadFloorUi and opens the ECS page. Picking a different
 * region saves it and asks for the card's data again.
 */
package com.ralrerel.hcconsole.console.holder;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ViewCardFrameBinding;
import com.ralrerel.hcconsole.databinding.ViewThreeValueBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcconsole.datamodel.HCConsoleResourceModel;
import com.ralrerel.hcconsole.ui.dialog.RegionSelectDialog;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;
import com.ralrerel.hcmobileframework.memorycenter.model.HCRegionModel;

import unnamed.CastUtils;
import unnamed.ConsoleCacheUtils;
import unnamed.ConsoleUtils;
import unnamed.EventReporter;
import unnamed.FontSizeFitter;
import unnamed.FontUtil;
import unnamed.HCLanguage;
import unnamed.NumberUtils;
import unnamed.RegionManager;
import unnamed.ResourceSafeUtils;
import unnamed.Router;
import unnamed.SafeListUtils;
import unnamed.StringUtils;

/**
 * 云资源监控Card
 */
public class ECSMonitorHolder extends BaseTabFloorHolder {
    private static final String TAG = "ECSMonitorHolder";
    /**
     * Pixel size read from the center value right after inflation; every fit pass starts from this
     * base, so a value shrunk earlier can grow again once shorter text arrives.
     */
    public float textSize;

    public ViewCardFrameBinding cardFrameBinding;

    public ViewThreeValueBinding threeValueBinding;

    /**
     * Empty until loadFloorUi runs, so a column tapped before then reports empty tracking fields.
     */
    public String trackingId = "";

    public String trackingName = "";

    public ECSMonitorHolder(int floorType, @NonNull View itemView) {
        super(floorType, itemView);
    }

    @Override
    public String getCacheKey() {
        return "console_ecs_monitor_cache_key_v2";
    }

    @Override
    public void initViews() {
        cardFrameBinding = ViewCardFrameBinding.bind(itemView);
        cardFrameBinding.viewContent.setLayoutResource(R.layout.view_three_value);
        // The listener must be set before inflate(), which calls it synchronously; the next line
        // and every later use of threeValueBinding depend on that assignment having happened.
        cardFrameBinding.viewContent.setOnInflateListener(this::onStubInflated);
        cardFrameBinding.viewContent.inflate();
        textSize = threeValueBinding.valueCenter.getTextSize();
        cardFrameBinding.tvTitle.setTypeface(FontUtil.loadMediumTypeface(cardFrameBinding.getRoot().getContext()));
        cardFrameBinding.tvRegionText.setTypeface(FontUtil.loadMediumTypeface(cardFrameBinding.getRoot().getContext()));

        threeValueBinding.titleLeft.setText(HCLanguage.getString("m_console_monitor_cpu"));
        threeValueBinding.titleCenter.setText(HCLanguage.getString("m_console_monitor_disk"));
        threeValueBinding.titleRight.setText(HCLanguage.getString("m_console_monitor_network"));
        threeValueBinding.unitLeft.setText(HCLanguage.getString("m_console_monitor_cpu_unit"));
        threeValueBinding.unitCenter.setText(HCLanguage.getString("m_console_monitor_disk_unit"));
        threeValueBinding.unitRight.setText(HCLanguage.getString("m_console_monitor_network_unit"));
        // Units and the region row start visible; showEmptyValues hides them again and
        // bindMonitorStatistics shows them per column as data arrives.
        threeValueBinding.unitLeft.setVisibility(View.VISIBLE);
        threeValueBinding.unitCenter.setVisibility(View.VISIBLE);
        threeValueBinding.unitRight.setVisibility(View.VISIBLE);
        cardFrameBinding.ivTopRight.setVisibility(View.GONE);
        cardFrameBinding.layoutTopRight.setVisibility(View.VISIBLE);
        cardFrameBinding.llRegion.setVisibility(View.VISIBLE);

        // Needs both bindings, so it has to run after the stub is inflated.
        bindClickListeners();
    }

    @Override
    public void showEmptyUi() {
        HCLog.i(TAG, "loadEmptyUi");
        showEmptyValues();
    }

    @Override
    public void loadFloorUi(HCConsoleContentModel contentModel) {
        if (contentModel == null) {
            HCLog.w(TAG, "loadFloorUi contentModel is null");
            return;
        }

        cardFrameBinding.tvTitle.setText(contentModel.getTitle());
        // Only floorType 1 gets the OAMM tracking pair; every other value falls back to the
        // overview pair.
        if (floorType == 1) {
            trackingId = "HCApp.Console.OAMM.004";
            trackingName = "OAMM_ECSMonitor";
        } else {
            trackingId = "HCApp.Console.Overview.008";
            trackingName = "overview_ECSMonitor";
        }
    }

    @Override
    public void refreshUI(HCConsoleData consoleData) {
        // A missing data object or a missing resource model both fall back to placeholders instead
        // of keeping stale numbers.
        if (consoleData == null || consoleData.getConsoleResourceModel() == null) {
            HCLog.w(TAG, "refreshUI data empty");
            showEmptyValues();
        } else {
            HCConsoleResourceModel resourceModel = consoleData.getConsoleResourceModel();
            bindMonitorStatistics(resourceModel);
        }
    }

    /**
     * Each column's space view sends its own area label to trackClick, while the region row opens
     * the selector instead of navigating.
     */
    public final void bindClickListeners() {
        threeValueBinding.spaceLeft.setOnClickListener(this::onCpuClick);
        threeValueBinding.spaceCenter.setOnClickListener(this::onDiskClick);
        threeValueBinding.spaceRight.setOnClickListener(this::onNetworkClick);
        cardFrameBinding.llRegion.setOnClickListener(this::onRegionViewClick);
    }

    private void onCpuClick(View view) {
        trackClick("CPU使用率");
    }

    private void onDiskClick(View view) {
        trackClick("磁盘读取率");
    }

    private void onNetworkClick(View view) {
        trackClick("网络流入速率");
    }

    private void onRegionViewClick(View view) {
        showRegionSelectDialog();
    }

    /**
     * The event is reported first and the ECS page is opened afterwards, with the column's label
     * as the clicked area.
     */
    public final void trackClick(String areaTag) {
        EventReporter.getInstance().report(trackingId,
                trackingName, "click",
                areaTag, null);
        openEcsConsole();
    }

    public final void openEcsConsole() {
        // Resolves the page registered under the id "ecs" and hands the resulting URL to the
        // router.
        String genericECSUrl = HCApplicationCenter.getInstance().openPageById("ecs");
        Router.getInstance().openUrl(genericECSUrl);
    }

    /**
     * The only place threeValueBinding is assigned; it runs during inflate() in initViews.
     */
    private void onStubInflated(ViewStub stub, View inflated) {
        threeValueBinding = ViewThreeValueBinding.bind(inflated);
    }

    /**
     * Every column gets the formatInt(-1) placeholder in gray with its unit hidden. The region row
     * is hidden too, so no stale project name stays on screen.
     */
    public final void showEmptyValues() {
        threeValueBinding.valueLeft.setText(ConsoleUtils.formatInt(-1));
        threeValueBinding.valueLeft.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.console_text_gray));
        threeValueBinding.unitLeft.setVisibility(View.GONE);

        threeValueBinding.valueCenter.setText(ConsoleUtils.formatInt(-1));
        threeValueBinding.valueCenter.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.console_text_gray));
        threeValueBinding.unitCenter.setVisibility(View.GONE);

        threeValueBinding.valueRight.setText(ConsoleUtils.formatInt(-1));
        threeValueBinding.valueRight.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.console_text_gray));
        threeValueBinding.unitRight.setVisibility(View.GONE);

        cardFrameBinding.llRegion.setVisibility(View.GONE);
        scheduleTextSizeAdjust();
    }

    public final void showRegionSelectDialog() {
        // The dialog is built before the checks below and opens with the cached region as the
        // current choice.
        RegionSelectDialog regionSelectDialog = RegionSelectDialog.newInstance(ConsoleCacheUtils.getInstance().getRegionModel(), this::onRegionSelected);
        // A fragment manager is needed to show the dialog, so if the view's context is not an
        // HCActivity the tap does nothing.
        FragmentActivity fragmentActivity = CastUtils.castOrNull(cardFrameBinding.getRoot().getContext(), HCActivity.class);
        if (fragmentActivity == null) {
            return;
        }
        // With no regions loaded the tap only starts a load and returns; the user has to tap again
        // once the regions are available.
        if (SafeListUtils.isEmpty(RegionManager.getInstance().getRegions())) {
            RegionManager.getInstance().loadRegions();
            HCLog.e(TAG, "no regions for display");
            return;
        }
        regionSelectDialog.show(fragmentActivity.getSupportFragmentManager(), regionSelectDialog.getDialogTag());
    }

    private void onRegionSelected(HCRegionModel regionModel) {
        HCRegionModel selectedRegionModel = ConsoleCacheUtils.getInstance().getRegionModel();
        // A null choice, or one equal to the cached region, changes nothing and triggers no
        // reload.
        if (regionModel == null || regionModel.isSame(selectedRegionModel)) {
            HCLog.i(TAG, "same !!!");
            return;
        }
        // The choice replaces the cached region before the card requests its data again, so
        // choosing the same region later is caught by the check above.
        ConsoleCacheUtils.getInstance().saveRegionModel(regionModel);
        requestCardData("logic");
    }

    public final void bindMonitorStatistics(HCConsoleResourceModel resourceModel) {
        // Statistics are matched by dimension, and unknown dimensions are ignored. A column whose
        // dimension is absent keeps its previous text and color. Each value is parsed as a float,
        // with -1 when it cannot be parsed, so "abc" is drawn as the formatted -1 in gray.
        for (HCConsoleResourceModel.MonitorStatistic statistic : resourceModel.getMonitorStatistics()) {
            float usageValue = NumberUtils.parseFloatOr(statistic.getValue(), -1.0F);
            switch (statistic.getDimension()) {
                case "project_name":
                    String projectName = statistic.getValue();
                    // A blank project name still makes the row visible, only with empty text.
                    cardFrameBinding.tvRegionText.setText(StringUtils.isBlank(projectName) ? "" : projectName);
                    cardFrameBinding.llRegion.setVisibility(View.VISIBLE);
                    break;
                case "cpu_util":
                    threeValueBinding.valueLeft.setText(ConsoleUtils.formatDecimal(usageValue));
                    // CPU uses three color tiers: 72.5 is above 50 and gets the warning color, 30
                    // is above 0 and gets c0, and 0 or an unparsed -1 is gray.
                    int color = ContextCompat.getColor(cardFrameBinding.getRoot().getContext(),
                            usageValue > 50
                                    ? R.color.console_cloud_monitor_warning
                                    : (usageValue > 0 ? R.color.hc_color_c0 : R.color.console_text_gray));
                    threeValueBinding.valueLeft.setTextColor(color);
                    threeValueBinding.unitLeft.setTextColor(color);
                    threeValueBinding.unitLeft.setVisibility(View.VISIBLE);
                    break;
                case "disk_read_bytes_rate":
                    threeValueBinding.valueCenter.setText(ConsoleUtils.formatDecimal(usageValue));
                    // Disk and network use two tiers only: a positive value gets c0, and anything
                    // else is gray.
                    int diskReadBytesColor = ContextCompat.getColor(cardFrameBinding.getRoot().getContext(),
                            usageValue > 0 ? R.color.hc_color_c0 : R.color.console_text_gray);
                    threeValueBinding.valueCenter.setTextColor(diskReadBytesColor);
                    threeValueBinding.unitCenter.setTextColor(diskReadBytesColor);
                    threeValueBinding.unitCenter.setVisibility(View.VISIBLE);
                    break;
                case "network_incoming_bytes_rate_inband":
                    threeValueBinding.valueRight.setText(ConsoleUtils.formatDecimal(usageValue));
                    int networkIncomingBytesColor = ContextCompat.getColor(cardFrameBinding.getRoot().getContext(),
                            usageValue > 0 ? R.color.hc_color_c0 : R.color.console_text_gray);
                    threeValueBinding.valueRight.setTextColor(networkIncomingBytesColor);
                    threeValueBinding.unitRight.setTextColor(networkIncomingBytesColor);
                    threeValueBinding.unitRight.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
        scheduleTextSizeAdjust();
    }

    public final void scheduleTextSizeAdjust() {
        // Posted so it runs after layout, when the column and unit widths are measured; run
        // synchronously on a first bind, those widths could still be zero.
        cardFrameBinding.getRoot().post(this::adjustTextSizes);
    }

    private void adjustTextSizes() {
        // The center column's width, minus the H8 dimension (8 px if it cannot be resolved), is
        // the width budget for all three columns. Each value then loses its own unit's width: a
        // 200 px column with H8 = 8 and a 40 px unit leaves 152 px for the digits.
        int maxWidth = threeValueBinding.spaceCenter.getWidth()
                - ResourceSafeUtils.getDimensionPixelSizeSafe(cardFrameBinding.getRoot().getContext(),
                R.dimen.console_common_H8,
                8);
        float fittedLeftTextSize = FontSizeFitter.fitTextSize(threeValueBinding.valueLeft.getText().toString(),
                maxWidth - threeValueBinding.unitLeft.getWidth(), textSize);
        float fittedCenterTextSize = FontSizeFitter.fitTextSize(threeValueBinding.valueCenter.getText().toString(),
                maxWidth - threeValueBinding.unitCenter.getWidth(), textSize);
        float fittedRightTextSize = FontSizeFitter.fitTextSize(threeValueBinding.valueRight.getText().toString(),
                maxWidth - threeValueBinding.unitRight.getWidth(), textSize);
        threeValueBinding.valueLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedLeftTextSize);
        threeValueBinding.valueCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedCenterTextSize);
        threeValueBinding.valueRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedRightTextSize);
    }
}
