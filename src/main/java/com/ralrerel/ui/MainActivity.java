package com.ralrerel.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.R;
import com.ralrerel.databinding.ActivityMainBinding;
import com.ralrerel.hccommonui.tabbar.HCTabBar;
import com.ralrerel.hccommonui.tabbar.HCTabBar.TabConfig;
import com.ralrerel.hccommonui.tabbar.HCTabBar.TabHolder;
import com.ralrerel.hchomepage.HCRXHomeFragment;
import com.ralrerel.hchomepage.popupnotice.model.PopUpNoticeModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.commonmodel.HCUpdateData;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.memorycenter.model.HCHomeTabsInfoModel;
import com.ralrerel.hcwidget.network.NetworkStatusChangedReceiver;
import com.ralrerel.utils.MainActivityManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventListener;
import unnamed.SessionState;
import unnamed.FontUtil;
import unnamed.CastUtils;
import unnamed.SyncLoginStatusManager;
import unnamed.TitleBarView;
import unnamed.HomeTabDataCenter;
import unnamed.ActivityStack;
import unnamed.ConsoleConfigManager;
import unnamed.ActivityUtils2;
import unnamed.HomeTabsLogic;
import unnamed.RecommendViewManager;
import unnamed.UseCase;
import unnamed.BuildUtil;
import unnamed.ModeSwitcher;
import unnamed.DensityUtils;
import unnamed.CacheManager;
import unnamed.AppExitUtils;
import unnamed.DataCenter;
import unnamed.UserDataCenter;
import unnamed.ServiceRegistry2;
import unnamed.StringUtils;
import unnamed.SafeProtectManager;
import unnamed.GetUnreadMessageCountUseCase;
import unnamed.ShortcutUtils;
import unnamed.PopUpNoticeCallback;
import unnamed.LauncherIntervalManager;
import unnamed.ServiceManager;
import unnamed.PopUpNoticeLogic;
import unnamed.MicroAppBlacklistLogic;
import unnamed.AppLogReporter;
import unnamed.StatInfo;
import unnamed.ListenerRegistry2;
import unnamed.HCLanguage;
import unnamed.Router;
import unnamed.ToastUtils;
import unnamed.AlertDialogBuilder;
import unnamed.LoadingView;
import unnamed.HomeTabFactory;
import unnamed.ThemeApplier;
import unnamed.ChannelUtils;
import unnamed.AppUpdateManager;

public class MainActivity extends HCActivity implements LoadingView {
    private static final int DIVIDER_LENGTH = 500;
    private static final int EXIT_APP_DOUBLE_CLICK_INTERVAL = 2000;

    private static final String LOTTIE_ASSET_GREEN = "green.json";
    private static final String LOTTIE_ASSET_ORANGE = "yellow.json";
    private static final String LOTTIE_ASSET_BLUE = "blue.json";
    private static final String LOTTIE_ASSET_EMPTY = "";

    private static final String FRAGMENT_DEBUG = "debug";

    public ActivityMainBinding mActivityMainBinding;

    public long lastBackPressTime;

    public String currentTabTitle;

    public boolean isForeground = true;

    public String consoleBgColor = "";

    public float homeAlpha = 0.0F;

    public float studyAlpha = 0.0F;

    public String currentFragmentId = "";

    public String searchKeyword;

    public long lastDialogTime;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initViews must run before the scheme handling, guide page and message refresh, because
        // those read mActivityMainBinding. Apk-check observers are registered earlier so their
        // events are not missed while the views are built.
        super.onCreate(savedInstanceState);
        SyncLoginStatusManager.getInstance().init(this);
        UserDataCenter.getInstance().setResetFlag(true);
        LauncherIntervalManager.getInstance().setLogPending(true);
        HCLog.d("MainActivity", "onCreate ");
        registerApkCheckObservers();
        ShortcutUtils.addShortcuts(this);
        initViews();
        MainActivityManager.getInstance().handlePullUpScheme(this);
        if ("guide".equals(getIntent().getStringExtra("mode"))) {
            showGuidePage();
        }
        initData();
        refreshMessage();
        registerObservers();
        SessionState.getInstance().setEnabled(true);
        registerNetworkReceiver();
    }

    @Override
    public void onStart() {
        super.onStart();
        LauncherIntervalManager.getInstance().logLauncherDuration();
    }

    @Override
    public void onResume() {
        super.onResume();
        applyTheme();
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
        RecommendViewManager.getInstance().hideRecommendView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one, so later getIntent calls see it. Pages other
        // than homepage, console and mine leave the selection unchanged.
        setIntent(intent);
        String page = intent.getStringExtra("page");
        HCLog.d("MainActivity", "onNewIntent | page = " + page);
        showTab(page);
    }

    @Override
    public void onLowMemory() {
        HCLog.d("MainActivity", "onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        HCLog.d("MainActivity", "onTrimMemory level = " + level);
        super.onTrimMemory(level);
    }

    @Override public void onBackPressed() {

        HCTabBar tabBar = mActivityMainBinding.tabBar;
        Fragment fragment = tabBar.getFragmentById(tabBar.getSelectedId());
        // Back while the home fragment is in search mode leaves search first and does not count
        // toward the double-press exit.
        if (fragment instanceof HCRXHomeFragment
                && ((HCRXHomeFragment) fragment).toolBarState == HCRXHomeFragment.ToolBarState.SEARCH) {
            ((HCRXHomeFragment) fragment).onLeftButtonClick();
            return;
        }

        // A second back press within 2000 ms of the last one sends the task to the background
        // instead of finishing the activity. The first press only shows the hint and starts the
        // window.
        if (System.currentTimeMillis() - lastBackPressTime < EXIT_APP_DOUBLE_CLICK_INTERVAL) {
            moveTaskToBack(false);
        } else {
            ToastUtils.show(HCLanguage.getString("t_global_exit_double_click"));
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroy() {
        // Destroying this activity exits the whole app.
        super.onDestroy();
        AppExitUtils.exitApp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        HCTabBar tabBar = mActivityMainBinding.tabBar;

        // Focus is cleared on the home fragment before the event is dispatched normally, so the
        // return value is always the default dispatch result.
        Fragment fragment = tabBar.getFragmentById(tabBar.getSelectedId());
        if (fragment instanceof HCRXHomeFragment) {
            ((HCRXHomeFragment) fragment).clearFocusOnTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Ids not listed leave url null and the category unset, yet the click event is still sent.
        // The label is the current tab tag unless a fixed description was set.
        StatInfo statInfo = new StatInfo();
        String url = null;
        String desc = "";
        if (R.id.layout_tab_two == v.getId()) {
            statInfo.setCategory("scan");
            url = HCApplicationCenter.getInstance().openPageById("qrcode");
        } else if (R.id.layout_tab_three == v.getId()) {
            statInfo.setCategory("message");
            url = HCApplicationCenter.getInstance().openPageById("message");
        } else if (R.id.header_layout == v.getId()) {
            statInfo.setCategory("user-defined");
            desc = "自定义总览";
            url = HCApplicationCenter.getInstance().openPageById("customizedConsole");
        } else if (R.id.layout_tab_four == v.getId()) {
            statInfo.setCategory("search");
            Map<String, String> params = new HashMap<>();
            params.put("keyword", searchKeyword);
            url = HCApplicationCenter.getInstance().openPage("search", params);
        } else if (R.id.layout_tab_one == v.getId()) {
            url = HCApplicationCenter.getInstance().buildCloudAppUrl("modeSetting", null);
        }

        statInfo.setAction("click");
        statInfo.setLabel(StringUtils.isEmpty(desc) ? currentTabTitle : desc);
        UBAStatManager.getInstance().sendEvent(statInfo);
        // In basic mode, the scan and message buttons switch back to normal mode instead of
        // opening their page. Their click stats are still sent above.
        if (UserDataCenter.getInstance().isBasicMode() && (R.id.layout_tab_two == v.getId() || R.id.layout_tab_three == v.getId())) {
            ModeSwitcher.switchMode("normal");
        } else {
            Router.getInstance().openUrl(url);
        }
    }

    /**
     * String.valueOf turns a null value into the text "null", which then becomes the keyword.
     */
    private void updateSearchKey(Object searchKey) {
        searchKeyword = String.valueOf(searchKey);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void registerObservers() {
        // When logging in is successful
        ListenerRegistry2.getInstance().addListener("loginNotice", new EventListener() {
            @Override
            public void update(String val) {
                refreshMessage();
                if ("guide".equals(val)) {
                    showGuidePage();
                }
                loadTabs();

                // Initialize APP blacklist
                MicroAppBlacklistLogic.getInstance().reload();
            }
        });
        // When there is a new message
        ListenerRegistry2.getInstance().addListener("messageChange", new EventListener() {
            @Override
            public void update(String val) {
                HCLog.d("MainActivity", "message update");
                refreshMessage();
            }
        });
        ListenerRegistry2.getInstance().addListener("logoutNotice", new EventListener() {
            @Override
            public void update(String val) {
                // Reset UID when user logs out
                UBAStatManager.getInstance().putParam("UID", "");
                refreshMessage();
                rebuildTabs();
                MicroAppBlacklistLogic.getInstance().reset();
            }
        });
        ListenerRegistry2.getInstance().addListener("init_config_received", new EventListener() {
            @Override
            public void update(String val) {
                // The pull-up scheme is handled again once the config arrives, but only when the
                // safety check reports unsafe. The theme is reapplied because it depends on the
                // config model.
                if (!SafeProtectManager.getInstance().isSafeProtectEnabled()) {
                    MainActivityManager.getInstance().handlePullUpScheme(MainActivity.this);
                }
                applyTheme();
            }
        });
        registerForceUpdateObserver();
        registerConsoleObserver();
        registerChannelObserver();

        registerAppModeObserver();
        registerConsoleBgObserver();
        registerSearchObservers();
    }

    public final void registerSearchObservers() {
        ListenerRegistry2.getInstance().addListener("main_search_change_homepage", new EventListener() {
            @Override
            public void update(String val) {
                // The payload must parse as a float, or Float.parseFloat throws
                // NumberFormatException inside the listener. The value is kept so updateBackground
                // can restore it when this tab is selected again.
                homeAlpha = Float.parseFloat(val);
                setBackgroundAlpha(homeAlpha);
            }
        });

        ListenerRegistry2.getInstance().addListener("main_search_change_study", new EventListener() {
            @Override
            public void update(String val) {
                studyAlpha = Float.parseFloat(val);
                setBackgroundAlpha(studyAlpha);
            }
        });

        ListenerRegistry2.getInstance().addListener("defaultSearchKeyword", new EventListener() {
            @Override
            public void update(String val) {
                searchKeyword = val;
            }
        });

        ListenerRegistry2.getInstance().addListener("cache_send_search_stat", new EventListener() {
            @Override
            public void update(String val) {
                StatInfo statInfo = new StatInfo();
                statInfo.setCategory("search");
                statInfo.setAction("click");
                statInfo.setLabel(currentTabTitle);
                UBAStatManager.getInstance().sendEvent(statInfo);
            }
        });
    }

    public final void registerForceUpdateObserver() {
        ListenerRegistry2.getInstance().addListener("forceUpdateDialog", new EventListener() {
            @Override
            public void update(String val) {
                // A non-empty payload is used as the dialog title, which shows the version name in
                // a logic-update dialog instead of fetching notices.
                if (!StringUtils.isEmpty(val)) {
                    showLogicUpdateDialog(val);
                } else {
                    Activity activity = ActivityStack.getInstance().getTopActivity();

                    // Empty payloads request the pop-up notice fetch. The fetch is skipped while
                    // an "updateNotice" fragment is attached to the top activity, or when less
                    // than 500 ms has passed since the last request. This collapses bursts of
                    // events into one fetch.
                    if (activity.getFragmentManager().findFragmentByTag("updateNotice") == null
                            && (System.currentTimeMillis() - lastDialogTime) >= DIVIDER_LENGTH) {
                        // The timestamp is stamped before the fetch starts, so a second event
                        // arriving during the asynchronous fetch is already blocked by the 500 ms
                        // window.
                        lastDialogTime = System.currentTimeMillis();
                        fetchPopUpNotice();
                    } else {
                        HCLog.i("MainActivity", "updateNoticeDialog is showing || getting PopUpNoticeData");
                    }
                }

            }
        });
    }

    public final void registerConsoleObserver() {
        // Calling the "总览"
        ListenerRegistry2.getInstance().addListener("multi_task_show_console", new EventListener() {
            @Override
            public void update(String val) {
                selectTab(getPageId(1));
            }
        });
    }

    public final void registerChannelObserver() {
        // Listener for channel division cache
        CacheManager.getInstance().observe("channel_division", this::onChannelDivision);
    }

    public final void applyTheme() {
        boolean isMonochrome = isMonochromeTheme();
        ThemeApplier.applyFragmentTheme(mActivityMainBinding.tabBar.getFragmentById("homePage"), isMonochrome);
        ThemeApplier.applyTabBarTheme(mActivityMainBinding.tabBar, isMonochrome);
    }

    public final void registerAppModeObserver() {
        ListenerRegistry2.getInstance().addListener("change_app_mode", new EventListener() {
            @Override
            public void update(String val) {
                HCLog.i("MainActivity", "CHANGE_APP_MODE mainActivity  value = " + val);
                if (StringUtils.isEmpty(val)) {
                    return;
                }
                changeAppMode(val);
            }
        });
    }

    /**
     * Switching mode first moves to the home page. Basic mode hides the tab bar, divider and
     * layoutTabTwo and shows layoutTabOne. Any other non-empty value restores the normal layout.
     */
    public final void changeAppMode(String value) {
        HCLog.i("MainActivity", "changeAppMode !!!");
        selectTab(getPageId(0));
        int tabVisible = "modeBasic".equals(value) ? View.GONE : View.VISIBLE;
        mActivityMainBinding.tabBar.setVisibility(tabVisible);
        mActivityMainBinding.viewDivider.setVisibility(tabVisible);
        mActivityMainBinding.layoutTabTwo.setVisibility(tabVisible);
        mActivityMainBinding.layoutTabOne.setVisibility("modeBasic".equals(value) ? View.VISIBLE : View.GONE);
    }

    public final void registerConsoleBgObserver() {
        ListenerRegistry2.getInstance().addListener("console_bg_color", new EventListener() {
            @Override
            public void update(String val) {
                HCLog.i("MainActivity", "registerConsoleBgColorObserver  value = " + val);
                setConsoleLottie(val);
            }
        });

    }

    /**
     * The colour is stored even when nothing is shown, so a later login or tab switch can apply
     * it. The banner becomes visible only while the console tab is current. Not being logged in or
     * having no matching asset always hides it.
     */
    public void setConsoleLottie(String newBgColorStr) {
        HCLog.i("MainActivity", "start setConsoleLottie value = " + newBgColorStr);
        consoleBgColor = newBgColorStr;
        String lottieName = getConsoleLottieName(newBgColorStr);
        if (!StringUtils.isEmpty(lottieName) && UserDataCenter.getInstance().isLoggedIn()) {
            if ("console".equals(currentFragmentId)) {
                mActivityMainBinding.layoutBanner.setVisibility(View.VISIBLE);
            }
            mActivityMainBinding.lottieView.setAnimation(lottieName);
            mActivityMainBinding.lottieView.setFailureListener(this::onLottieFailed);
        } else {
            HCLog.i("MainActivity", "json name is empty  || not login");
            mActivityMainBinding.layoutBanner.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is cleared first so the failure handler runs at most once for this animation.
     * The view is then hidden.
     */
    private void onLottieFailed(Throwable throwable) {
        mActivityMainBinding.lottieView.setFailureListener(null);
        HCLog.e("MainActivity", "activityMainBinding.lottieBgConsole set failed !!!!");
        mActivityMainBinding.lottieView.setVisibility(View.GONE);
    }

    /**
     * Maps a colour name to its animation asset: "blue", "green" and "orange" each have one. Any
     * other value, including null, returns the empty name, which setConsoleLottie treats as no
     * animation.
     */
    public final String getConsoleLottieName(String value) {
        if ("blue".equals(value)) {
            return LOTTIE_ASSET_BLUE;
        } else if ("green".equals(value)) {
            return LOTTIE_ASSET_GREEN;
        }
        if ("orange".equals(value)) {
            return LOTTIE_ASSET_ORANGE;
        } else {
            return LOTTIE_ASSET_EMPTY;
        }
    }

    /**
     * Logged-out users never see the unread badge. When logged in, the badge shows only for a
     * count above zero, and errors leave it as it was.
     */
    public final void refreshMessage() {
        HCLog.d("MainActivity", "refreshMessage");
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            mActivityMainBinding.iconThird.setVisibility(View.GONE);
            return;
        }
        ServiceRegistry2.getService(GetUnreadMessageCountUseCase.class).execute(new GetUnreadMessageCountUseCase.Params(this), new UseCase.UseCaseCallback<GetUnreadMessageCountUseCase.Result>() {
            @Override
            public void onSuccess(GetUnreadMessageCountUseCase.Result result) {
                HCLog.d("MainActivity", "refreshMessage | count = " + result.unreadCount);
                mActivityMainBinding.iconThird.setVisibility(result.unreadCount > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable exception) {
            }
        });
    }

    /**
     * The guide opens on the "mine" tab. The verified-guide event follows 1000 ms later on this
     * thread's looper.
     */
    public final void showGuidePage() {
        selectTab(getPageId(2));
        new Handler().postDelayed(MainActivity::showVerifiedGuide, 1000);
    }

    public final void showTab(String page) {
        int index;
        HCLog.d("MainActivity", "showTab | pageName = " + page);
        if ("homepage".equals(page)) {
            index = 0;
        } else if ("console".equals(page)) {
            index = 1;
        } else if ("mine".equals(page)) {
            index = 2;
        } else {
            return;
        }
        selectTab(getPageId(index));
    }

    public static void showVerifiedGuide() {
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("showVerifiedGuidePage");
    }

    public final void initViews() {
        mActivityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mActivityMainBinding.getRoot());
        // The bottom divider is sized to the status bar height.
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        mActivityMainBinding.viewDividerBottom.setLayoutParams(params);
        currentTabTitle = getResources().getString(R.string.tab_name_home);
        mActivityMainBinding.textViewTitle.setText(currentTabTitle);
        mActivityMainBinding.textViewTitle.setTypeface(FontUtil.loadMediumTypeface(this));
        mActivityMainBinding.layoutTabThree.setOnClickListener(this);
        mActivityMainBinding.layoutTabTwo.setOnClickListener(this);
        mActivityMainBinding.layoutTabOne.setOnClickListener(this);
        mActivityMainBinding.headerLayout.setOnClickListener(this);
        mActivityMainBinding.layoutTabFour.setOnClickListener(this);
        addTitleBar();
        initTabBar();
        RecommendViewManager.getInstance().addToActivity(this);
        updateBottomBar();
    }

    /**
     * This applies the basic-mode layout at startup. It matches changeAppMode for "modeBasic", and
     * in normal mode it leaves the layout as inflated.
     */
    public final void updateBottomBar() {
        if (!UserDataCenter.getInstance().isBasicMode()) {
            return;
        }
        selectTab(getPageId(0));
        mActivityMainBinding.tabBar.setVisibility(View.GONE);
        mActivityMainBinding.viewDivider.setVisibility(View.GONE);
        mActivityMainBinding.layoutTabTwo.setVisibility(View.GONE);
        mActivityMainBinding.layoutTabOne.setVisibility(View.VISIBLE);
    }

    public final void addTitleBar() {
        TitleBarView titleBarView = new TitleBarView();
        View titleBarContainer = titleBarView.createView(this, new TitleBarView.TitleBarListener() {
            @Override
            public void onLeftClick() {
                HCLog.d("MainActivity", "onLeftBtnClick");
                Fragment fragment = mActivityMainBinding.tabBar.getFragmentById(mActivityMainBinding.tabBar.getSelectedId());

                if (fragment instanceof HCRXHomeFragment) {
                    ((HCRXHomeFragment) fragment).onLeftButtonClick();
                }
            }

            @Override
            public void onRightClick() {
                HCLog.d("MainActivity", "onRightBtnClick");
                Fragment fragment = mActivityMainBinding.tabBar.getFragmentById(mActivityMainBinding.tabBar.getSelectedId());

                if (fragment instanceof HCRXHomeFragment) {
                    ((HCRXHomeFragment) fragment).onRightButtonClick();
                }
            }

            @Override
            public void onSmartProgramClick() {
                HCLog.d("MainActivity", "onMenuBtnClick");
            }
        });
        // The fixed id lets the container be found later. It starts hidden, and clicks are
        // forwarded to the selected fragment only when it is the home fragment.
        titleBarContainer.setId(R.id.home_title_bar_container);
        titleBarView.setTitleBarBackground(getResources().getColor(R.color.transparent));
        titleBarView.setSearchBackground(R.drawable.ic_search_edittext_background);
        titleBarView.setLeftIconWithMode(R.drawable.ic_title_bar_left, true);
        titleBarView.setRightTextColor(getResources().getColor(R.color.tab_text_color_normal));
        titleBarView.setRightIcon(-1);
        titleBarView.setSmartProgramVisible(false);
        titleBarView.setTitleCentered(false);

        RelativeLayout mainContainer = findViewById(R.id.cl_activity_main_content_container);
        mainContainer.addView(titleBarContainer);
        titleBarContainer.setVisibility(View.GONE);
    }

    public final void initTabBar() {
        addTabs();
        // A missing extra counts as index 0. A logged-in user landing on index 0 is sent to the
        // console tab instead, so an explicit "pageIndex" of 0 cannot open the home page for a
        // logged-in user.
        int pageIndex = getIntent().getIntExtra("pageIndex", 0);
        if (pageIndex == 0 && UserDataCenter.getInstance().isLoggedIn()) {
            pageIndex = 1;
        }
        mActivityMainBinding.tabBar.setDefaultSelectedTab(getPageId(pageIndex));
        mActivityMainBinding.tabBar.selectDefaultTab();
        // The background is set by hand for the first selection. From here on, the listener
        // registered below keeps it in step with later selections.
        updateBackground(mActivityMainBinding.tabBar.getSelectedId());
        mActivityMainBinding.tabBar.setTabSelectListener((tabHolder) -> {
            onTabSelected(tabHolder);
        });
    }

    /**
     * currentTabTitle stores the fragment tag, not the displayed title. getTabTitle may show the
     * recommend string while the tag stays unchanged, and the tag is what stat labels and
     * trackTabClick compare.
     */
    private void onTabSelected(TabHolder tabHolder) {
        String tag = tabHolder.fragmentTag;
        mActivityMainBinding.textViewTitle.setText(getTabTitle(tabHolder));
        currentTabTitle = tag;
        trackTabClick(tag);
        updateBackground(tabHolder.tabId);
    }

    public final void addTabs() {
        List<HCHomeTabsInfoModel> homeTabs = HomeTabDataCenter.getConfigOrDefaultTabs(this);

        for (HCHomeTabsInfoModel tab : homeTabs) {
            String id = tab.getApplicationInfo().getId();
            Map<String, String> params = tab.getApplicationInfo().getParams();
            String requestUrl = params.get("requestUrl");
            mActivityMainBinding.tabBar.addTab2(id, HomeTabFactory.createFragment(id, requestUrl),
                    new TabConfig(tab.getIconUrl(), tab.getIconRes(), tab.getTitle()));
        }

        if (BuildUtil.isDebugBuild()) {
            addDebugTab();
        }
    }

    public final void addDebugTab() {
        Fragment fragment = createDebugFragment();
        if (fragment == null) {
            HCLog.w("MainActivity", "fail to obtain debug fragment.");
            return;
        }

        mActivityMainBinding.tabBar.addTab2(FRAGMENT_DEBUG, fragment, new TabConfig("", "icon03.json", getResources().getString(R.string.main_category_tab_three)));
    }

    /**
     * The debug list fragment is loaded by name through reflection. Null is returned when the
     * class is absent, cannot be instantiated, or is not a Fragment, and callers then skip the
     * debug tab.
     */
    public final Fragment createDebugFragment() {
        Fragment fragment = null;
        try {
            Class<?> debugFragmentClass = Class.forName("com.ralrerel.hcdebug.main.HCDebugListFragment");
            Object debugFragmentInstance = debugFragmentClass.newInstance();
            fragment = CastUtils.castOrNull(debugFragmentInstance, Fragment.class);
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            HCLog.e("MainActivity", "getDebugFragmentNewInstance occurs exception");
        }
        return fragment;
    }

    public final void initData() {
        // get default of search keyword
        DataCenter.getInstance().loadAppDataAsync(
                "defaultSearchKey", this::updateSearchKey);

        ConsoleConfigManager.getInstance().setForceUpdate(true);
    }

    /**
     * Returns null until the console config model is available.
     */
    public final String getAppTheme() {
        HCConfigModel hcConfigModel = ConsoleConfigManager.getInstance().getConfigModel();
        if (hcConfigModel == null) {
            return null;
        } else {
            return hcConfigModel.getHwcloudAppTheme();
        }
    }

    /**
     * A missing config model or theme counts as not monochrome.
     */
    public final boolean isMonochromeTheme() {
        String appTheme = getAppTheme();
        return appTheme != null && appTheme.equals("monochrome");
    }

    /**
     * A null holder yields an empty title. A logged-in user with recommendations enabled sees the
     * recommend string on the "activityBar" tab. Every other tab shows its fragment tag.
     */
    public final String getTabTitle(TabHolder tabHolder) {
        if (tabHolder == null) {
            return "";
        }
        if (UserDataCenter.getInstance().isLoggedIn()
                && RecommendViewManager.getInstance().isRecommendEnabled()
                && "activityBar".equals(tabHolder.tabId)) {
            return HCLanguage.getString("m_global_recommend");
        } else {
            return tabHolder.fragmentTag;
        }
    }

    /**
     * Maps a tab index to its fragment id: 0 is "homePage", 1 is "console", 2 is "mine". Any other
     * index, including negatives, falls back to "homePage".
     */
    public final String getPageId(int pageIndex) {
        if (pageIndex == 0) {
            return "homePage";
        }
        if (pageIndex == 1) {
            return "console";
        }
        if (pageIndex == 2) {
            return "mine";
        }
        return "homePage";
    }



    /**
     * Every tab first hides the logo, badge, banner and header layer. Then only what the selected
     * tab needs is shown again, so no state from the previous tab carries over.
     */
    public void updateBackground(String fragmentId) {
        currentFragmentId = fragmentId;
        HCLog.i("MainActivity", "setBackGround  fragmentId = " + currentFragmentId);
        mActivityMainBinding.imageViewLogo.setVisibility(View.GONE);
        mActivityMainBinding.iconFifth.setVisibility(View.GONE);
        mActivityMainBinding.layoutBanner.setVisibility(View.GONE);
        mActivityMainBinding.layoutTabFour.setVisibility(View.GONE);
        if ("homePage".equals(currentFragmentId)) {
            mActivityMainBinding.headerLayout.setVisibility(View.GONE);
            mActivityMainBinding.layoutTabFour.setVisibility(View.VISIBLE);
            setBackgroundAlpha(homeAlpha);
        } else if ("console".equals(currentFragmentId)) {
            mActivityMainBinding.headerLayout.setVisibility(View.VISIBLE);
            mActivityMainBinding.layoutBanner.setVisibility(View.VISIBLE);
            // The last received console colour is replayed on return to the console tab. An empty
            // or unknown colour hides the banner that was just made visible.
            setConsoleLottie(consoleBgColor);
        } else if ("study".equals(currentFragmentId)) {
            mActivityMainBinding.headerLayout.setVisibility(View.GONE);
            mActivityMainBinding.layoutTabFour.setVisibility(View.VISIBLE);
            setBackgroundAlpha(studyAlpha);
        } else {
            mActivityMainBinding.headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An alpha within 1e-6 of zero hides the header layer entirely instead of drawing it fully
     * transparent. Any other value shows it at that alpha.
     */
    public final void setBackgroundAlpha(float headerAlpha) {
        mActivityMainBinding.layoutTabFour.setVisibility(Math.abs(headerAlpha - 0f) < 1e-06F ? View.GONE : View.VISIBLE);
        mActivityMainBinding.layoutTabFour.setAlpha(headerAlpha);
    }

    public final void registerApkCheckObservers() {
        // 监听非法程序提示
        ListenerRegistry2.getInstance().addListener("illegal_apk_dialog", new EventListener() {
            @Override
            public void update(String val) {
                MainActivityManager.getInstance().handleLogout(ActivityStack.getInstance().getTopActivity(), val);
            }
        });

        // 监听本地检测
        ListenerRegistry2.getInstance().addListener("check_local_apk", new EventListener() {
            @Override
            public void update(String val) {
                // A non-empty result is reported and shown as a logout notice on the top activity.
                // An empty result means nothing is shown.
                String checkResultStr = MainActivityManager.getInstance().checkLocalApk(MainActivity.this);
                if (!StringUtils.isEmpty(checkResultStr)) {
                    AppLogReporter.report("HWCApkAndDeviceCheck.0001", "checkResult : " + checkResultStr);
                    MainActivityManager.getInstance().handleLogout(ActivityStack.getInstance().getTopActivity(), checkResultStr);
                }
            }
        });

    }

    /**
     * Confirm starts the update-check service. Cancel does nothing beyond closing the dialog.
     */
    public static void onUpdateDialogConfirm(DialogInterface dialog, int which) {
        ServiceManager.getInstance().startService("checkUpdateMicroService");
    }

    public static void onDialogCancel(DialogInterface dialog, int which) {
    }

    public final void fetchPopUpNotice() {
        PopUpNoticeLogic.getInstance().loadPopUpNotice(MainActivity.this, new PopUpNoticeCallback() {
            @Override
            public void onFailure(String errCode, String errMsg) {
            }

            @Override
            public void onNoticeShow(PopUpNoticeModel model) {
                HCLog.i("MainActivity", "getPopUpNoticeModel success");
                HCUpdateData updateNoticeInfo = model.getUpdateNotice();
                ConsoleConfigManager.getInstance().setUpdateData(updateNoticeInfo);
                AppUpdateManager.getInstance().showUpdateDialog(updateNoticeInfo, ActivityStack.getInstance().getTopActivity());
            }
        });
    }

    // The implementation of "LoadingView"
    @Override public void showLoadingView() {
        showLoadingView(HCLanguage.getString("m_global_loading"));
    }

    /**
     * Both panel changes are posted to the UI thread, so these methods may be called from any
     * thread.
     */
    @Override public void hideLoadingView() {
        runOnUiThread(this::hideLoadingPanel);
    }

    @Override
    public void showLoadingView(String text) {
        runOnUiThread(this::showLoadingPanel);
    }

    public final void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(new NetworkStatusChangedReceiver(), filter);
    }

    private void showLoadingPanel() {
        // Start the animation
        mActivityMainBinding.loadingView.startLoading();

        mActivityMainBinding.layoutContent.setVisibility(View.VISIBLE);
        // The overlay is made clickable while shown, routing its taps to onClick.
        mActivityMainBinding.layoutContent.setOnClickListener(this);
    }

    private void hideLoadingPanel() {
        mActivityMainBinding.layoutContent.setVisibility(View.GONE);

        // Stop the animation
        mActivityMainBinding.loadingView.stopLoading();
    }

    /**
     * The dialog is attached to whatever activity is on top of the stack, not necessarily this
     * one. It is dropped if that activity is no longer alive.
     */
    public final void showLogicUpdateDialog(String versionName) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (!ActivityUtils2.isActivityAlive(topActivity)) {
            HCLog.e("MainActivity", "showLogicUpdateDialog failed activity is not Valid !!");
            return;
        }
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(topActivity);
        AlertDialogBuilder dialog = builder.setTitle(versionName)
                .setTitleHasMinHeight(true).setDefaultPositiveTextColor(ContextCompat.getColor(topActivity,
                        R.color.tab_text_color_selected)).setButtonTextColor(Color.BLACK)
                .setNegativeButton(topActivity.getString(R.string.common_operate_cancel),
                    (dialogInterface, which) -> onDialogCancel(dialogInterface, which)).setPositiveButton(topActivity
                    .getString(R.string.logic_update_check_update),
                    (dialogInterface, which) -> onUpdateDialogConfirm(dialogInterface, which))
                .create();
        dialog.show();
    }

    /**
     * The tag is matched against the localized tab names. An unmatched tag leaves the category
     * empty, but both events are still sent, click first and then expose.
     */
    public final void trackTabClick(String tagTitle) {
        String category = "";
        if (getResources().getString(R.string.tab_name_home).equals(tagTitle)) {
            category = "homepage";
        } else if (getResources().getString(R.string.tab_name_console).equals(tagTitle)) {
            category = "consolepage";
        } else if (getResources().getString(R.string.tab_name_mine).equals(tagTitle)) {
            category = "minepage";
        } else if (getResources().getString(R.string.tab_name_study).equals(tagTitle)) {
            category = "study";
        }

        StatInfo statExposure = new StatInfo();
        statExposure.setAction("click");
        statExposure.setCategory(category);
        UBAStatManager.getInstance().sendEvent(statExposure);

        StatInfo statInfo = new StatInfo();
        statInfo.setAction("expose");
        statInfo.setCategory(category);
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    /**
     * A cached TRUE means channel processing already ran, so it is skipped. Any other value,
     * including null or a non-Boolean, triggers processing.
     */
    private void onChannelDivision(Object val, HCCacheMetaData data) {
        if (val instanceof Boolean && (Boolean) val) {
            return;
        }
        processChannelDivision();
    }

    /**
     * When logged in, the channel is processed now and marked done in the cache. Otherwise a
     * one-shot "loginNotice" listener does the same after the next login and then removes itself,
     * so repeated logins do not process it again.
     */
    public final void processChannelDivision() {
        if (UserDataCenter.getInstance().isLoggedIn()) {
            ChannelUtils.processChannel(getContentResolver());
            CacheManager.getInstance().save(Boolean.TRUE, "channel_division");
            return;
        }
        // Not logged in yet: run once after the next login, then unregister
        ListenerRegistry2.getInstance().addListener("loginNotice", new EventListener() {
            @Override
            public void update(String val) {
                ChannelUtils.processChannel(MainActivity.this.getContentResolver());
                CacheManager.getInstance().save(Boolean.TRUE, "channel_division");
                ListenerRegistry2.getInstance().removeListener("loginNotice", this);
            }
        });
    }

    /**
     * A null or empty result keeps the current tabs untouched. Otherwise the login tabs are saved,
     * each returned id is replaced in place, and its entry is removed from holders. Whatever
     * remains in holders is an id the server no longer lists, and that tab is removed.
     */
    private void onTabsLoaded(List<HCHomeTabsInfoModel> tabs) {
        if (tabs == null || tabs.isEmpty()) {
            return;
        }

        HomeTabDataCenter.saveLoginTabs(tabs);
        LinkedHashMap<String, TabHolder> holders = mActivityMainBinding.tabBar.getTabHolders();
        for (HCHomeTabsInfoModel tab: tabs) {
            String id = tab.getApplicationInfo().getId();
            Map<String, String> params = tab.getApplicationInfo().getParams();
            String requestUrl = params.get("requestUrl");
            mActivityMainBinding.tabBar.replaceTab(id,
                    HomeTabFactory.createFragment(id, requestUrl),
                    new TabConfig(tab.getIconUrl(),"icon01.json", tab.getTitle()));
            HomeTabFactory.register(id, requestUrl);
            holders.remove(id);
        }

        if (!holders.isEmpty()) {
            for (String key : holders.keySet()) {
                mActivityMainBinding.tabBar.removeTab(key);
            }
        }

        // The debug tab is added again after replacement, so debug builds keep it in the rebuilt
        // tab set.
        if (BuildUtil.isDebugBuild()) {
            addDebugTab();
        }
        // The current selection is reselected after the rebuild so the fragment and the background
        // match the new tab set. In basic mode, selectTab changes it to the home page.
        selectTab(mActivityMainBinding.tabBar.getSelectedId());
    }

    public final void loadTabs() {
        HomeTabsLogic.loadHomeBarData(this::onTabsLoaded);
    }

    /**
     * This is the logout counterpart of onTabsLoaded. It clears the saved login tabs and rebuilds
     * from the not-logged-in list using the same replace-then-prune steps.
     */
    public final void rebuildTabs() {
        LinkedHashMap<String, TabHolder> holders = mActivityMainBinding.tabBar.getTabHolders();
        HomeTabDataCenter.clearLoginTabs();

        List<HCHomeTabsInfoModel> tabs = HomeTabDataCenter.getNotLoginTabs(this);
        for (HCHomeTabsInfoModel tab: tabs) {
            String id = tab.getApplicationInfo().getId();
            Map<String, String> params = tab.getApplicationInfo().getParams();
            String requestUrl = params.get("requestUrl");
            mActivityMainBinding.tabBar.replaceTab(id,
                    HomeTabFactory.createFragment(id, requestUrl),
                    new TabConfig(tab.getIconUrl(), tab.getIconRes(), tab.getTitle()));

            HomeTabFactory.register(id, requestUrl);
            holders.remove(id);
        }

        if (!holders.isEmpty()) {
            for (String key : holders.keySet()) {
                mActivityMainBinding.tabBar.removeTab(key);
            }
        }

        if (BuildUtil.isDebugBuild()) {
            addDebugTab();
        }
        selectTab(mActivityMainBinding.tabBar.getSelectedId());
    }

    /**
     * Every tab switch passes through here. In basic mode the requested id is always replaced by
     * the home page, so callers cannot select another tab while basic mode is on.
     */
    public final void selectTab(String pageId) {
        if (UserDataCenter.getInstance().isBasicMode()) {
            pageId = getPageId(0);
        }

        mActivityMainBinding.tabBar.setCurrentSelectedTab(pageId);
    }

}
