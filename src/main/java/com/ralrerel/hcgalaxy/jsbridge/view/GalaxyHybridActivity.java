/*
 * Hosts one web page or smart program in a GHWebView, configured by a GHConfigModel that
 * isShowTitleBar reads from the launching intent and every later step depends on. initData sets up
 * cookies, then either sends a logged-out user to the login page or loads the page through a new
 * WebLoaderControl; resumeData finishes that login detour. The title bar, back handling,
 * fullscreen video, declaration downloads and a delayed bottom advert are all driven from the same
 * config. Each page is keyed by its smart program ID or, failing that, its request URL; that key
 * is used for ActivityRegistry and ActivityTaskStack, and onDestroy undoes the registrations and
 * listeners set up earlier.
 */
package com.ralrerel.hcgalaxy.jsbridge.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.jsbridge.control.AndroidBug5497Workaround;
import com.ralrerel.hcgalaxy.jsbridge.control.MenuControl;
import com.ralrerel.hcgalaxy.jsbridge.control.WebLoaderControl;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcgalaxy.jsbridge.util.GalaxyApiDialogUtil;
import com.ralrerel.hcgalaxy.jsbridge.util.PermissionResultManager;
import com.ralrerel.hcgalaxy.jsbridge.util.ShareUtil;
import com.ralrerel.hcgalaxy.jsbridge.util.WebImageManager;
import com.ralrerel.hcgalaxy.jsbridge.view.taskguide.TaskGuide;
import com.ralrerel.hcgalaxy.jsbridge.view.view.IntelligentAdView;
import com.ralrerel.hcgalaxy.jsbridge.view.view.callback.IAdClickListener;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDO;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDataDO;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;
import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import unnamed.BoothLogic;
import unnamed.EventListener;
import unnamed.ActivityUtils;
import unnamed.AppConfig;
import unnamed.PathManager;
import unnamed.SafeListUtils;
import unnamed.MapUtils;
import unnamed.ConsoleConfigManager;
import unnamed.CookieStore;
import unnamed.ActivityUtils2;
import unnamed.HybridWebHost;
import unnamed.CommonTitleView;
import unnamed.HybridPageHost;
import unnamed.DensityUtils;
import unnamed.PermissionRequestHelper;
import unnamed.DataCenter;
import unnamed.UserDataCenter;
import unnamed.URLUtils;
import unnamed.ActivityRegistry;
import unnamed.StringUtils;
import unnamed.TextStyle;
import unnamed.FileUtils;
import unnamed.TransferListener;
import unnamed.UiThreadUtil;
import unnamed.CachedToken;
import unnamed.ImagePicker;
import unnamed.AdShowManager;
import unnamed.DownloadManager;
import unnamed.AdDataCallback;
import unnamed.XmlElement;
import unnamed.AppContextHolder;
import unnamed.StatInfo;
import unnamed.ListenerRegistry2;
import unnamed.HCLanguage;
import unnamed.ActivityTaskStack;
import unnamed.Router;
import unnamed.EventReporter;
import unnamed.TaskEntry;
import unnamed.ToastUtils;

public class GalaxyHybridActivity extends AbsMultiTaskActivity implements HybridWebHost, HybridPageHost {
    private static final String TAG = "GalaxyHybridActivity";

    /**
     * 传递配置参数的字段名
     */
    public static final String CONFIG_MODEL = "config_model";

    public static final boolean isShowNssView = false;

    /**
     * Milliseconds that requestIntelligentAd waits before the advert runnable runs, so the bottom
     * advert appears about 5 seconds after the page starts loading.
     */
    private static final long REQUEST_AD_DELAY = 5000L;

    /**
     * Key looked up in the config's params map by hideCommonTitle; the title is hidden only when
     * the value's string form is "true".
     */
    private static final String PARAMS_TITLE_HIDDEN = "isHiddenNavigatorBar";

    /**
     * Only isShowTitleBar assigns this, from the intent extras; until that has run, every method
     * here sees null and most of them return early or fall back to the base class.
     */
    private GHConfigModel ghConfigModel;

    /**
     * 网页加载进度View
     */
    private ProgressBar progressBar;

    /**
     * 网页WebView
     */
    private GHWebView webView;

    /**
     * 首次启动标志
     */
    private boolean isFirstStart = false;

    /**
     * 首次启动是否等待了登录的标志
     */
    private boolean isNeedLoginStart = false;

    /**
     * 页面加载的控制器
     */
    private WebLoaderControl webLoaderControl;

    /**
     * 播放视频的容器
     */
    private FrameLayout videoView;

    /**
     * Set by onShowCustomView while a page shows fullscreen video; onBackClick uses it to ask the
     * page to leave fullscreen instead of navigating back.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * 顶部标题菜单逻辑控制
     */
    private MenuControl menuControl;

    /**
     * 无法继续服务控件
     */
    private RelativeLayout rlUnFitness;

    /**
     * Listens for the "syncAuth" event; registered in initViewAndEventListeners and removed in
     * onDestroy so the registry does not keep this activity after it is gone.
     */
    private EventListener syncAuthObserver;

    /**
     * Held only while fullscreen video plays; released in onHideCustomView and again in onDestroy
     * in case the video was never closed.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * The most recent declaration download; a new download sets marked on the previous task before
     * replacing it.
     */
    private XmlElement declarationTask;

    private IntelligentAdView adView;

    /**
     * Advert content and plan code kept from the last successful bottom-banner request, so a later
     * click can open its application and record the exemption for that plan.
     */
    private HCIntelligentAdDO adInfo;

    private String adPlanCode;

    /**
     * Delayed advert request; kept so onDestroy can remove it if the activity ends within the
     * delay.
     */
    private Runnable adRunnable;

    @Override
    public int getLayoutResId() {
        return R.layout.galaxy_hybrid_activity;
    }

    @Override
    public void initData() {
        // A null config means isShowTitleBar found neither a config_model nor a requestUrl extra,
        // so there is nothing to load.
        if (ghConfigModel == null) {
            //传递参数有误，直接关闭页面
            HCLog.e(TAG, "ghConfigModel is null!");
            finish();
            return;
        }
        //Cookie管理
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies are enabled, including third-party ones for this WebView, before any page loads,
        // so the debug cookies set next go with the first request.
        CookieManager.setAcceptFileSchemeCookies(true);
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // The cookies set on the debug cookie page go with the page's requests.
        for (String debugCookie : CookieStore.getInstance().getCookies()) {
            cookieManager.setCookie(ghConfigModel.getRequestURL(), debugCookie);
        }

        // Marks the resumeData call that follows the first start, which resumeData skips so the
        // page is not loaded twice.
        isFirstStart = true;

        //有些WebView是需要登录后才能访问的
        boolean loginLimit = "true".equalsIgnoreCase(ghConfigModel.getNeedLogin());
        HCLog.d(TAG, "initData | loginLimit = " + loginLimit);
        // A login-limited page with no recent user opens the login page instead, passing the
        // encoded request URL as sourceTrack; isNeedLoginStart makes the next resumeData either
        // load the page or finish. The advert is not requested on this path.
        if (loginLimit && StringUtils.isEmpty(UserDataCenter.getInstance().getRecentLoginUserId())) {
            isNeedLoginStart = true;
            HashMap<String, String> map = new HashMap<>();
            map.put("sourceTrack", URLEncoder.encode(ghConfigModel.getRequestURL()));
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("login", map));
        } else {
            // Without app configuration the exception view is shown, and its retry button leads to
            // reloadDataException, which checks the configuration again.
            if (AppConfig.isConfigured(this)) {
                loadPage();
            } else {
                showExceptionView();
            }
            requestIntelligentAd();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        String title;
        if (ghConfigModel == null) {
            title = "示例门户";
        } else {
            title = ghConfigModel.getPageTitle();
        }
        ActivityManager.TaskDescription taskDescription;
        // From Android P the task description takes a resource ID; older versions need a decoded
        // Bitmap, so the same icon is decoded there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            taskDescription = new ActivityManager.TaskDescription(title, R.mipmap.icon_logo_multi_task);
        } else {
            taskDescription = new ActivityManager.TaskDescription(title, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo_multi_task));
        }
        setTaskDescription(taskDescription);

        // The recents title above falls back to a fixed name, but registration needs the config,
        // so it stops here when there is none.
        if (ghConfigModel == null) return;
        //将页面添加到ActivityRegistry
        ActivityRegistry.register(isSmartProgram() ? ghConfigModel.getSmartProgramID() : ghConfigModel.getRequestURL(), this);
        HCLog.i(TAG, getString(R.string.galaxy_start_info_print, getCurrentTitle(), ghConfigModel.getSmartProgramID(),
                ghConfigModel.getSmartProgramVersion(), StringUtils.isEmpty(ghConfigModel.getSmartProgramPath()) ? ghConfigModel.getRequestURL()
                        : ghConfigModel.getSmartProgramPath()));
    }

    private String getCurrentTitle() {
        // Prefers the page title and falls back to the smart program title when the page title is
        // empty.
        return !StringUtils.isEmpty(ghConfigModel.getPageTitle()) ? ghConfigModel.getPageTitle() : ghConfigModel.getSmartProgramTitle();
    }

    @Override
    public boolean isSmartProgram() {
        // A page counts as a smart program only when it has a non-empty smart program ID; this
        // choice selects the registry key, exit animation and advert rules.
        return ghConfigModel != null && !StringUtils.isEmpty(ghConfigModel.getSmartProgramID());
    }

    /**
     * Entered when the page asks for fullscreen video: keeps the screen bright, flips the
     * orientation, hides the normal layout and puts the video view in its own container.
     */
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        HCLog.d(TAG, "onShowCustomView");
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // SCREEN_BRIGHT_WAKE_LOCK with ON_AFTER_RELEASE keeps the screen lit while the video
            // plays and delays dimming after release; any failure to acquire is ignored and the
            // video is still shown.
            @SuppressLint("InvalidWakeLockTag") final PowerManager.WakeLock wakeLock = pm
                    .newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                            TAG);
            this.wakeLock = wakeLock;
            try {
                wakeLock.acquire();
            } catch (Throwable ignored) {
            }
        }

        // fullScreen toggles orientation, so calling it here and again in onHideCustomView turns
        // the screen sideways and then back.
        fullScreen();
        baseView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        videoView.addView(view);
        this.customViewCallback = callback;
    }

    /**
     * Reverses onShowCustomView: drops the wake lock, flips orientation back and restores the
     * normal layout. The video view added earlier is not removed here.
     */
    public void onHideCustomView() {
        HCLog.d(TAG, "onHideCustomView");
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock != null) {
            try {
                // Release on a lock that is not held throws, so the call sits in a catch; the same
                // pattern appears in onDestroy.
                wakeLock.release();
            } catch (Throwable ignored) {
            }
        }

        fullScreen();
        baseView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        HCLog.d(TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        // Landscape switches the window to real fullscreen and portrait forces it out, so video
        // turned sideways by fullScreen also hides the status bar.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void fullScreen() {
        // Portrait is switched to landscape; any other orientation, including undefined, is
        // switched to portrait.
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    @Override
    public void onBackClick() {
        // While the task guide is showing, back only opens the menu dialog in guide mode and
        // advances the guide; it never navigates or closes the page.
        if (TaskGuide.isTaskGuideShowing()) {
            menuControl.showMenuDialog(ghConfigModel.getSmartProgramID(), ghConfigModel.getSmartProgramTitle(), true);

            TaskGuide.dismissStep(this);
            return;
        }

        // Every back press that gets past the guide check is reported, with the current title and
        // class name as its label, before deciding what back does.
        StatInfo info = new StatInfo();
        info.setPosition("");
        info.setCategory("back");
        info.setAction("click");
        info.setLabel(getTitleTextContent() + " " + GalaxyHybridActivity.class.getSimpleName());
        info.setValue("");
        UBAStatManager.getInstance().sendEvent(info);

        // Back while the video container is visible asks the web page to close its fullscreen view
        // instead of going back in history.
        if (videoView.getVisibility() == View.VISIBLE && customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        // If the page registered an OnClickBack handler, back goes to the page's script; otherwise
        // WebView history is used, and only at its start does the activity leave.
        if (null != webLoaderControl && webLoaderControl.autoCallbackEvent.isRegist("OnClickBack")) {
            webLoaderControl.autoCallbackEvent.onClickBack();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // Pages opened from the advert page go to the main activity rather than back to
                // the previous task.
                if ("advertPage".equals(getIntent().getStringExtra("fromPage"))) {
                    advertPageH5Back();
                } else {
                    exitGalaxy();
                }
            }
        }
    }

    /**
     * Starts the main activity, finishes this one and plays the exit animation, so a user who came
     * from the advert page lands on the main screen.
     */
    private void advertPageH5Back() {
        ActivityUtils2.startMainActivity(this);
        finish();
        ActivityUtils.playExitAnimation(this);
    }

    public void setTitle(String title) {
        String debugTitle = AppContextHolder.getInstance().getContext().getString(R.string.galaxy_debug_title);
        // When the smart program title equals the debug title string, the bar shows debug title,
        // ID and version joined by colons; e.g. title D, ID demo and version 2 give "D:demo:2".
        // Otherwise the page's title is shown as given.
        refreshTitleContentText(ghConfigModel != null && StringUtils.isEqual(debugTitle, ghConfigModel.getSmartProgramTitle())
                ? debugTitle + ":" + ghConfigModel.getSmartProgramID() + ":" + ghConfigModel.getSmartProgramVersion() : title);
    }

    /**
     * 重试按钮(初始化等异常重试需要重写的方法)
     **/
    @Override
    public void reloadDataException() {
        super.reloadDataException();
        // Retry reloads from scratch by creating a new loader, rather than refreshing an existing
        // one as refreshWebPage does.
        if (AppConfig.isConfigured(this)) {
            hideExceptionView();
            loadPage();
        } else {
            showExceptionView();
        }
    }

    @Override
    public void resumeData() {
        // The first resume after initData is skipped because initData has already loaded the page
        // or opened login.
        if (isFirstStart) {
            isFirstStart = false;
        } else {
            // This is the return from the login page opened by initData: the flag is cleared so it
            // happens once, and the page loads only if a user is now logged in; otherwise the
            // activity finishes.
            if (isNeedLoginStart) {
                isNeedLoginStart = false;
                if (StringUtils.isEmpty(UserDataCenter.getInstance().getRecentLoginUserId())) {
                    finish();
                } else {
                    loadPage();
                }
            }
        }
    }

    @Override
    public String getTAG() {
        return GalaxyHybridActivity.class.getSimpleName();
    }

    @Override
    public void initViewAndEventListeners(View view) {
        // Applied before the views are looked up, so the layout adjusts when the soft keyboard
        // opens over the web page.
        AndroidBug5497Workaround.assistActivity(this);

        progressBar = view.findViewById(R.id.pb);
        webView = view.findViewById(R.id.gh_web_view);
        videoView = findViewById(R.id.layout_video_container);
        menuControl = new MenuControl(this, commonTitle);

        initIntelligentAdView(view);

        // Long-pressing an image saves it; a plain image consumes the press, while an image inside
        // a link saves it but returns false so the WebView still handles the long press itself.
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = ((WebView) v).getHitTestResult();
            HCLog.i(TAG, "setOnLongClickListener  result = " + result.getType());
            if (WebView.HitTestResult.IMAGE_TYPE == result.getType()) {
                String url = result.getExtra();
                WebImageManager.getInstance().saveWebImage(GalaxyHybridActivity.this, url);
                return true;
            }
            if (WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE == result.getType()) {
                String url = result.getExtra();
                WebImageManager.getInstance().saveWebImage(GalaxyHybridActivity.this, url);
            }
            return false;
        });
        syncAuthObserver = new EventListener() {
            @Override
            public void update(String eventName) {
                // A login refreshes the page so it picks up the new session and hides the visitor
                // guide banner, which is the non-intelligent advert; a logout closes the page
                // entirely.
                if (UserDataCenter.getInstance().isLoggedIn()) {
                    HCLog.i(TAG, "syncAuth, user login.");
                    refreshWebPage();
                    if (!adView.isIntelligentAdPop() && adView.getVisibility() == View.VISIBLE) {
                        adView.setVisibility(View.GONE);
                    }
                } else {
                    HCLog.i(TAG, "syncAuth canGoBack : " + webView.canGoBack() + ", url : " + webView.getUrl());
                    GalaxyHybridActivity.this.finish();
                    ActivityUtils.playExitAnimation(GalaxyHybridActivity.this);
                }
            }
        };
        ListenerRegistry2.getInstance().addListener("syncAuth", syncAuthObserver);
    }

    private void initIntelligentAdView(View view) {
        adView = view.findViewById(R.id.intelligent_ad_view);
        // The advert view shows either an intelligent advert or a visitor registration guide;
        // isIntelligentAdPop tells the click handlers which one is on screen.
        adView.setAdClickListener(new IAdClickListener() {
            @Override
            public void closeBtnClicked() {
                HCLog.i(TAG, "close ad view, is intelligent:" + adView.isIntelligentAdPop());
                adView.setVisibility(View.GONE);
                // Closing an intelligent advert records the click for its frequency rules; closing
                // the guide pushes back its next showing.
                if (adView.isIntelligentAdPop()) {
                    AdShowManager.getInstance().recordAdClick();
                } else {
                    AdShowManager.getInstance().updateGuideNextShow();
                }
            }

            @Override
            public void enterBtnClicked() {
                HCLog.i(TAG, "enter, is intelligent:" + adView.isIntelligentAdPop());
                if (adView.isIntelligentAdPop()) {
                    intelligentAdPopClicked();
                } else {
                    // The guide's button opens login, pushes back the next guide showing and hides
                    // the banner.
                    Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("login"));
                    AdShowManager.getInstance().updateGuideNextShow();
                    adView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Uses the advert info stored by startRequestIntelligentAd; if none was stored, or it has no
     * application info, the click does nothing.
     */
    private void intelligentAdPopClicked() {
        if (adInfo == null) return;
        HCApplicationInfo appInfo = adInfo.getApplicationInfo();
        if (appInfo == null) {
            HCLog.i(TAG, "no application info");
            return;
        }
        // The plan is marked exempt before opening the target page, so later requests that return
        // the same plan code skip showing it.
        AdShowManager.getInstance().updateExemption(adPlanCode);
        String url = HCApplicationCenter.getInstance().openPage(appInfo.getId(), appInfo.getParams());
        Router.getInstance().openUrl(url);
    }

    /**
     * Menu clicks load the "taskGuideShowed" app data first and open the menu only from that
     * callback; the loaded value itself is not used.
     */
    public void clickMenuIcon() {
        if (ghConfigModel == null) return;
        //智能体部分新手指引
        DataCenter.getInstance().loadAppDataAsync("taskGuideShowed", value -> {
            menuControl.showMenuDialog(ghConfigModel.getSmartProgramID(), ghConfigModel.getSmartProgramTitle(), false);
        });
    }

    @Override
    public String getTitleContentText() {
        // Each title getter takes the config value when set and otherwise defers to the base
        // class.
        if (ghConfigModel != null && !StringUtils.isEmpty(ghConfigModel.getPageTitle())) {
            return ghConfigModel.getPageTitle();
        } else {
            return super.getTitleContentText();
        }

    }

    @Override
    public int getTitleLayoutColor() {
        if (ghConfigModel != null && !StringUtils.isEmpty(ghConfigModel.getNavigatorColor())) {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, so the
            // navigator and title colors must be valid color strings.
            return Color.parseColor(ghConfigModel.getNavigatorColor());
        } else {
            return super.getTitleLayoutColor();
        }
    }

    @Override
    public int getTitleContentColor() {
        if (ghConfigModel != null && !StringUtils.isEmpty(ghConfigModel.getTitleColor())) {
            return Color.parseColor(ghConfigModel.getTitleColor());
        } else {
            return super.getTitleContentColor();
        }
    }

    @Override
    public boolean isShowTitleLocation() {
        return true;
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public boolean isShowTitleBar() {
        // Builds the config here because it is the first use of it in this class: a serialized
        // config_model extra wins, and otherwise separate string extras are copied in when
        // requestUrl is present.
        if (getIntent().hasExtra(CONFIG_MODEL)) {
            ghConfigModel = (GHConfigModel) getIntent().getSerializableExtra(CONFIG_MODEL);
        } else if (getIntent().hasExtra("requestUrl")) {
            String requestURL = getIntent().getStringExtra("requestUrl");
            String downloadUrl = getIntent().getStringExtra("downloadUrl");
            String downloadFileName = getIntent().getStringExtra("downloadFileName");
            String pageTitle = getIntent().getStringExtra("pageTitle");
            String needLogin = getIntent().getStringExtra("needLogin");
            String serviceType = getIntent().getStringExtra("serviceType");
            String smartProgramID = getIntent().getStringExtra("smartProgramID");
            String smartProgramTitle = getIntent().getStringExtra("smartProgramTitle");
            String helpLink = getIntent().getStringExtra("helpLink");
            String company = getIntent().getStringExtra("company");
            String preRequestURL = getIntent().getStringExtra("preRequestUrl");

            ghConfigModel = new GHConfigModel();
            ghConfigModel.setRequestURL(requestURL);
            ghConfigModel.setDownloadURL(downloadUrl);
            ghConfigModel.setDownloadFileName(downloadFileName);
            ghConfigModel.setPageTitle(pageTitle);
            ghConfigModel.setNeedLogin(needLogin);
            ghConfigModel.setServiceType(serviceType);
            ghConfigModel.setSmartProgramID(smartProgramID);
            ghConfigModel.setSmartProgramTitle(smartProgramTitle);
            ghConfigModel.setCompany(company);
            ghConfigModel.setHelpLink(helpLink);
            ghConfigModel.setPreRequestURL(preRequestURL);
            // Level "1" is set only when the request URL passes URLUtils.isValidUrl; otherwise the
            // level stays unset.
            if (URLUtils.isValidUrl(requestURL)) {
                ghConfigModel.setLevel("1");
            }
        }

        // With neither extra the config stays null and the base class decides whether to show the
        // bar.
        return ghConfigModel == null ? super.isShowTitleBar() : ghConfigModel.isShowTitle();
    }

    /**
     * Reuses the existing loader when there is one; a fresh load happens only if nothing has been
     * loaded yet, e.g. after the login detour.
     */
    public void refreshWebPage() {
        if (AppConfig.isConfigured(this)) {
            hideExceptionView();
            if (null == webLoaderControl) {
                loadPage();
            } else {
                webLoaderControl.refresh();
            }
        } else {
            showExceptionView();
        }
    }

    public GHWebView getGHWebView() {
        return webView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public GHConfigModel getGHConfigModel() {
        return ghConfigModel;
    }

    public Activity getCurActivity() {
        return this;
    }

    @Override
    public int getTitleRightContextColor() {
        return getResources().getColor(R.color.hc_color_c16a100);
    }

    @Override
    public List<TextStyle> getTitleRightInfo() {
        // A config with a download URL is treated as a declaration preview: the right side shows
        // only a download icon and the smart program button is hidden.
        return isPreviewDeclaration() ? getRightDownLoadInfo() : getCommonRightInfo();
    }

    @Override
    public boolean isShowSmartProgramBtn() {
        return !isPreviewDeclaration();
    }

    @Override
    public boolean isShowLeftCustomLayout() {
        // Shown only for the smart program with ID "intelligentChatbot" whose application params
        // have needShowIntelligentTitle set to true; parseBoolean treats a missing or other value
        // as false.
        GHConfigModel ghModel = ghConfigModel;
        if (null == ghModel) {
            return false;
        }
        String id = ghConfigModel.getSmartProgramID();
        return null != ghModel && "intelligentChatbot".equals(id)
                && Boolean.parseBoolean(MapUtils.getOrDefaultValue(HCApplicationCenter.getInstance().findApplicationModel(id).getParams(),
                "needShowIntelligentTitle", "false"));
    }

    @Override
    public void onLeftCustomMenuClick(boolean isRecordClicked) {
        // The history button toggles; its selected state picks which of two fixed action names is
        // sent to the page.
        callJsWithClickAction(isRecordClicked ? "intelligent_history_open_click" : "intelligent_history_close_click");
    }

    /**
     * Lets the page set the history button's selected state; nothing happens before the common
     * title exists.
     */
    public void updateLeftCustomMenuState(boolean isRecordClicked) {
        CommonTitleView titleView = commonTitle;
        if (null == titleView) {
            return;
        }
        titleView.setSelected(isRecordClicked);
    }

    @Override
    public void onLeftCustomCreateChatClick() {
        callJsWithClickAction("intelligent_create_chat_click");
    }

    private void callJsWithClickAction(String action) {
        // Calls the page's callIntelligentJS with one of the fixed action names above and ignores
        // the result.
        webView.evaluateJavascript("javascript:callIntelligentJS('" + action + "')", null);
    }

    private List<TextStyle> getRightDownLoadInfo() {
        // Returns null without a download URL; getTitleRightInfo only calls this when one is set.
        if (StringUtils.isEmpty(ghConfigModel.getDownloadURL())) {
            return null;
        }
        TextStyle download = new TextStyle();
        download.setGravity(R.drawable.svg_title_right_download_icon);
        download.setClickListener(view -> downloadDeclaration());
        download.setPaddingEnd(DensityUtils.dpToPx(this, 16));

        return Collections.singletonList(download);
    }

    private boolean isPreviewDeclaration() {
        return ghConfigModel != null && !StringUtils.isEmpty(ghConfigModel.getDownloadURL());
    }

    /**
     * Downloads the declaration into a private agreements folder, then shows where it was saved;
     * an already saved copy is shown instead of downloading again.
     */
    private void downloadDeclaration() {
        if (StringUtils.isEmpty(ghConfigModel.getDownloadFileName())) {
            HCLog.e(TAG, "no download name");
            return;
        }

        String folder = PathManager.getDownloadRootPath(this) + File.separator + "agreements";
        FileUtils.ensureDirPath(folder);

        String path = folder + File.separator + ghConfigModel.getDownloadFileName();
        File declarationFile = new File(path);

        // The file name comes from the config, so a name such as "../x.pdf" could resolve outside
        // the folder; such names are rejected before anything is written.
        if (!isInsideFolder(new File(folder), declarationFile)) {
            HCLog.e(TAG, "invalid download name");
            return;
        }

        if (isDeclarationExisted(declarationFile, path)) return;

        if (declarationTask != null) {
            declarationTask.marked = true;
        }
        // The "0" argument and the null first argument are passed unchanged to the download task;
        // the listener reports start, failure and finish by toast and dialog.
        declarationTask = new XmlElement(null, ghConfigModel.getDownloadURL(), path,
                "0", new TransferListener() {
            @Override
            public void onError(Object threadName, int errCode, String reason) {
                HCLog.i(TAG, "download failed");
                ToastUtils.show(HCLanguage.getString("t_invoice_download_failed"));
            }

            @Override
            public void onProgress(Object threadName, int progress) {
                HCLog.d(TAG, "progress:" + progress);
            }

            @Override
            public void onStart(Object threadName) {
                HCLog.i(TAG, "download start");
                ToastUtils.show(HCLanguage.getString("t_invoice_downloading"));
            }

            @Override
            public void onFinish(Object downloadPath, byte[] crc, int trafficUsage) {
                HCLog.i(TAG, "download finish");
                Runnable next;
                // From Android Q the finished file is copied into the shared Downloads folder via
                // the media store, the private copy is deleted and the shared path is shown;
                // earlier versions show the private path directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    HCLog.i(TAG, "add file to media");
                    next = () -> {
                        Uri downloadUri = FileUtils.copyToDownloads(GalaxyHybridActivity.this, declarationFile,
                                ghConfigModel.getDownloadFileName(), GalaxyApiDialogUtil.DECLARATION_FILE_MEDIA_STORE_PATH);
                        FileUtils.deleteRecursively(declarationFile);
                        String declarationPath = FileUtils.getFilePathFromUri(GalaxyHybridActivity.this, downloadUri);
                        GalaxyApiDialogUtil.showDeclarationPathDialog(GalaxyHybridActivity.this, declarationPath);
                    };
                } else {
                    HCLog.i(TAG, "old saf show");
                    next = () -> GalaxyApiDialogUtil.showDeclarationPathDialog(GalaxyHybridActivity.this, path);
                }
                // Download callbacks may run off the main thread, so the copy and the dialog are
                // posted to the UI thread.
                UiThreadUtil.runOnUiThread(next);
            }
        });
        HCLog.i(TAG, "start download declaration:" + ghConfigModel.getDownloadFileName());
        DownloadManager.getInstance().addTask(declarationTask);
    }

    private static boolean isInsideFolder(File folder, File file) {
        try {
            // Both paths are made canonical so ".." and links are resolved before comparing; e.g.
            // base /d/agreements and name ../x.pdf give /d/x.pdf, which fails the prefix
            // /d/agreements/.
            String base = folder.getCanonicalPath();
            String target = file.getCanonicalPath();
            // Adding the separator stops a sibling folder such as /d/agreements2 from passing the
            // prefix test; an IOException while resolving counts as outside.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private boolean isDeclarationExisted(File file, String path) {
        String folder = GalaxyApiDialogUtil.DECLARATION_FILE_MEDIA_STORE_PATH;
        // From Q the private file is deleted after each copy, so the check looks in the shared
        // Downloads folder by name; before Q it checks the private file itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = FileUtils.findDownloadUri(this, folder, ghConfigModel.getDownloadFileName());
            if (uri != null) {
                String declarationPath = FileUtils.getFilePathFromUri(this, uri);
                HCLog.i(TAG, "over Q, declarationFile");
                HCLog.d(TAG, "real path:" + declarationPath);
                GalaxyApiDialogUtil.showDeclarationPathDialog(this, declarationPath);
                return true;
            }
        } else if (FileUtils.isFileExists(file)) {
            HCLog.i(TAG, "file existed");
            GalaxyApiDialogUtil.showDeclarationPathDialog(this, path);
            return true;
        }
        HCLog.i(TAG, "no dest file");
        return false;
    }

    @Override
    public boolean hideCommonTitle() {
        // String.valueOf lets either a Boolean true or the text "true" hide the title; a missing
        // key gives "null" and keeps it shown.
        return ghConfigModel != null && ghConfigModel.getParams() != null && "true".equals(String.valueOf(ghConfigModel.getParams().get(PARAMS_TITLE_HIDDEN)));
    }

    /**
     * 标题栏右侧按钮的拼接方法
     *
     * @return 右侧按钮列表
     */
    public List<TextStyle> getCommonRightInfo() {
        // The two buttons carry only click listeners; the menu button comes first and the close
        // button second.
        List<TextStyle> textStyles = new ArrayList<>();
        //1、【智能体】菜单按钮
        TextStyle smartProgram = new TextStyle();
        smartProgram.setClickListener(v -> {
            clickMenuIcon();
        });
        textStyles.add(smartProgram);

        //2、关闭按钮
        TextStyle close = new TextStyle();
        close.setClickListener(view -> clickTitleRightCloseIcon());
        textStyles.add(close);

        return textStyles;
    }

    private void clickTitleRightCloseIcon() {
        String extraInfo = getTitleTextContent() + " " + GalaxyHybridActivity.class.getSimpleName();
        EventReporter.getInstance().report("", "close", "click", extraInfo, "");
        // The caller receives RESULT_OK with resultData "finishProgram" so it can tell the page
        // was closed with the close button rather than back.
        Intent intentToFinishProgram = new Intent();
        intentToFinishProgram.putExtra("resultData", "finishProgram");
        setResult(Activity.RESULT_OK, intentToFinishProgram);
        if ("advertPage".equals(getIntent().getStringExtra("fromPage"))) {
            advertPageH5Back();
        } else {
            exitGalaxy();
        }
    }

    private String getTitleTextContent() {
        return commonTitle == null ? "" : commonTitle.getTitleText();
    }

    private void requestIntelligentAd() {
        // Smart programs and users who refused the service contract never get the bottom advert.
        if (isSmartProgram()) {
            HCLog.i(TAG, "smart program, return");
            return;
        } else if (UserDataCenter.getInstance().isRefuseContract()) {
            HCLog.i(TAG, "refuse service contract, return");
            return;
        }

        // Logged-in users need intelligent advert permission and a request URL that matches the
        // bottom banner mapping; visitors only need guide advert permission.
        if (UserDataCenter.getInstance().isLoggedIn()) {
            if (!AdShowManager.getInstance().canShowIntelligentAd()) {
                HCLog.i(TAG, "intelligent can not show ad.");
                return;
            }
            if (!isInBannerMapping()) {
                HCLog.i(TAG, "not match bottom banner mapping");
                return;
            }
        } else if (!AdShowManager.getInstance().canShowGuideAd()) {
            HCLog.i(TAG, "guide can not show ad.");
            return;
        }

        HCLog.i(TAG, "request bottom ad after 5s");
        // Login is checked again when the runnable fires, since it may change during the delay; a
        // visitor sees the local registration guide and a logged-in user triggers a server
        // request.
        adRunnable = () -> {
            if (UserDataCenter.getInstance().isLoggedIn()) {
                HCLog.i(TAG, "show intelligent ad.");
                startRequestIntelligentAd();
            } else {
                HCLog.i(TAG, "visitor, show register guide.");
                adView.setVisibility(View.VISIBLE);
                adView.updateAdView("registerGuideAd",
                        HCLanguage.getString("m_intelligent_ad_visitor_pop_title"),
                        HCLanguage.getString("m_intelligent_ad_visitor_pop_subtitle"),
                        "", HCLanguage.getString("m_intelligent_ad_visitor_pop_btn_title"));
            }
        };
        UiThreadUtil.postDelayed(adRunnable, REQUEST_AD_DELAY);
    }

    private void startRequestIntelligentAd() {
        BoothLogic.getInstance().requestIntelligentAd(this,
                "bottom_banner", new AdDataCallback() {
                    @Override
                    public void onFailed() {
                        HCLog.i(TAG, "bottom ad failed");
                    }

                    @Override
                    public void onSuccess(HCIntelligentAdDataDO adData) {
                        // Only the first content item is used; an empty list, or a plan under
                        // exemption, leaves the advert hidden.
                        HCIntelligentAdDO content = SafeListUtils.getItemAt(adData.getContents(), 0);
                        if (content == null) {
                            HCLog.i(TAG, "no bottom ad");
                            return;
                        }

                        if (AdShowManager.getInstance().isInExemption(adData.getPlanCode())) {
                            HCLog.i(TAG, "in exemption, return");
                            return;
                        }
                        HCLog.i(TAG, "bottom ad success");
                        // Stored before showing the view, so the enter button's handler finds the
                        // content and plan code it needs.
                        adInfo = content;
                        adPlanCode = adData.getPlanCode();
                        adView.setVisibility(View.VISIBLE);
                        adView.updateAdView("intelligentAd", content.getTitle(), content.getSubTitle(),
                                content.getBackgroundUrl(), content.getIconUrl());
                    }
                });
    }

    private boolean isInBannerMapping() {
        // Prefix match against each configured entry: a request URL "X/page" matches an entry "X".
        // An empty URL or an empty mapping list never matches.
        final String curUrl = ghConfigModel.getRequestURL();
        if (StringUtils.isEmpty(curUrl)) {
            HCLog.i(TAG, "current url is empty, return");
            return false;
        }
        List<String> bannerSet = ConsoleConfigManager.getInstance().getBottomBannerMapping();
        if (SafeListUtils.isEmpty(bannerSet)) {
            return false;
        }
        for (String url : bannerSet) {
            if (curUrl.startsWith(url)) {
                return true;
            }
        }

        return false;
    }

    private void exitGalaxy() {
        if (ghConfigModel == null) {
            return;
        }

        // A page registered in ActivityTaskStack is moved to the back instead of finished, so it
        // can be resumed from the multitask list.
        if (isSmartProgram() && ActivityTaskStack.containsTask(ghConfigModel.getSmartProgramID())) {
            TaskEntry taskEntry = ActivityTaskStack.getTask(ghConfigModel.getSmartProgramID());
            if (taskEntry != null) {
                ActivityTaskStack.moveTaskToBack(taskEntry);
            }
            return;
        } else if (!isSmartProgram() && ActivityTaskStack.containsTask(ghConfigModel.getRequestURL())) {
            TaskEntry taskEntry = ActivityTaskStack.getTask(ghConfigModel.getRequestURL());
            if (taskEntry != null) {
                ActivityTaskStack.moveTaskToBack(taskEntry);
            }
            return;
        }
        // Pages not in the task stack are finished, with a separate exit animation for smart
        // programs.
        finish();
        if (!isSmartProgram()) {
            ActivityUtils.playExitAnimation(this);
        } else {
            ActivityUtils.playSmartProgramExitAnimation(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // One permission result is forwarded to every helper here; the last call passes it on to
        // PermissionResultManager's listeners.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ImagePicker.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequestHelper.getInstance().onRequestPermissionsResult(requestCode, grantResults);
        WebImageManager.getInstance().onRequestPermissionsResult(requestCode, grantResults);
        ShareUtil.getInstance().onRequestPermissionsResult(requestCode, grantResults);
        PermissionResultManager.notivityAllListener(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the loader first, then to ImagePicker.
        webLoaderControl.onResult(requestCode, resultCode, data);
        ImagePicker.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean canScreenShot() {
        return smartProgramCanScreenShoot();
    }

    /**
     * 判断当前智能体是否可以截屏
     *
     * @return 是否可以截屏
     */
    public boolean smartProgramCanScreenShoot() {
        // Pages without a smart program ID may always be captured; among smart programs only the
        // one with ID "ecs" blocks screenshots.
        if (ghConfigModel == null || StringUtils.isEmpty(ghConfigModel.getSmartProgramID())) {
            HCLog.i(TAG, "smartProgramCanScreenShoot model is empty! or id is empty!");
            return true;
        }
        HCLog.i(TAG, "smart program id = " + ghConfigModel.getSmartProgramID());
        return !ghConfigModel.getSmartProgramID().equals("ecs");
    }

    /**
     * 加载H5页面
     */
    private void loadPage() {
        if (ghConfigModel == null) {
            return;
        }

        String url = ghConfigModel.getRequestURL();
        HCLog.i(TAG, "loadPage | url = " + url);
        // An empty URL returns before a loader is created, so webLoaderControl stays as it was.
        if (StringUtils.isEmpty(url)) {
            HCLog.w(TAG, "loadPage | url is empty!");
            return;
        }

        // The URL is trimmed only for the checks and kept as it is in the config; WebLoaderControl
        // reads it from the config.
        String adjustUrl = url.trim();

        //链接做一层校验
        if (adjustUrl.toLowerCase(Locale.US).startsWith("file") && !URLUtils.isValidNativeUrl(adjustUrl)) {
            HCLog.w(TAG, "loadPage | url is illegal!");
            return;
        }

        // Each call creates a new loader and replaces the old one, which getWebLoaderControl and
        // onDestroy then use.
        webLoaderControl = new WebLoaderControl(this, this.ghConfigModel, this.webView);
        webLoaderControl.loadPage();
    }

    @Override
    public void onDestroy() {
        //从监听中移除
        ListenerRegistry2.getInstance().removeListener("syncAuth", syncAuthObserver);
        if (webLoaderControl != null) {
            webLoaderControl.onDestroy();
        }
        if (webView != null) {
            // The WebView is released and its field cleared before super.onDestroy.
            webView.release();
            webView = null;
        }
        //销毁唤醒锁
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock != null) {
            try {
                wakeLock.release();
            } catch (Throwable ignored) {
            }
        }

        //清楚缓存token
        if (CachedToken.getInstance().isTokenSet()) {
            ListenerRegistry2.getInstance().dispatchUpdate("login_scene_webview_destory", CachedToken.getInstance().getToken());
            CachedToken.getInstance().clear();
        }
        menuControl.clear();
        removeFromMultiTaskIfExist();
        // Removes the advert request if it has not fired yet, so it cannot touch the view of a
        // destroyed activity.
        if (adRunnable != null) {
            HCLog.i(TAG, "remove ad runnable");
            UiThreadUtil.removeCallback(adRunnable);
        }

        if (ghConfigModel != null) {
            HCLog.i(TAG, getString(R.string.galaxy_exit_info_print, getCurrentTitle()));
        }
        super.onDestroy();
    }

    private void removeFromMultiTaskIfExist() {
        // Uses the same key choice as initData(Bundle), so the task stack entry and the registry
        // entry made there are the ones removed.
        if (ghConfigModel == null) return;

        if (isSmartProgram() && ActivityTaskStack.containsTask(ghConfigModel.getSmartProgramID())) {
            ActivityTaskStack.removeTask(ghConfigModel.getSmartProgramID());
        }

        if (!isSmartProgram() && ActivityTaskStack.containsTask(ghConfigModel.getRequestURL())) {
            ActivityTaskStack.removeTask(ghConfigModel.getRequestURL());
        }
        //移除ActivityRegistry输入缓存
        ActivityRegistry.unregister(isSmartProgram() ? ghConfigModel.getSmartProgramID() : ghConfigModel.getRequestURL());
    }

    public WebLoaderControl getWebLoaderControl() {
        return webLoaderControl;
    }

    public void showLoading(String msg) {
        if (StringUtils.isEmpty(msg)) {
            // An empty message falls back to the localized global loading text.
            msg = HCLanguage.getString("m_global_loading");
        }
        showLoadingView(msg);
    }

    public void showUnFitnessMsg(String msg) {
        // Nothing is shown on an activity that is finishing or destroyed.
        if (!ActivityUtils2.isActivityAlive(this)) {
            return;
        }
        TextView tvUnFitnessMsg = findViewById(R.id.tv_un_fitness_msg);
        TextView tvDontAsk = findViewById(R.id.tv_dont_ask);
        // The panel is looked up on each call and kept, so hideUnFitnessMsg does nothing until it
        // has been shown once.
        rlUnFitness = findViewById(R.id.rl_un_fitness);
        tvUnFitnessMsg.setText(msg);
        rlUnFitness.setVisibility(View.VISIBLE);
        tvDontAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the "don't ask" button passes true, which hides the panel and also records
                // the choice.
                hideUnFitnessMsg(true);
            }
        });
    }

    /**
     * 隐藏无法继续服务提示
     */
    public void hideUnFitnessMsg(boolean isAskAgain) {
        if (rlUnFitness == null) {
            return;
        }
        rlUnFitness.setVisibility(View.GONE);
        //打点记录
        if (isAskAgain && getGHWebView() != null) {
            StatInfo info = new StatInfo();
            info.setCategory("unfitness_NeverRemind");
            info.setAction("click");
            info.setLabel(getGHWebView().getUrl());
            UBAStatManager.getInstance().sendEvent(info);
            DataCenter.getInstance().saveAppData(System.currentTimeMillis(), "last_show_unfitness_date");
        }
    }

    /**
     * 点击顶部时滚动网页
     */
    @Override
    public void scrollTopViewClick() {
        super.scrollTopViewClick();
        // Posting waits until the WebView has handled its pending work before scrolling.
        webView.post(new Runnable() {
            @Override
            public void run() {
                //滚动到初始位置
                webView.scrollTo(0, 33);
            }
        });
    }
}
