/*
 * Fragment that shows a web page inside an activity bar, with network and page error views around
 * it. newInstance stores the URL in the arguments, onCreate reads it into pageUrl, and
 * onCreateView finds the views, builds the config, sets cookies and makes the first load attempt
 * before registering listeners. checkNetworkAndLoad and loadPage decide between showing errors and
 * handing the page to ActivitysBarWebLoader. Listeners from ListenerRegistry2 reload on a URL
 * refresh or reconnect and are removed in onDestroyView.
 */
package com.ralrerel.hcgalaxy.activitysbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.widget.HCSkeletonView;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;

import unnamed.ActivitysBarWebLoader;
import unnamed.AppConfig;
import unnamed.DebouncedClickListener2;
import unnamed.EventListener;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.NetworkErrorHelper;
import unnamed.StringUtils;
import unnamed.URLUtils;

/**
 * RX - 活动PB fragment.
 *
 */
public class HCRXActivitysBarFragment extends Fragment {
    private static final String TAG = "HCRXActivitysBarFragment";
    private static final String PAGER_URL = "pagerUrl";

    public GHWebView webView;
    public HCSkeletonView skeletonView;
    public ProgressBar progressBar;
    public GHConfigModel configModel;
    public RelativeLayout errorNetLayout;

    public RelativeLayout errorPagerLayout;

    public TextView errorMessage;

    /**
     * Set to true on every loadPage call that reaches the loader; only disableAutoLoad sets it to
     * false.
     */
    public boolean canAutoLoad = true;

    /**
     * Comes from the "pagerUrl" argument and is replaced by refreshUrl; loadPage trims it in
     * place.
     */
    public String pageUrl;

    private EventListener refreshUrlListener;

    private EventListener netChangeListener;

    /**
     * 创建定义主页的fragment.
     *
     * @param url 主页的地址。
     * @return 返回该fragment。
     */
    public static HCRXActivitysBarFragment newInstance(String url) {
        // The URL travels in the arguments Bundle, which the framework keeps when it recreates the
        // fragment, so onCreate can read it back.
        HCRXActivitysBarFragment fragment = new HCRXActivitysBarFragment();
        Bundle bundle = new Bundle();
        {
            bundle.putString(PAGER_URL, url);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    public GHConfigModel getConfigModel() {
        return configModel;
    }

    public GHWebView getWebView() {
        return webView;
    }

    public HCSkeletonView getSkeletonView() {
        return skeletonView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public final void initConfig() {
        // Reads pageUrl, so it must run after onCreate. The page is marked as needing no login,
        // with level "1".
        configModel = new GHConfigModel();
        configModel.setRequestURL(pageUrl);
        configModel.setNeedLogin("false");
        configModel.setLevel("1");
    }

    public final void initCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // The file-scheme setting is static and applies to the whole app, while third-party
        // cookies are enabled only for this fragment's web view.
        CookieManager.setAcceptFileSchemeCookies(true);
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // Because initConfig sets needLogin to "false", this evaluates to false; the flag is only
        // logged before the first load.
        boolean loginLimit = "true".equalsIgnoreCase(configModel.getNeedLogin());
        HCLog.d(TAG, "initData | loginLimit = " + loginLimit);
        checkNetworkAndLoad();
    }

    public final void bindListeners() {
        refreshUrlListener = new EventListener() {
            @Override
            public void update(String url) {
                HCLog.d(TAG, "refresh url");
                HCRXActivitysBarFragment.this.refreshUrl(url);
            }
        };
        // Registered after the first load attempt in onCreateView, and removed in onDestroyView
        // under the same key.
        ListenerRegistry2.getInstance().addListener("refresh_activity_bar_url", refreshUrlListener);

        // Tapping the page error view retries the full network check and load.
        errorPagerLayout.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                HCRXActivitysBarFragment.this.checkNetworkAndLoad();
            }
        });

        // 网络变化时重新加载.
        netChangeListener = new NetChangeObserver();
        ListenerRegistry2.getInstance().addListener("net_change", netChangeListener);
        // 添加点击打开网络设置逻辑.
        errorNetLayout.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                NetworkErrorHelper.getInstance().reportErrorClick("商务");
                NetworkErrorHelper.getInstance().openNetworkSettings();
            }
        });
    }

    /**
     * 网络变化时进行处理的监听类.
     */
    public class NetChangeObserver extends EventListener {
        @Override
        public void update(String value) {
            // Only the exact value "connect" reloads; any other value, including null, shows the
            // network error bar and reports its exposure.
            if ("connect".equals(value)) {
                checkNetworkAndLoad();
            } else {
                errorNetLayout.setVisibility(View.VISIBLE);
                NetworkErrorHelper.getInstance().reportErrorExpose();
            }
        }
    }

    public boolean isCanAutoLoad() {
        return canAutoLoad;
    }

    public final void showError(String message) {
        // Shows the page error view with the message and also the network error bar, whatever the
        // cause.
        errorPagerLayout.setVisibility(View.VISIBLE);
        errorMessage.setText(message);
        errorNetLayout.setVisibility(View.VISIBLE);
    }

    public void disableAutoLoad() {
        canAutoLoad = false;
    }

    public final void loadPage() {
        HCLog.i(TAG, "loadPage | url = " + pageUrl);
        // An empty or invalid URL stops here with the server error message, and no loader is
        // created.
        if (StringUtils.isEmpty(pageUrl)) {
            HCLog.w(TAG, "loadPage | url is empty!");
            showError(HCLanguage.getString("t_global_server_error"));
            return;
        }
        // Validation runs on the trimmed URL, and the trimmed value is kept in pageUrl.
        pageUrl = pageUrl.trim();
        if (!URLUtils.isValidUrl(pageUrl)) {
            HCLog.w(TAG, "loadPage | url is illegal!");
            showError(HCLanguage.getString("t_global_server_error"));
            return;
        }
        // Hides any earlier page error before handing off; a fresh ActivitysBarWebLoader is made
        // for each load.
        errorPagerLayout.setVisibility(View.GONE);
        ActivitysBarWebLoader webLoader = new ActivitysBarWebLoader(this, configModel, webView);
        canAutoLoad = true;
        webLoader.loadUrl();
    }

    public final void checkNetworkAndLoad() {
        // AppConfig.isConfigured on the host activity serves as the network test. When it fails,
        // the page is not loaded and both error views show.
        if (AppConfig.isConfigured(getActivity())) {
            errorNetLayout.setVisibility(View.GONE);
            loadPage();
        } else {
            HCLog.d(TAG, "netWork is error !!!");
            showError(HCLanguage.getString("t_global_network_error"));
            errorNetLayout.setVisibility(View.VISIBLE);
            NetworkErrorHelper.getInstance().reportErrorExpose();
        }
    }

    public void refreshUrl(String url) {
        // Updates both pageUrl and the config so they agree, then loads directly, skipping the
        // check that checkNetworkAndLoad does.
        pageUrl = url;
        configModel.setRequestURL(pageUrl);
        loadPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments pageUrl stays null, and initConfig passes that on to the config.
            pageUrl = bundle.getString(PAGER_URL);
        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bar, container, false);
        errorNetLayout = view.findViewById(R.id.rl_error_net_title);
        webView = view.findViewById(R.id.gh_web_view);
        progressBar = view.findViewById(R.id.pb);
        skeletonView = view.findViewById(R.id.sv_loading);
        TextView authenticationText = view.findViewById(R.id.textview_authentication);

        errorPagerLayout = view.findViewById(R.id.rl_error_pager);
        errorMessage = view.findViewById(R.id.tv_error_message);

        authenticationText.setText(HCLanguage.getString("t_global_network_error"));

        // Order matters. The views must be found before initCookies, whose checkNetworkAndLoad
        // uses the error views, and initConfig must come first because initCookies reads
        // configModel.
        initConfig();
        initCookies();
        bindListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters by the same keys and listener instances that bindListeners used, before the
        // view hierarchy is released.
        ListenerRegistry2.getInstance().removeListener("refresh_activity_bar_url", refreshUrlListener);
        ListenerRegistry2.getInstance().removeListener("net_change", netChangeListener);
        super.onDestroyView();
    }
}
