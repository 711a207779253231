/*
 * Shows a discover channel's web page in a WebView beneath a header sized to the status bar, with
 * pull-to-refresh. newInstance serializes the channel info into the arguments. initView binds the
 * views, wires the WebView and refresh callbacks, reads requestUrl and pageTitle from the
 * channel's application params, loads the page and registers a console sync listener. Every load
 * goes through loadPage, whether from startup, retry, pull-to-refresh or a sync event, and each
 * time it checks the network and applies cookie and user agent rules. The page load callbacks
 * start and finish drive the progress bar and end any active refresh.
 */
package com.ralrerel.hcgalaxy.explore;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UbaTracker;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.databinding.FragmentExploreGalaxyBinding;
import com.ralrerel.hcgalaxy.panguagent.FileChooserChromeClient;
import com.ralrerel.hcmobileframework.activity.HCBaseFragment;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.memorycenter.model.DiscoverChannelTabInfo;

import java.util.Map;

import unnamed.AppInfoHelper;
import unnamed.DensityUtils;
import unnamed.AccountManager;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import unnamed.GsonUtils;
import unnamed.MapUtils;
import unnamed.NetworkUtils;
import unnamed.PageLoadMonitor;
import unnamed.RefreshController;
import unnamed.RefreshListener;
import unnamed.SdkInfoProvider;
import unnamed.StringUtils;
import unnamed.WebViewTipHelper;

public class ExploreGalaxyFragment extends HCBaseFragment
        implements RefreshListener,
        GalaxyWebViewClient.PageLoadListener {
    /**
     * Header height in dp, before the status bar height is added in initView.
     */
    private static final int REFRESH_OFFSET = 97;

    /**
     * Appended to the WebView user agent only in partner mode and stripped again otherwise.
     */
    private static final String USER_AGENT_SUFFIX = "/hwidOAuthSDK_ver/pcloudApp/PartnerModeHome/HCGalaxy/1.0.0";

    public FragmentExploreGalaxyBinding binding;

    public String requestUrl;

    public String pageTitle;

    public int headerHeight;

    /**
     * Set only when the user pulls to refresh; it stays null for loads started any other way.
     */
    public RefreshController refreshController;

    /**
     * Added to the global registry by initView and removed in onDestroyView.
     */
    public EventListener consoleSyncListener;

    public static void reloadFragment(ExploreGalaxyFragment fragment) {
        fragment.loadPage();
    }

    /**
     * Ends the refresh spinner if one is running, and does nothing before the first
     * pull-to-refresh.
     */
    private void cancelRefresh() {
        if (refreshController != null && refreshController.isRefreshing()) {
            refreshController.finishRefresh();
        }
    }

    /**
     * 根据状态栏高度计算 Header 和刷新区域偏移
     */
    private void adjustLayoutHeights() {
        RelativeLayout.LayoutParams headerParams =
                (RelativeLayout.LayoutParams) binding.viewTop.getLayoutParams();
        headerParams.height = headerHeight;
        binding.viewTop.setLayoutParams(headerParams);

        RelativeLayout.LayoutParams refreshParams =
                (RelativeLayout.LayoutParams) binding.refreshLayout.getLayoutParams();
        // The refresh layout's top margin equals the header height, so it starts right under the
        // header instead of overlapping it.
        refreshParams.topMargin = headerHeight;
        binding.refreshLayout.setLayoutParams(refreshParams);
    }

    private void registerConsoleSyncObserver() {
        ListenerRegistry2.getInstance()
                .addListener(
                        "consoleSyncSuccess",
                        consoleSyncListener = new EventListener() {
                            @Override
                            public void update(String message) {
                                HCLog.i("HCConsoleFragment", "consoleSyncSuccessObserver  update  !!!");
                                // A sync event triggers a reload only when the page load monitor
                                // reports that a refresh is needed.
                                if (PageLoadMonitor.getInstance().needsRefresh()) {
                                    reloadFragment(ExploreGalaxyFragment.this);
                                }
                            }
                        });
    }

    /**
     * 创建 ExploreGalaxyFragment 实例
     *
     * @param discoverChannelTabInfo 频道数据
     * @return Fragment 实例
     */
    public static ExploreGalaxyFragment newInstance(DiscoverChannelTabInfo discoverChannelTabInfo) {
        ExploreGalaxyFragment fragment = new ExploreGalaxyFragment();
        Bundle bundle = new Bundle();
        // Stored as JSON under the key that initView reads back.
        bundle.putString("exploreGalaxyParams", GsonUtils.toJson(discoverChannelTabInfo));
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }

    public final void loadPage() {
        binding.chromeTipBinding.tipView.setVisibility(
                WebViewTipHelper.shouldShowTip(binding.webView) ? View.VISIBLE : View.GONE);

        // An offline load goes straight to the error state and skips cookie and user agent setup.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showErrorState(true);
            return;
        }
        // Partner-mode cookies are written for the request URL and flushed before loadUrl, so the
        // request can carry them.
        if (AccountManager.getInstance().isPartnerMode() && AppInfoHelper.shouldSyncCookie()) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(requestUrl, SdkInfoProvider.getInstance().getCookie());
            cookieManager.flush();
        }
        WebSettings settings = binding.webView.getSettings();
        String userAgentString = settings.getUserAgentString();
        if (AccountManager.getInstance().isPartnerMode()) {
            // The contains checks stop repeated loads from appending the suffix twice, and the
            // else branch removes it when partner mode is off.
            if (!userAgentString.contains(USER_AGENT_SUFFIX)) {
                settings.setUserAgentString(userAgentString + USER_AGENT_SUFFIX);
            }
        } else {
            if (userAgentString.contains(USER_AGENT_SUFFIX)) {
                settings.setUserAgentString(userAgentString.replace(USER_AGENT_SUFFIX, ""));
            }
        }
        binding.webView.loadUrl(requestUrl);
    }

    /**
     * 恢复错误与正常页面状态
     *
     * @param isError 是否为错误状态
     */
    public final void showErrorState(boolean isError) {
        if (isError) {
            cancelRefresh();
        }
        // Error and normal states are opposites: the error state hides the progress bar and
        // WebView and shows the retry view.
        binding.progressBar.setVisibility(isError ? View.GONE : View.VISIBLE);
        binding.webView.setVisibility(isError ? View.GONE : View.VISIBLE);
        binding.errorView.setVisibility(isError ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explore_galaxy;
    }

    @Override
    public void finish() {
        // Jumps to full progress, then hides the bar 500 ms later.
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            binding.progressBar.setProgress(100);
            binding.webView.postDelayed(() -> hideProgressBar(), 500);
        }
        cancelRefresh();
    }

    @Override
    public String getLogTag() {
        return "HCConsoleFragment";
    }

    @Override
    public void onClick(View view) {
        // Tapping the error view restores the normal state and retries the load.
        if (view.getId() == R.id.error_view) {
            showErrorState(false);
            loadPage();
        }
    }

    @Override
    public void trackPageView() {
        UbaTracker.getInstance().recordPage("ExploreGalaxyFragment");
    }

    @Override
    public void start() {
        if (binding.progressBar.getVisibility() == View.GONE) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        int progress = binding.progressBar.getProgress();
        // Moves three quarters of the remaining distance toward 100, with truncation: repeated
        // calls go 0, 75, 93, 98, then stay at 99, so only finish sets 100.
        binding.progressBar.setProgress((int) (progress + (100 - progress) * 0.75));
    }

    @Override
    public void initView(View view) {
        binding = FragmentExploreGalaxyBinding.bind(view);
        int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        // Header height in pixels: the REFRESH_OFFSET value converted by dp2px plus the status bar
        // height, which adjustLayoutHeights then applies to the header and the refresh layout.
        headerHeight = DensityUtils.dp2px(getContext(), REFRESH_OFFSET) + statusBarHeight;
        adjustLayoutHeights();
        GalaxyWebViewClient webViewClient = new GalaxyWebViewClient();
        webViewClient.setPageLoadListener(this);
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(
                new FileChooserChromeClient(getActivity(), binding.webView));
        // Only pull-to-refresh is used: load more is turned off and onRefresh handles the pull.
        binding.refreshLayout.setLoadMoreEnabled(false);
        binding.refreshLayout.setRefreshListener(this);
        binding.errorView.setOnClickListener(this);
        // The bundle is used without a null check, so the fragment must be created through
        // newInstance.
        Bundle arguments = getArguments();
        String exploreGalaxyParams = arguments.getString("exploreGalaxyParams");
        // Each missing piece of channel data logs and returns, leaving requestUrl unset, the page
        // unloaded and no sync listener registered.
        if (StringUtils.isEmpty(exploreGalaxyParams)) {
            HCLog.e("HCConsoleFragment", "contentModelJson is empty !!!");
            return;
        }
        DiscoverChannelTabInfo tabInfo =
                GsonUtils.fromJson(exploreGalaxyParams, DiscoverChannelTabInfo.class);
        if (tabInfo == null) {
            HCLog.e("HCConsoleFragment", "discoverChannelTabInfo is null !!!");
            return;
        }
        HCApplicationInfo appInfo = tabInfo.getApplicationInfo();
        if (appInfo == null) {
            HCLog.e("HCConsoleFragment", "discoverChannelTabInfo hcApplicationInfo is null !!!");
            return;
        }
        Map<String, String> params = appInfo.getParams();
        if (MapUtils.isEmpty(params)) {
            HCLog.e("HCConsoleFragment", "discoverChannelTabInfo hcApplicationInfo is null !!!");
            return;
        }
        requestUrl = params.get("requestUrl");
        pageTitle = params.get("pageTitle");
        if (StringUtils.isEmpty(requestUrl)) {
            HCLog.e("HCConsoleFragment", "discoverChannelTabInfo hcApplicationInfo  url is null !!!");
            return;
        }
        // The sync listener is registered only after a valid URL is found and the first load has
        // started.
        loadPage();
        registerConsoleSyncObserver();
    }

    @Override
    public void onRefresh(@NonNull RefreshController refreshLayout) {
        HCLog.i("HCConsoleFragment", "onRefresh!!!!!!");
        // Kept so that finish and the error state can end this refresh through cancelRefresh.
        this.refreshController = refreshLayout;
        loadPage();
    }

    @Override
    public void onDestroyView() {
        // Without this removal the global registry keeps the anonymous listener, and with it this
        // fragment, and sync events would still call loadPage.
        ListenerRegistry2.getInstance().removeListener("consoleSyncSuccess", consoleSyncListener);
        super.onDestroyView();
    }

    @Override
    public boolean showsTitleBar() {
        return false;
    }
}
