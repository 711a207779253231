/*
 * Runs a hybrid WebView's page lifecycle. When a page starts, it blocks network images and may
 * inject a monitoring script. When the page finishes, it unblocks images and sends a logged-out
 * user who lands on the web login page to the login micro-app. Otherwise it injects the bridge
 * scripts from assets and checks whether the page fits the screen width. Navigation is filtered in
 * shouldOverrideUrlLoading: some links are swallowed, other schemes go to outside apps, certain
 * result URLs close the activity, and an intercept manager may claim the rest. Errors are
 * forwarded to the ILoadPage host, which also supplies the hosting activity, and two flags carry
 * state from the start of a load to its finish.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.webview;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Base64;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.HashMap;

import unnamed.ActivityUtils;
import unnamed.ABTestManager;
import unnamed.ActivityStack;
import unnamed.ActivityUtils2;
import unnamed.CachedToken;
import unnamed.CloudConfig;
import unnamed.CompletionCallback2;
import unnamed.ConsoleConfigManager;
import unnamed.AlertDialogBuilder;
import unnamed.DataCenter;
import unnamed.HCLanguage;
import unnamed.HtmlInterceptManager;
import unnamed.CloseUtils;
import unnamed.ListenerRegistry2;
import unnamed.MicroAppManager;
import unnamed.MicroApplication;
import unnamed.NumberUtils;
import unnamed.ResultCallback8;
import unnamed.Router;
import unnamed.SchemeRouter;
import unnamed.DensityUtils;
import unnamed.StatInfo;
import unnamed.StringUtils;
import unnamed.SyncCallback;
import unnamed.SyncLoginStatusManager;
import unnamed.URLUtils;
import unnamed.UserDataCenter;
import unnamed.WebPageScripts;

public class GHWebViewClient extends WebViewClient {

    private static final String TAG = "GHWebViewClient";
    /**
     * Paths inside the app's assets, read by getInjectScript. The monitor script is injected at
     * page start, and the two galaxy scripts after the page finishes.
     */
    private static final String GALAXY_JS_PATH = "Hybrid/core/galaxy.js";
    private static final String GALAXY_NATIVE_JS_PATH = "Hybrid/core/galaxy.native.js";
    private static final String GALAXY_MONITOR_JS_PATH = "Hybrid/core/SmartProgramMonitor.js";
    /**
     * 在页面开始加载之前屏蔽网页图片加载
     */
    private boolean blockLoadingNetworkImage = false;
    /**
     * Set in onPageStarted when URLUtils.isValidUrl accepts the URL, and cleared before the galaxy
     * scripts are injected in onPageFinished, so one load injects them at most once even if finish
     * is reported twice.
     */
    private boolean needInjectGalaxy = false;

    /**
     * Host that receives the forwarded lifecycle and error callbacks and supplies the
     * GalaxyHybridActivity; it is set once by the constructor.
     */
    private final ILoadPage loadPage;

    public GHWebViewClient(ILoadPage loadPage) {
        this.loadPage = loadPage;
    }

    /**
     * 不适配提醒时间
     */
    private static final int NOT_REMIND_TIME = 15 * 24 * 3600 * 1000;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        HCLog.i(TAG, "onPageStarted | url = " + url);
        // An empty URL is replaced by the official site URL, and none of the start handling below
        // runs for it.
        if (StringUtils.isEmpty(url)) {
            view.loadUrl(CloudConfig.getInstance().getOfficialSiteUrl());
            return;
        }
        // Local file pages are not reported as page-view starts.
        if (!url.startsWith("file://")) {
            UBAStatManager.getInstance().pageStart(url);
        }
        // Images stay blocked until onPageFinished sees this flag and turns image loading back on.
        blockLoadingNetworkImage = true;
        needInjectGalaxy = URLUtils.isValidUrl(url);
        if (needInjectGalaxy) {
            injectMonitorJs(view);
            HCLog.i(TAG, "inject monitor success");
        }
        view.getSettings().setBlockNetworkImage(true);
        super.onPageStarted(view, url, favicon);
        // The host hears about the start only after the flags, the monitor script and the image
        // block are in place.
        loadPage.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        HCLog.i(TAG, "onPageFinished | url = " + url);
        super.onPageFinished(view, url);
        loadPage.onPageFinished(view, url);

        if (blockLoadingNetworkImage) {
            view.getSettings().setBlockNetworkImage(false);
            blockLoadingNetworkImage = false;
        }

        // With no user logged in, a web login page shown inside a GalaxyHybridActivity is replaced
        // by the login micro-app. The method then returns, so no galaxy scripts are injected and
        // no width check runs for that page.
        boolean isLoginPage = WebPageScripts.matchesLoginPageUrl(url);
        // 非登陆情况下加载到登陆页面 重新跳原生登陆页
        if (!UserDataCenter.getInstance().isLoggedIn() && isLoginPage && (ActivityStack.getInstance().getCurrentActivity() instanceof GalaxyHybridActivity)) {
            HashMap<String, String> parameter = new HashMap<>();
            try {
                // The page URL travels URL-encoded as sourceTrack; if encoding throws, the raw URL
                // is sent instead.
                parameter.put("sourceTrack", URLEncoder.encode(url, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                HCLog.w(TAG, "sourceTrackValue url encode failed !!!");
                parameter.put("sourceTrack", url);
            }

            // 替换当前应用
            boolean forceOpen = true;
            // If the login app is already current, it is exited first and the new page opens
            // without forcing; otherwise forceOpen stays true.
            MicroApplication curApp = MicroAppManager.getInstance().getCurrentApplication();
            if (curApp != null && "login".equals(curApp.appId)) {
                MicroAppManager.getInstance().exitCurApplication(false);
                forceOpen = false;
            }

            String loginH5Url = HCApplicationCenter.getInstance().openPage("login", parameter);
            Router.getInstance().openUrlQuietly(loginH5Url, forceOpen);
            return;
        }

        if (needInjectGalaxy) {
            needInjectGalaxy = false;
            // galaxy.js is added before galaxy.native.js; each loadUrl appends one script element
            // to the page head.
            view.loadUrl(getInjectScript(view, GALAXY_JS_PATH));
            view.loadUrl(getInjectScript(view, GALAXY_NATIVE_JS_PATH));
            HCLog.i(TAG, "galaxy js inject success");
        }
        // The width check runs on every finished page that was not redirected to login, whether or
        // not scripts were injected.
        mobileAdaptCheck(view, url);
        SchemeRouter.getInstance().recordPageFinished(url);
    }

    /**
     * 注入收集前端信息js脚本, 上报小程序前端信息
     */
    private void injectMonitorJs(WebView view) {
        // The monitor script needs three things: the console config flag equal to the string
        // "true", a hosting activity in smart-program mode, and the A/B switch on. A null config
        // skips silently, while the other two checks log an error.
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        if ((configModel != null) && ("true".equals(configModel.isWebMonitorOpenAndroid()))) {
            GalaxyHybridActivity galaxyHybridActivity = loadPage.getGalaxyHybridActivity();

            boolean isSmartProgram = galaxyHybridActivity != null && galaxyHybridActivity.isSmartProgram();
            if (!isSmartProgram) {
                HCLog.e(TAG, "injectMonitorJs is not smartProgram");
                return;
            }

            if (!ABTestManager.getInstance().isSmartProgramMonitorOn()) {
                HCLog.e(TAG, "injectMonitorJs smartProgram monitor off");
                return;
            }
            view.loadUrl(getInjectScript(view, GALAXY_MONITOR_JS_PATH));
            HCLog.i(TAG, "inject monitor js success");
        }
    }

    private void mobileAdaptCheck(WebView view, final String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        URI uri = null;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            // An unparseable URL or a missing host ends the check without showing or hiding the
            // notice.
            return;
        }
        final String host = uri.getHost();
        if (StringUtils.isEmpty(host)) {
            return;
        }
        // 只检测主站域名下、非控制台和账号中心的页面
        if (!host.contains(CloudConfig.getInstance().getHuaweiCloudDomain())
                || host.contains(CloudConfig.getInstance().getConsoleWebSiteDomain())
                || host.contains(CloudConfig.getInstance().getAccountWebSiteDomain())) {
            return;
        }

        // The JS result arrives later through the callback as a string, so the decision below
        // happens after onPageFinished has returned.
        view.evaluateJavascript("window.innerWidth", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                HCLog.d(TAG, "mobileAdaptCheck | innerWidth = " + value);
                if (!StringUtils.isEmpty(value)) {
                    // A non-numeric result becomes 1, which converts to a tiny width and so hides
                    // the notice.
                    int innerWidth = NumberUtils.parseIntOrDefault(value, 1);

                    int windowInnerWidth = DensityUtils.dpToPx(view.getContext(), innerWidth);
                    int screenWidth = DensityUtils.getScreenWidth(view.getContext());
                    HCLog.d(TAG, "mobileAdaptCheck | windowInnerWidth = " + windowInnerWidth + ", screenWidth = " + screenWidth);
                    // A 5% allowance is added to the screen width: on a 1080 px screen, a
                    // converted page width up to 1134 px counts as fitting and hides the notice.
                    if (windowInnerWidth <= screenWidth * 1.05) {
                        hideNotAdaptMsg();
                        return;
                    }

                    // An exact match on the beian or console host picks the console wording; any
                    // other host keeps the generic text.
                    String noticeMsg = HCLanguage.getString("t_web_adaptcheck_others");

                    //设置不同的提醒文本
                    if (host.equals(CloudConfig.getInstance().getBeianWebsiteDomain())) {
                        noticeMsg = HCLanguage.getString("t_web_adaptcheck_console");
                    } else if (host.equals(CloudConfig.getInstance().getConsoleWebSiteDomain())) {
                        noticeMsg = HCLanguage.getString("t_web_adaptcheck_console");
                    }
                    // The stat is sent before the reminder-interval check, so every misfit load is
                    // reported even when the notice itself is suppressed.
                    unfitnessStatInfo(url);
                    showNotAdaptMsg(noticeMsg);
                }
            }
        });
    }

    /**
     *设置点击查看图片特效
     */
    private void setImageClickListener(WebView view) {
        // Sets a click handler on each img present at call time, passing its src to the ImageOper
        // JS interface; images added later get no handler.
        view.evaluateJavascript("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.ImageOper.startShowImageActivity(this.src);      }  }})()", null);
    }

    /**
     * html解析
     *
     * @param view WebView
     */
    public void parseHTML(WebView view) {
        // Sends the html element's inner HTML, wrapped in head tags, to ImageOper.showSource.
        view.evaluateJavascript("javascript:window.ImageOper.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');", null);
    }

    private void hideNotAdaptMsg() {
        if(loadPage==null ||loadPage.getGalaxyHybridActivity() == null){
            return ;
        }
        loadPage.getGalaxyHybridActivity().hideUnFitnessMsg(false);
    }

    /**
     * The empty body means the superclass version is not called.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    }


    /**
     * NOT_REMIND_TIME is 15 × 24 × 3600 × 1000 = 1,296,000,000 ms, which still fits in an int. A
     * stored time older than 15 days lets the notice show again.
     */
    private boolean shouldShowNotAdaptMsg(long lastTime) {
        if (System.currentTimeMillis() - lastTime > NOT_REMIND_TIME) {
            return true;
        }
        return false;
    }

    private void realShowNotAdaptMsg(String noticeMsg){
        HCLog.d(TAG,"realShowNotAdaptMsg");
        if (loadPage==null || loadPage.getGalaxyHybridActivity() == null) {
            return ;
        }
        loadPage.getGalaxyHybridActivity().showUnFitnessMsg(noticeMsg);
    }

    private void showNotAdaptMsg(final String noticeMsg) {
        HCLog.d(TAG,"showNotAdaptMsg");
        // The last-shown time is read asynchronously under last_show_unfitness_date. A null result
        // means no time was stored, so the notice shows. Any other result is cast to long and must
        // hold a Long.
        DataCenter.getInstance().loadAppDataAsync("last_show_unfitness_date", new CompletionCallback2() {
            @Override
            public void onCompletion(Object result) {
                if(result == null){//第一次进入
                    realShowNotAdaptMsg(noticeMsg);
                } else {
                    long lastTime = (long)result;
                    if (shouldShowNotAdaptMsg(lastTime)){
                        realShowNotAdaptMsg(noticeMsg);
                    }
                }
            }
        });


    }

    /**
     * This variant reports errors for subresources as well as the main page, and each one goes to
     * the host with the request URL and the description as text.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        HCLog.e(TAG, "onReceivedError errorCode = " + error.getErrorCode());
        super.onReceivedError(view, request, error);
        loadPage.onReceivedError(view, request.getUrl().toString(), error.getErrorCode(), error.getDescription().toString());
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        HCLog.e(TAG, "onReceivedError errorCode = " + errorCode + " || description = " + description);
        super.onReceivedError(view, errorCode, description, failingUrl);
        loadPage.onReceivedError(view, failingUrl, errorCode, description);
    }

    /**
     * HTTP errors use the same host callback as network errors, with the HTTP status code in the
     * code slot and the reason phrase as the description.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        HCLog.e(TAG, "onReceivedHttpError");
        super.onReceivedHttpError(view, request, errorResponse);
        loadPage.onReceivedError(view, request.getUrl().toString(), errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        HCLog.e(TAG, "onReceivedSslError error = " + error.getPrimaryError());
        loadPage.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        HCLog.i(TAG, "shouldOverrideUrlLoading | url = " + url);
        // Returning true stops the WebView from loading the URL; an empty URL is swallowed this
        // way.
        if (StringUtils.isEmpty(url)) {
            return true;
        }
        if (url.startsWith("hwcloudandroid")) {
            return true;
        }
        // A file link is never loaded; the current page is reloaded only when the login sync in
        // reload succeeds.
        if (url.startsWith("file://")) {
            reload(view);
            return true;
        }
        boolean isHttpUrl = url.startsWith("http://") || url.startsWith("https://");
        // Any other scheme, such as tel: or mailto:, is handed to an ACTION_VIEW intent started
        // from the host activity.
        if (!isHttpUrl){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ActivityUtils2.safeStartActivity(loadPage.getGalaxyHybridActivity().getCurActivity(), intent);
            return true;
        }
        // When a token is set and the URL starts with it, the URL is stored as the new token and
        // the activity closes. On the login-complete URL, a dialog is shown first unless the
        // console config type is "customer", in which case the activity closes at once.
        if (CachedToken.getInstance().isTokenSet() && url.startsWith(CachedToken.getInstance().getToken())) {
            CachedToken.getInstance().setToken(url);
            //登录完成页需要根据控制台配置弹出对话框
            if(url.equals(CloudConfig.getInstance().getLoginCompleteUrl())){
                HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
                if(configModel!=null && "customer".equals(configModel.getCompletePhoneNumberType())){

                }else{
                    showCompletePhoneDialog();
                    return true;
                }
            }
            finishGalaxyActivity();
            return true;
        }
        // An authorization result is sent to listeners of developer_verify_authorize before the
        // activity closes.
        if (url.endsWith("/hcloudapp/authorize?result=agree")) {
            ListenerRegistry2.getInstance().dispatchUpdate("developer_verify_authorize", "agree");
            finishGalaxyActivity();
            return true;
        }
        if (url.endsWith("/hcloudapp/authorize?result=refuse")) {
            ListenerRegistry2.getInstance().dispatchUpdate("developer_verify_authorize", "refuse");
            finishGalaxyActivity();
            return true;
        }
        //判断是否需要拦截
        boolean inNeedIntercept = HtmlInterceptManager.getInstance().isNeedIntercept(url);
        HCLog.i(TAG, " inNeedIntercept = " + inNeedIntercept);
        if (!inNeedIntercept){
            return false;
        }
        HtmlInterceptManager.getInstance().handleIntercept(view, url);
        return true;
    }

    /**
     * Cancelling the dialog leaves the activity open; only the confirm button closes it.
     */
    private void showCompletePhoneDialog() {
        Activity activity = loadPage.getGalaxyHybridActivity();

        String confirmStr = HCLanguage.getString("oper_global_confirm");

        String message = HCLanguage.getString("m_hwcloud_phonenumber_goto_open_hwcloud");
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(activity)
                .setTitle(message)
                .setCancelable(true)
                .setTitleHasMinHeight(false)
                .setLayoutStyle(1);

        builder.setPositiveButton(confirmStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishGalaxyActivity();
            }
        });


        builder.create().show();
    }

    private void finishGalaxyActivity() {
        // The host activity is used without a null check, so it must exist whenever these closing
        // paths run.
        GalaxyHybridActivity hybridActivity = loadPage.getGalaxyHybridActivity();
        hybridActivity.finish();
        ActivityUtils.finishActivity(hybridActivity);
    }

    /**
     * Reads the whole asset in 1024-byte chunks and Base64-encodes it without line breaks, so it
     * fits in one single-quoted JS string. It returns a javascript: URL that decodes the data with
     * atob into a new script element in the head. Returns null if the asset cannot be read; both
     * streams are closed either way.
     */
    private String getInjectScript(WebView wbv, String path) {
        String injectScript = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            is = wbv.getContext().getAssets().open(path);
            byte[] buffer = new byte[1024];
            baos = new ByteArrayOutputStream();
            int readLength = 0;
            while ((readLength = is.read(buffer)) > 0) {
                baos.write(buffer, 0, readLength);
            }
            final String encoded = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
            injectScript = "javascript:(function() {"
                    + "var parent = document.getElementsByTagName('head').item(0);"
                    + "var script = document.createElement('script');"
                    + "script.type = 'text/javascript';"
                    + "script.innerHTML = window.atob('" + encoded + "');"
                    + "parent.appendChild(script)" + "})()";
        } catch (IOException e) {
            HCLog.e(TAG, "get inject script exception:");
        } finally {
            CloseUtils.closeAll(is, baos);
        }
        return injectScript;
    }

    //刷新页面
    private void reload(final WebView wv) {
        HCLog.i(TAG, "startWebViewReload !!!");
        if (!SyncLoginStatusManager.getInstance().isThirdLoginSuccess()) {
            HCLog.i(TAG, "WebViewNotLogin startReload !!! thirdLogin");
            SyncLoginStatusManager.getInstance().getSyncLoginStatus(UserDataCenter.getInstance().getRecentSessionId(), true, null, "gHWebViewClientRefresh",
                    new ResultCallback8() {
                        @Override
                        public void onResult(boolean isNeedLogin, boolean isSuccess, String errMsg) {
                            // The callback unregisters itself by the same tag it was registered
                            // under, so it fires once per request.
                            SyncLoginStatusManager.getInstance().removeCallBack("gHWebViewClientRefresh");
                            // A reload needs both isNeedLogin and isSuccess to be true.
                            if(isNeedLogin && isSuccess){
                                wv.reload();
                            } else {
                                HCLog.i(TAG, "WebViewNotLogin startReload  failed!!");
                            }
                        }
                    });

        } else if (!SyncLoginStatusManager.getInstance().isSyncSuccess()) {
            HCLog.i(TAG, "WebViewNotLogin startReload !!! refresh sync url");
            SyncLoginStatusManager.getInstance().refreshSyncUrl(new SyncCallback() {
                @Override
                public void onResult(boolean isSuccess, String statusCode) {
                    // The login web view is refreshed whether or not the sync URL refresh
                    // succeeded.
                    SyncLoginStatusManager.getInstance().refreshLoginWebView();
                    if (isSuccess) {
                        wv.reload();
                    } else {
                        HCLog.i(TAG, "WebViewNotLogin startReload refresh sync url  failed!!");
                    }
                }
            });
        }
    }
    private void unfitnessStatInfo(String url) {
        // Nothing is sent without a host, activity or web view; otherwise the event records
        // category unfitness, action click and the page URL as label.
        if(loadPage==null||loadPage.getGalaxyHybridActivity() == null||loadPage.getGalaxyHybridActivity().getGHWebView() == null){
            return;
        }
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("unfitness");
        statInfo.setAction("click");
        statInfo.setLabel(url);
        UBAStatManager.getInstance().sendEvent(statInfo);
    }
}
