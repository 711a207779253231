/*
 * Shows a security score tile: a ring with the score, a list of attack, vulnerability and
 * compliance counts, and an update time, or an empty state with a learn-more button. loadFloorUi
 * sets the title and picks the tracking ids by floorType. It also matches the model's child
 * contents, by localized title, to four navigation targets. refreshUI then walks the monitor
 * statistics by dimension and fills the ring and the list. Each click reports an event with the
 * current tracking ids, then resolves an application scheme and routes to it. A fallback info with
 * id "alarm" is used when a target was never matched.
 */
package com.ralrerel.hcconsole.console.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ViewSecurityScoreBinding;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcconsole.datamodel.HCConsoleResourceModel;
import com.ralrerel.hcconsole.ui.adapter.HCSecurityScoreAdapter;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventReporter;
import unnamed.CloudConfig;
import unnamed.FontUtil;
import unnamed.NumberUtils;
import unnamed.SafeListUtils;
import unnamed.HCLanguage;
import unnamed.StringUtils;
import unnamed.UserProfile;
import unnamed.Router;

/**
 * 综合监控台瓦片-安全评分和告警
 */
public class SecurityScoreHolder extends BaseTabFloorHolder {
    private static final String TAG = "SecurityScoreHolder";

    /**
     * These four stay null until updateAppInfos finds a content whose title matches. They keep
     * earlier values if a later model has no match.
     */
    public HCApplicationInfo scoreInfo;
    public HCApplicationInfo attackInfo;
    public HCApplicationInfo vulnerabilityInfo;
    public HCApplicationInfo complianceInfo;
    public ViewSecurityScoreBinding binding;
    public HCSecurityScoreAdapter adapter;

    /**
     * Both stay empty until loadFloorUi sets them; a click before that reports empty ids.
     */
    public String trackPageId = "";
    public String trackEventName = "";

    public SecurityScoreHolder(int type, @NonNull View itemView) {
        super(type, itemView);
    }

    @Override
    public void initViews() {
        binding = ViewSecurityScoreBinding.bind(itemView);
        binding.title.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
        binding.securityScoreList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        adapter = new HCSecurityScoreAdapter();
        binding.securityScoreList.setAdapter(adapter);
        // The empty state starts hidden; showContent and showEmptyContent later switch between it
        // and the content views.
        binding.emptyDataBinding.getRoot().setVisibility(View.GONE);
        binding.emptyDataBinding.ivEmptyResourceImg.setImageResource(R.drawable.svg_safe_score_empty);
        binding.emptyDataBinding.tvEmptyResourceHint.setText(itemView.getContext().getString(R.string.m_console_empty_security_score_hint));
        binding.emptyDataBinding.tvEmptyResourceBuy.setText(itemView.getContext().getString(R.string.m_console_learn_more));
        binding.emptyDataBinding.tvEmptyResourceBuy.setBackgroundResource(R.drawable.bg_resource_empty_learn_more);
        binding.emptyDataBinding.tvEmptyResourceBuy.setTextColor(itemView.getContext().getColor(R.color.hc_color_c0));
        binding.emptyDataBinding.tvEmptyResourceBuy.setTypeface(FontUtil.loadMediumTypeface(itemView.getContext()));
        // Registers listeners on binding views and on the adapter, so it must run after both
        // exist.
        setupListeners();
    }

    @Override
    public void showEmptyUi() {
        showEmptyContent();
    }

    @Override
    public void loadFloorUi(HCConsoleContentModel hcConsoleContentModel) {
        // A null model leaves the title, the four targets and the tracking ids as they were.
        if (hcConsoleContentModel == null) {
            HCLog.warn(TAG, "loadFloorUi hcConsoleContentModel is null");
            return;
        }
        binding.title.setText(hcConsoleContentModel.getTitle());
        updateAppInfos(hcConsoleContentModel);
        // floorType comes from the base holder. The value 3 selects one id pair, and any other
        // value selects the other.
        if (floorType == 3) {
            trackPageId = "HCApp.Console.security.002";
            trackEventName = "security_SecurityScore";
        } else {
            trackPageId = "HCApp.Console.Overview.006";
            trackEventName = "overview_SecurityScore";
        }
    }

    @Override
    public void refreshUI(HCConsoleData consoleData) {
        // A missing data object or resource model shows the empty state and leaves the ring and
        // the list unchanged.
        if (consoleData == null || consoleData.getConsoleResourceModel() == null) {
            HCLog.warn(TAG, "refreshUI data model is null");
            showEmptyContent();
            return;
        }
        List<HCConsoleResourceModel.MonitorStatistic> statistics = consoleData.getConsoleResourceModel().getMonitorStatistics();
        if (SafeListUtils.isEmpty(statistics)) {
            HCLog.warn(TAG, "refreshUI statistics is null");
            showEmptyContent();
            return;
        }
        // Content is shown before the loop. Null items and unknown dimensions are skipped without
        // affecting what is shown.
        showContent();
        // Rebuilt on every call, in statistic order. UserProfile only carries data here: orgId
        // holds the dimension key that onStatisticClick switches on, nickname holds the label, and
        // avatarUrl holds the raw value string.
        List<UserProfile> safeScores = new ArrayList<>();
        for (HCConsoleResourceModel.MonitorStatistic item : statistics) {
            if (item == null) {
                continue;
            }
            switch (item.getDimension()) {
                case "securityScore":
                    // A value that does not parse becomes 100. For example, "87" sets 87, and ""
                    // or "abc" sets 100.
                    // The ring takes degrees and the text to show: a score of 87 sweeps 313.2 degrees.
                    int score = NumberUtils.parseIntOrDefault(item.getValue(), 100);
                    binding.scoreRateView.setProgress(score * 3.6f, String.valueOf(score));
                    break;
                case "attack": {
                    UserProfile userProfile = new UserProfile();
                    userProfile.setOrgId("attack");
                    userProfile.setNickname(itemView.getContext().getString(R.string.m_console_safe_score_attack));
                    userProfile.setAvatarUrl(item.getValue());
                    safeScores.add(userProfile);
                    break;
                }
                case "vulnerability": {
                    UserProfile userProfile = new UserProfile();
                    userProfile.setOrgId("vulnerability");
                    userProfile.setNickname(itemView.getContext().getString(R.string.m_console_safe_score_vulnerability));
                    userProfile.setAvatarUrl(item.getValue());
                    safeScores.add(userProfile);
                    break;
                }
                case "complianceCheck": {
                    UserProfile userProfile = new UserProfile();
                    userProfile.setOrgId("complianceCheck");
                    userProfile.setNickname(itemView.getContext().getString(R.string.m_console_safe_score_complianceCheck));
                    userProfile.setAvatarUrl(item.getValue());
                    safeScores.add(userProfile);
                    break;
                }
                case "updateTime": {
                    // The raw value is formatted into the update-time string resource unchanged.
                    binding.subTitle.setText(itemView.getContext().getString(R.string.m_console_safe_score_update_time, item.getValue()));
                    break;
                }
            }
        }
        // If no count dimensions arrive, the adapter gets an empty list while the content stays
        // visible. If no securityScore arrives, the ring keeps its previous value.
        adapter.setSafeScores(safeScores);
    }

    /**
     * Distinct per holder, so this tile's cached data is stored separately from the threat alert
     * tile.
     */
    @Override
    public String getCacheKey() {
        return "console_security_monitor_cache_key_v2";
    }

    public final void setupListeners() {
        // The score ring and "more" both open the score target; they differ only in the reported
        // label.
        binding.scoreRateView.setOnClickListener(this::onScoreClick);
        binding.moreView.setOnClickListener(this::onAllClick);
        // Static because it uses only singletons and no holder state.
        binding.emptyDataBinding.tvEmptyResourceBuy.setOnClickListener(SecurityScoreHolder::onGalaxyClick);
        adapter.setOnItemClickListener(this::onStatisticClick);
    }

    private void onScoreClick(View view) {
        trackClick("安全评分");
        openScoreInfo();
    }

    private void onAllClick(View view) {
        trackClick("全部");
        openScoreInfo();
    }

    /**
     * The learn-more URL from the cloud configuration is passed as requestUrl to the "galaxy"
     * page. Whatever openPage returns goes straight to the router.
     */
    public static void onGalaxyClick(View view) {
        Map<String, String> params = new HashMap<>();
        params.put("requestUrl", CloudConfig.getInstance().getSecurityScoreLearnMoreUrl());
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", params));
    }

    private void onStatisticClick(String item) {
        // Keys other than the three handled here do nothing and report nothing.
        switch (item) {
            case "attack":
                trackClick("威胁告警");
                openAttackInfo();
                break;
            case "vulnerability":
                trackClick("安全漏洞");
                openVulnerabilityInfo();
                break;
            case "complianceCheck":
                trackClick("基线异常");
                openComplianceInfo();
                break;
        }
    }

    public final void openScoreInfo() {
        String scoreUrl = HCApplicationCenter.getInstance().resolveApplicationScheme(ensureInfo(scoreInfo));
        Router.getInstance().openUrl(scoreUrl);
    }

    public final void openAttackInfo() {
        String attackUrl = HCApplicationCenter.getInstance().resolveApplicationScheme(ensureInfo(attackInfo));
        Router.getInstance().openUrl(attackUrl);
    }

    public final void openVulnerabilityInfo() {
        String vulUrl = HCApplicationCenter.getInstance().resolveApplicationScheme(ensureInfo(vulnerabilityInfo));
        Router.getInstance().openUrl(vulUrl);
    }

    public final void openComplianceInfo() {
        String complianceUrl = HCApplicationCenter.getInstance().resolveApplicationScheme(ensureInfo(complianceInfo));
        Router.getInstance().openUrl(complianceUrl);
    }

    /**
     * The fallback is built on each call and not stored, so the field stays null and the next
     * click builds it again.
     */
    public final HCApplicationInfo ensureInfo(HCApplicationInfo applicationInfo) {
        if (applicationInfo == null) {
            applicationInfo = new HCApplicationInfo();
            applicationInfo.setId("alarm");
        }
        return applicationInfo;
    }

    /**
     * Each item is matched by comparing its title with localized strings, so a title in another
     * language matches none. When several items share a title, the last one wins. Empty contents
     * leave all four targets unchanged.
     */
    public final void updateAppInfos(HCConsoleContentModel hcConsoleContentModel) {
        List<HCConsoleContentModel> applicationInfos = hcConsoleContentModel.getContents();
        if (SafeListUtils.isEmpty(applicationInfos)) {
            HCLog.info(TAG, "updateAppId contents empty");
            return;
        }

        for (HCConsoleContentModel info : applicationInfos) {
            if (StringUtils.equals(info.getTitle(), HCLanguage.getString("m_console_monitor_security_score"))) {
                scoreInfo = info.getApplicationInfo();
            } else if (StringUtils.equals(info.getTitle(), HCLanguage.getString("m_console_monitor_attack"))) {
                attackInfo = info.getApplicationInfo();
            } else if (StringUtils.equals(info.getTitle(), HCLanguage.getString("m_console_monitor_vulnerability"))) {
                vulnerabilityInfo = info.getApplicationInfo();
            } else if (StringUtils.equals(info.getTitle(), HCLanguage.getString("m_console_monitor_compliance_check"))) {
                complianceInfo = info.getApplicationInfo();
            }
        }
    }

    /**
     * The last report argument is null, whereas RecentlyUsedHolder passes a page name there.
     */
    public final void trackClick(String eventLabel) {
        EventReporter.getInstance().report(trackPageId, trackEventName, "click", eventLabel, null);
    }

    /**
     * Shows the subtitle and content and hides the empty view, always together, so the two states
     * never overlap.
     */
    public final void showContent() {
        binding.subTitle.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.emptyDataBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * The inverse of showContent: the empty view is shown while the subtitle and content are
     * hidden.
     */
    public final void showEmptyContent() {
        binding.emptyDataBinding.getRoot().setVisibility(View.VISIBLE);
        binding.subTitle.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
    }
}
