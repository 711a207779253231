/*
 * Runs a login page in a WebView inside a zero-height container on the current activity and
 * reports the outcome once. syncLogin stores the callback, starts a 10-second timeout, clears all
 * cookies, builds a fresh web view, presets a login cookie and loads the page. The page answers
 * through a JavaScript prompt whose JSON goes to handleAuthResult, and intercepted URLs get the
 * APP_SID session cookie. Every outcome, timeout included, goes through notifyResult, which stops
 * the timer and then, via UiThreadUtil, calls the callback and release.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;
import com.ralrerel.hcmobileframework.galaxy.syncloginstatus.SyncResultModel;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 第三方应用嵌入web实现互联云登录
 */
public class ThirdLoginManager {
    private static final String TAG = "ThirdLoginManager";

    private static final int TIME_PER_SECOND = 1000;

    private static final int TIME_OUT_SECONDS_TEN = TIME_PER_SECOND * 10;

    /**
     * %1$s is filled with the cloud domain; the leading dot covers its subdomains, and gpbc gets
     * an empty value.
     */
    private static final String LOGIN_UID_COOKIE_DOMAIN = "gpbc=; Domain=.%1$s; Path=/";

    public Activity activity;

    public GHWebView webView;

    public StatusCallback thirdLoginCallback;

    public String sessionId;

    public ViewGroup container;

    public Timer timeoutTimer;

    public static class SingletonHolder {
        public static final ThirdLoginManager INSTANCE = new ThirdLoginManager();
    }

    public static ThirdLoginManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Built on the first getInstance call, so the container joins whichever activity is current
     * then; syncLogin rebuilds it if that activity is no longer alive.
     */
    public ThirdLoginManager() {
        initActivityContainer();
    }

    /**
     * release clears the callback after it runs, so any later result finds it null and only logs.
     */
    private void invokeCallback(boolean result, String message) {
        if (thirdLoginCallback != null) {
            thirdLoginCallback.onStatus(result, message);
        } else {
            HCLog.e(TAG, "callBackResult  thirdLoginCallback is null !!!");
        }

        release();
    }

    public final void notifyResult(boolean result, String message) {
        stopTimeoutTimer();
        UiThreadUtil.runOnUiThread(() -> invokeCallback(result, message));
    }

    public void clearContainer() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    public final void initWebView() {
        webView = new GHWebView(activity);
        // onJsPrompt confirms and returns true, so the page gets an answer and no prompt dialog is
        // shown.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                    JsPromptResult result) {
                handleAuthResult(message);
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                HCLog.d(TAG, "onProgressChanged newProgress = " + newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });

        SyncLoginWebClient syncLoginWebClient = new SyncLoginWebClient() {
            @Override
            public void onUrlIntercepted(String url) {
                setSessionCookie(url);
            }

            @Override
            public void onSyncFinished() {
                HCLog.i(TAG, "pagerFinish !!!");
            }
        };
        webView.setWebViewClient(syncLoginWebClient);
    }

    public final void release() {
        // 恢复 登录和同步回调 清除container
        if (thirdLoginCallback != null) {
            thirdLoginCallback = null;
        }

        // 恢复 登录和同步回调 清除container
        if (container != null) {
            container.removeAllViews();
        }

        if (webView != null) {
            webView.release();
            webView = null;
        }
    }

    /**
     * If the activity is not alive or its root view is not a ViewGroup, container keeps its old
     * value, so syncLogin may still find it null. A new FrameLayout fills the width but has zero
     * height.
     */
    public final void initActivityContainer() {
        activity = ActivityStack.getInstance().getCurrentActivity();
        if (!ActivityUtils2.isActivityAlive(activity)) {
            HCLog.e(TAG, "current activity is not valid !!!");
            return;
        }

        View outRootView = ActivityUtils2.getRootView2(activity);

        if (outRootView instanceof ViewGroup) {
            container = new FrameLayout(activity);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0);
            container.setLayoutParams(layoutParams);
            ((ViewGroup) outRootView).addView(container);
        } else {
            HCLog.e(TAG, "not viewGroup!!");
        }
    }

    /**
     * Any running timer is stopped first so only one timeout is pending. After 10000 ms the task
     * runs on the Timer thread and reports failure through notifyResult.
     */
    public final void startTimeoutTimer() {
        stopTimeoutTimer();
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                notifyResult(false,
                        "refresh session id, more than 10 Second, time out!!!");
            }
        }, TIME_OUT_SECONDS_TEN);
    }

    public final void stopTimeoutTimer() {
        HCLog.i(TAG, "stoptTimeOutTimer");
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer.purge();
            timeoutTimer = null;
        }
    }

    public final void setLoginCookie(String url) {
        String cookieFormat;
        // Only a debug build in the test environment takes the format from CookieConfig; all
        // others use LOGIN_UID_COOKIE_DOMAIN.
        if (BuildUtil.isDebug() && BuildUtil.isTestEnv()) {
            cookieFormat = CookieConfig.getInstance().getUidCookieFormat();
        } else {
            cookieFormat = LOGIN_UID_COOKIE_DOMAIN;
        }
        CookieManager.getInstance()
                .setCookie(url, String.format(cookieFormat,
                        CloudConfig.getInstance().getHuaweiCloudDomain()));
    }

    public void syncLogin(String url, String wisLoginSessionId, StatusCallback callback) {
        // 所有逻辑，初始化webView，设置回调，
        if (!ActivityUtils2.isActivityAlive(activity)) {
            HCLog.i(TAG, "syncLogin before , init webView group !!!");
            // 无效activity ,重新init
            // 若再次无效，那么失败
            initActivityContainer();
        }

        // The new callback is stored here first, so this failure is delivered to it.
        thirdLoginCallback = callback;
        if (container == null) {
            HCLog.e(TAG, "syncLogin failed !!! please init !!!");
            notifyResult(false, "loginLoadGroup || syncGroup is null !!!");
            return;
        }

        // 开启定时器
        startTimeoutTimer();

        // sessionId must be set before the page loads, because setSessionCookie reads it whenever
        // a URL is intercepted.
        sessionId = wisLoginSessionId;
        thirdLoginCallback = callback;

        container.removeAllViews();
        // Cookies are wiped before the login cookie is set, so none from an earlier session carry
        // into this login.
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().removeSessionCookie();

        initWebView();

        // 这里设置之后，在加载登录页
        container.addView(webView);

        // The cookie is set for url before loadUrl so the first request already carries it.
        setLoginCookie(url);
        webView.loadUrl(url);
    }

    public final void setSessionCookie(String url) {
        CookieManager cookieManager2 = CookieManager.getInstance();
        cookieManager2.setAcceptCookie(true);
        String HUAWEI_CLOUDS_DOMAIN = CloudConfig.getInstance().getHuaweiCloudDomain();
        // Example: sessionId s1 gives APP_SID=s1 for the cloud domain and its subdomains, with
        // path /.
        String data = "APP_SID=" + sessionId + ";Domain=." + HUAWEI_CLOUDS_DOMAIN + ";Path=/";
        cookieManager2.setCookie(url, data);
    }

    /**
     * Reports failure when the message is empty, parses to null, or has an auth code other than
     * exactly "1"; the failure text is the auth message, or a fixed placeholder when that is
     * empty. Success reports an empty message.
     */
    public final void handleAuthResult(String message) {
        if (StringUtils.isEmpty(message)) {
            notifyResult(false,
                    " onJsPrompt message is null!!!");
            return;
        }

        SyncResultModel syncResultModel = GsonUtils.fromJson(message, SyncResultModel.class);

        if (syncResultModel == null) {
            notifyResult(false,
                    " onJsPrompt syncResultModel is null!!!");
            return;
        }

        String resultMessage = syncResultModel.getAuthMessage();

        if (StringUtils.isEmpty(resultMessage)) {
            resultMessage = " result message is empty !!!";
        } else {
            resultMessage = syncResultModel.getAuthMessage();
        }

        if (!"1".equals(syncResultModel.getAuthCode())) {
            notifyResult(false, resultMessage);
            return;
        }

        notifyResult(true, "");
    }
}
