/*
 * Runs a web-view login, then replays it on a set of follow-up URLs. loadThirdLogin checks the
 * login URL, marks the instance as loading, stores the follow-up URLs, sets cookies and loads the
 * page. The page returns its result as a JavaScript prompt, which handleWebViewResult parses. On
 * auth code "1", startSyncUrls creates a SyncUrlLoader for each stored URL, and onSyncUrlResult
 * counts their outcomes. notifyResult closes every path: it clears loading and informs whichever
 * callbacks are set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;
import com.ralrerel.hcmobileframework.galaxy.syncloginstatus.SyncResultModel;
import com.ralrerel.hcmobileframework.galaxy.syncloginstatus.ThirdAuthResultModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 同步登录态
 */
public class BaseSyncLoginStatus {

    private static final String TAG = "BaseSyncLoginStatus";

    public ViewGroup parentView;

    public ViewGroup containerView;

    public Context context;

    public GHWebView webView;

    /**
     * Set true when a login load starts and cleared only inside notifyResult. While it is true,
     * further loadThirdLogin calls are dropped without any callback.
     */
    public boolean loading;

    /**
     * The loaders for the current sync round. resetWebViews replaces this with a fresh empty list
     * before each round.
     */
    public List<SyncUrlLoader> syncWebViews;

    public SyncCallback syncCallback;

    public ResultCallback8 thirdAuthCallback;

    public List<String> syncUrls;

    public String appSid;

    /**
     * Timestamp prefix created in initWebView. It lets the log lines of one instance be told apart
     * from those of another.
     */
    public String logTag = "";

    public boolean acceptCookie = false;

    /**
     * initWebView runs inside the constructor, so context and parentView must already be usable:
     * the web view is built from context and added to parentView.
     */
    public BaseSyncLoginStatus(String appSid, Context context, ViewGroup parentView, ViewGroup containerView) {
        this.parentView = parentView;
        this.containerView = containerView;
        this.context = context;
        this.appSid = appSid;
        initWebView();
    }

    public void setThirdAuthCallback(ResultCallback8 thirdAuthCallback) {
        this.thirdAuthCallback = thirdAuthCallback;
    }

    /**
     * Setting the callback also starts the sync round at once with whatever syncUrls holds. If no
     * login has stored URLs yet, this reports (true, false) immediately.
     */
    public void setSyncCallback(SyncCallback syncCallback) {
        this.syncCallback = syncCallback;
        startSyncUrls();
    }

    /**
     * Releases every old loader and empties the container before dropping the list. It always ends
     * with syncWebViews as a new empty list, even when it was null on entry.
     */
    public final void resetWebViews() {
        if (!SafeListUtils.isEmpty(syncWebViews)) {
            for (SyncUrlLoader webView : syncWebViews) {
                webView.release();
            }
            containerView.removeAllViews();
            syncWebViews.clear();
            syncWebViews = null;
        }

        syncWebViews = new ArrayList<>();
    }

    public void release() {
        context = null;
        thirdAuthCallback = null;
        if (webView != null) {
            webView.release();
            webView = null;
        }

        // resetWebViews runs before the views are removed, so each loader is released while still
        // attached.
        resetWebViews();
        parentView.removeAllViews();
        containerView.removeAllViews();
    }

    public final void initWebView() {
        // The locale is fixed so the tag format does not change with the device language.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        logTag = formatter.format(curDate);

        webView = new GHWebView(context);
        webView.setFocusable(false);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                HCLog.i(TAG, logTag + " || onJsPrompt !!!!!! message = " + message);
                handleWebViewResult(message);

                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                HCLog.d(TAG, logTag + " || sync third login, onProgressChanged newProgress = " + newProgress);
                super.onProgressChanged(view, newProgress);
            }

        });


        SyncLoginWebClient syncLoginWebClient = new SyncLoginWebClient() {

            @Override
            public void onUrlIntercepted(String url) {
                // Each URL the client reports gets the APP_SID cookie set for it.
                setAppCookie(url);
            }

            @Override
            public void onSyncFinished() {
                HCLog.i(TAG, logTag + " || pagerFinish !!!");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                HCLog.i(TAG, logTag + " || onPageStarted:" + view.getUrl());

            }
        };


        webView.setWebViewClient(syncLoginWebClient);

        parentView.addView(webView);
    }


    /**
     * 三方登录
     *
     * @param thirdAuthResultModel 第三方登录信息
     */
    public void loadThirdLogin(ThirdAuthResultModel thirdAuthResultModel) {
        if (thirdAuthResultModel == null) {
            // Each rejection below reports (false, false, message) through notifyResult, which
            // also clears loading.
            notifyResult(false, false,
                    logTag + " || sync third login url failed, thirdAuthResultModel is null !!!");
            return;
        }

        String syncThirdUrl = thirdAuthResultModel.getThirdLoginUrl();
        if (StringUtils.isEmpty(syncThirdUrl)) {
            notifyResult(false, false, logTag + " || syncUrl is empty!");
            return;
        }

        if (!URLUtils.isValidWhiteList(syncThirdUrl)) {
            notifyResult(false, false, logTag + " || syncUrl is not validWhite !");
            return;
        }

        // A repeated call while a load is running is ignored quietly, without notifying either
        // callback.
        if (loading) {
            HCLog.i(TAG, logTag + " || isLoading!!!");
            return;
        }

        this.loading = true;
        // Stored only once this login starts, so a call rejected above leaves a running sync's
        // list as it is.
        syncUrls = thirdAuthResultModel.getSyncLoginUrls();

        //清空Cookie
        String template = "gpbc=; Domain=.%1$s; Path=/";

        // By default the template blanks the gpbc cookie. With cloud domain D it becomes "gpbc=;
        // Domain=.D; Path=/". When both build flags allow it, the configured template is used
        // instead, and its %1$s is filled with the same domain.
        if (BuildUtil.isCookieSupported() && BuildUtil.isLoginSupported()) {
            template = CookieConfig.getInstance().getCookieTemplate();
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(syncThirdUrl,
                String.format(template, CloudConfig.getInstance().getHuaweiCloudDomain()));

        // Set after the blanking cookie, so APP_SID is present when the page request goes out.
        setAppCookie(syncThirdUrl);

        // onLoadStart runs only after the load has been issued.
        webView.loadUrl(syncThirdUrl);
        onLoadStart();
    }

    /**
     * 基类不提供实现
     */
    public void onLoadStart() {
        throw null;
    }

    /**
     * 清空同步回调
     */
    public void clearSyncCallback() {
        if (syncCallback != null) {
            syncCallback = null;
        }
    }

    /**
     * Clears loading so another login can start. syncCallback gets (authSuccess, msg),
     * thirdAuthCallback gets all three values, and each is skipped when null.
     */
    public final void notifyResult(boolean isWebViewLogin, boolean authSuccess, String msg) {
        HCLog.i(TAG, "BaseSyncLoginStatus set result  isWebViewLogin = " + isWebViewLogin
                + " || isSyncSuccess = "
                + authSuccess + " || msg = " + msg);

        loading = false;
        if (null != syncCallback) {
            syncCallback.onResult(authSuccess, msg);
        }

        if (null != thirdAuthCallback) {
            thirdAuthCallback.onResult(isWebViewLogin, authSuccess, msg);
        }
    }

    /**
     * 为指定url设置APP_SID Cookie
     *
     * @param url url 地址
     */
    public final void setAppCookie(String url) {
        CookieManager cm = CookieManager.getInstance();
        // Cookie acceptance is switched on every time, before the cookie is written.
        cm.setAcceptCookie(true);
        String domain = CloudConfig.getInstance().getHuaweiCloudDomain();
        // With appSid s1 and domain D, this writes "APP_SID=s1;Domain=.D;Path=/".
        cm.setCookie(url,
                "APP_SID=" + appSid + ";" + "Domain=." + domain + ";" + "Path=/");

    }

    /**
     * 为每个同步地址创建加载器
     */
    public final void startSyncUrls() {
        // An empty URL list counts as a completed web-view login with a failed sync, so it reports
        // (true, false).
        if (SafeListUtils.isEmpty(syncUrls)) {
            HCLog.e(TAG, logTag + " || sync thirdLogin success !!! sync other url failed!"
                    + " syncUrlList is empty!!!");
            notifyResult(true, false, "thirdLogin success, syncUrlList is empty!!");
            return;
        }

        // Old loaders are released first, and this also guarantees that syncWebViews is non-null
        // before the adds below.
        resetWebViews();

        // Every loader in this round shares these two lists. The count across all of them decides
        // when the round ends.
        List<String> success = new ArrayList<>();
        List<String> fail = new ArrayList<>();

        for (int i = 0; i < syncUrls.size(); i++) {
            String loadUrl = syncUrls.get(i);
            SyncUrlLoader webView =
                    new SyncUrlLoader(containerView, containerView.getContext(), loadUrl,
                            (logTag + " webView || sync url index is : " + i + " || url = "
                                    + loadUrl));
            // The lambda captures its own loader, so onSyncUrlResult stops the loader that
            // actually reported.
            webView.setResultListener((authSuccess, loadUrlMsg) -> onSyncUrlResult(webView, success, fail,
                    authSuccess, loadUrlMsg));
            syncWebViews.add(webView);
        }
    }

    private void onSyncUrlResult(SyncUrlLoader webView, List<String> success,
                                 List<String> fail, boolean authSuccess, String loadUrlMsg) {
        HCLog.i(TAG, logTag + " || success = " + authSuccess + " || key = " + loadUrlMsg);

        // Each loader is stopped as soon as it reports, whatever the outcome.
        webView.stop();

        if (authSuccess) {
            success.add(loadUrlMsg);
        } else {
            fail.add(loadUrlMsg);
        }

        // 全部成功才返回成功，否则都失败
        if (success.size() == syncUrls.size()) {
            this.notifyResult(true, true, "");
            return;
        }

        // Fires when the combined count reaches the URL total, meaning the last outstanding loader
        // has reported.
        if (success.size() + fail.size() == syncUrls.size()) {
            this.notifyResult(true, false, "");
        }
    }

    public final void handleWebViewResult(String message) {
        HCLog.i(TAG, logTag + " || webViewResult ");
        // An empty prompt counts as a failed login and is also sent to the app log reporter.
        if (StringUtils.isEmpty(message)) {
            notifyResult(false, false, logTag + " || onJsPrompt message is null!!!");
            AppLogReporter.report("HWCAppLogin.0004",
                    "third login failed  webview Prompt result is empty !!!");
            return;
        }

        // 将第三方登录结果转化为对象
        SyncResultModel model = GsonUtils.fromJson(message, SyncResultModel.class);
        // A null model means the message could not be turned into a SyncResultModel, which is
        // handled in the else branch.
        if (model != null) {
            String msg = model.getAuthMessage();
            // A blank auth message is replaced by a tagged default. msg is used only on the
            // failure path.
            if (StringUtils.isEmpty(model.getAuthMessage())) {
                msg = logTag + " || result message is empty !!!";
            }

            // Only the exact string "1" counts as success. Any other code, including null, reports
            // (false, false) and logs the raw message.
            if (!"1".equals(model.getAuthCode())) {
                // 三方登录失败
                AppLogReporter.report("HWCAppLogin.0004",
                        "third login failed  result is : " + message);
                notifyResult(false, false, msg);
                return;
            }

            // 加载同步地址
            startSyncUrls();
        } else {
            notifyResult(false, false,
                    logTag + " || onJsPrompt syncResultModel is null!!!");
            AppLogReporter.report("HWCAppLogin.0004",
                    "third login failed  webview Prompt result from json failed !!!");
        }
    }

}
