/*
 * Runs a third-party login inside a LoginStatusSyncView for the logged-in user and reports the
 * outcome to callbacks registered under caller keys. The view lives in two zero-height containers
 * added to an activity's root view, and init must succeed before any sync is accepted. A sync can
 * start from init, from getSyncLoginStatus, or from network and cache-failure events. Outcomes
 * arrive through setResult, which stores the two success flags and notifies every registered
 * callback on the UI thread. A 15-second timer guards each attempt, and loginOut tears down the
 * view, flags, session id and callbacks.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.galaxy.syncloginstatus.ThirdAuthResultModel;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 同步第三方登录登出工具类
 */
public class SyncLoginStatusManager implements LoginStatusSyncView.SyncCallback {
    private static final String TAG = "SyncLoginStatusManager";

    /**
     * Per-attempt timeout in milliseconds: 15 * 1000 = 15000, or 15 seconds.
     */
    private static final long TIMEOUT = 15 * 1000;

    /**
     * Set true only at the end of a successful init; both startSyncLoginStatus variants reject the
     * request while it is false.
     */
    public boolean isInitialized = false;

    public boolean isThirdLoginSuccess = false;

    public boolean isSyncSuccess = false;

    public Activity activity;

    public ViewGroup thirdLoginContainer;

    public String thirdLoginSessionId;

    public LoginStatusSyncView loginWebView;

    public ViewGroup syncLoginContainer;

    /**
     * Stops the cache_logic_iam_failed listener from starting overlapping syncs. Only that
     * listener sets it, and every setResult clears it.
     */
    public boolean syncLoginActive = false;

    /**
     * Results do not remove entries, so one callback is notified again by each later result until
     * removeCallBack or clearCallBacks drops it.
     */
    public final Map<String, ResultCallback8> callBacks = new ConcurrentHashMap<>();

    public Timer timeOutTimer;

    public SyncLoginStatusManager() {
    }

    public static SyncLoginStatusManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static final SyncLoginStatusManager INSTANCE = new SyncLoginStatusManager();
    }

    /**
     * Single completion point. The timeout is stopped first so it does not also fire for the same
     * attempt; then the flags are stored and the cache-failure trigger is reopened.
     */
    public final void setResult(boolean isThirdLoginSuccess, boolean isSyncSuccess, String message) {
        HCLog.i(TAG, "SyncLoginStatusManager setResult! isThirdLoginSuccess = " + isThirdLoginSuccess + " | isSyncSuccess = " + isSyncSuccess + " || msg = " + message);
        stopTimeOutTimer();
        this.isThirdLoginSuccess = isThirdLoginSuccess;
        this.isSyncSuccess = isSyncSuccess;
        syncLoginActive = false;
        // Posted to the UI thread because setResult can run on the Timer's background thread. The
        // lambda uses the parameter values, not the fields, which a later call could overwrite.
        UiThreadUtil.runOnUiThread(() -> {
            for (Map.Entry<String, ResultCallback8> entry : callBacks.entrySet()) {
                ResultCallback8 callback = entry.getValue();
                callback.onResult(isThirdLoginSuccess, isSyncSuccess, message);
            }
        });
    }

    /**
     * Builds a fresh view for the current thirdLoginSessionId, so callers must set that field
     * first. The previous view is released so only one exists. Its auth result feeds setResult,
     * and its sync requests come back through onSync.
     */
    public final void initThirdLoginWebView() {
        releaseLoginWebView();
        HCLog.i(TAG, "SyncLoginStatusManager, initThirdLoginWebView");
        loginWebView = new LoginStatusSyncView(this.thirdLoginSessionId, activity, thirdLoginContainer, syncLoginContainer);
        loginWebView.setThirdAuthCallback((isThirdLoginSuccess, isSyncSuccess, message) -> setResult(isThirdLoginSuccess, isSyncSuccess, message));
        loginWebView.setCallback(this);
    }

    /**
     * Full path: checks app login, init and a non-empty session id, and each failed check ends in
     * setResult with false flags. It then arms the timeout and fetches sync URLs asynchronously,
     * loading them into a new view on success.
     */
    public void startSyncLoginStatus(String sessionId, String key) {
        HCLog.i(TAG, "startSyncLoginStatus ! key = " + key);
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            HCLog.i(TAG, "not login, can't startKeepLoginStatus ");
            setResult(false, false, "startSyncLoginStatus! key = " + key + " || not login !!");
            return;
        }
        if (!isInitialized) {
            setResult(false, false, "startSyncLoginStatus ! key = " + key + " || not init !!!");
            return;
        }
        // Stored before the emptiness check, so an empty id still replaces the previous one even
        // though the attempt fails.
        thirdLoginSessionId = sessionId;
        if (StringUtils.isEmpty(this.thirdLoginSessionId)) {
            setResult(false, false, "startSyncLoginStatus ! key = " + key + " || syncThirdLoginSessionId is empty!!!");
            return;
        }
        // Armed before the URL request, so a request that never answers still ends in a timeout
        // result.
        startTimeOutTimer("startSyncLoginStatus, key = " + key);
        SyncLoginHelper.getSyncLoginUrls(activity, new ThirdAuthCallback() {
            @Override
            public void onResult(String errorCode, String errorMsg) {
                HCLog.i(TAG, "getSyncLoginUrls failed errorCode = " + errorCode + " ||  errorMsg = " + errorMsg);
                setResult(false, false, "startSyncLoginStatus getSyncLoginUrls ! key = " + key + " || failed message = " + errorMsg);
            }

            @Override
            public void onThirdAuthResult(ThirdAuthResultModel thirdAuthResultModel) {
                HCLog.i(TAG, "key " + key + " getSyncLoginUrls success !!");
                initThirdLoginWebView();
                loginWebView.loadThirdLogin(thirdAuthResultModel);
            }
        });
    }


    /**
     * Used when the auth model is already known. It skips the URL fetch and the app-login check
     * but still requires init and a non-null model.
     */
    public final void startSyncLoginStatus(String sessionId, String key, ThirdAuthResultModel thirdAuthResultModel) {
        HCLog.i(TAG, "startSyncLoginStatus into thirdAuthResultModel !!!  key = " + key);
        if (!isInitialized) {
            HCLog.i(TAG, "startSyncLoginStatus into thirdAuthResultModel , not init !!!  key = " + key);
            setResult(false, false, "startSyncLoginStatus ! key = " + key + " || not init !!!");
            return;
        }
        if (thirdAuthResultModel == null) {
            HCLog.i(TAG, "startSyncLoginStatus into thirdAuthResultModel failed, thirdAuthResultModel is empty!!!");
            setResult(false, false, "startSyncLoginStatus into thirdAuthResultModel failed, thirdAuthResultModel is empty!");
            return;
        }
        thirdLoginSessionId = sessionId;
        initThirdLoginWebView();
        startTimeOutTimer("startSyncLoginStatus, key = " + key);
        loginWebView.loadThirdLogin(thirdAuthResultModel);
    }

    /**
     * Replaces any pending timer, so only the latest attempt can time out.
     */
    public final void startTimeOutTimer(String tag) {
        stopTimeOutTimer();
        timeOutTimer = new Timer();
        // java.util.Timer runs this task once, on its own background thread, after TIMEOUT.
        timeOutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                HCLog.e(TAG, tag + ", time out ");
                AppLogReporter.report("HWCAppLogin.0004", tag + "， time out ");
                // Callbacks get the failure before the logout. loginOut is posted to the UI thread
                // because it touches views.
                setResult(false, false, tag + "，timeOut !!!");
                UiThreadUtil.runOnUiThread(() -> loginOut("time out "));
            }
        }, TIMEOUT);
    }

    public final void stopTimeOutTimer() {
        HCLog.i(TAG, "stopTimeOutTimer !!");
        if (timeOutTimer != null) {
            timeOutTimer.cancel();
            timeOutTimer.purge();
            timeOutTimer = null;
        }
    }

    /**
     * Called back by LoginStatusSyncView; it restarts the full URL path with the stored session
     * id.
     */
    @Override
    public void onSync() {
        startSyncLoginStatus(thirdLoginSessionId, "more than 14 min , need refresh ");
    }

    public final void releaseLoginWebView() {
        if (loginWebView != null) {
            loginWebView.release();
            loginWebView = null;
        }
    }

    public final void forceUpdateSyncLoginStatus(String sessionId, String key, ThirdAuthResultModel thirdAuthResultModel) {
        if (thirdAuthResultModel == null) {
            startSyncLoginStatus(sessionId, key + " forceUpdateSyncLoginStatus !");
        } else {
            startSyncLoginStatus(sessionId, key + " forceUpdateSyncLoginStatus !", thirdAuthResultModel);
        }
    }

    /**
     * Entry point for callers: registers the callback under key, then either forces a new attempt
     * or starts one only when none is loading. An empty key or session id is answered at once with
     * failure, and that callback is not stored.
     */
    public void getSyncLoginStatus(
            String sessionId,
            boolean isForceUpdate,
            ThirdAuthResultModel authResultModel,
            String key,
            ResultCallback8 callBack) {
        HCLog.i(TAG, "getSyncLoginStatus key is : " + key);
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(sessionId)) {
            HCLog.e(TAG, "getSyncLoginStatus key is empty!!!");
            callBack.onResult(false, false, "getSyncLoginStatus key is empty or sessionId is empty !!!");
            return;
        }
        // A key already present keeps its first callback. A different callback passed later under
        // the same key is dropped, though an attempt still starts.
        if (!callBacks.containsKey(key)) {
            HCLog.i(TAG, "getSyncLoginStatus key is : " + key + " add callBack !");
            callBacks.put(key, callBack);
        }
        if (isForceUpdate) {
            forceUpdateSyncLoginStatus(sessionId, key, authResultModel);
        } else {
            normalSyncLoginStatus(sessionId, key);
        }
    }

    /**
     * Needs a live activity. It clears isInitialized first, so a failed re-init blocks sync until
     * a later init succeeds.
     */
    public void init(Activity activity) {
        isInitialized = false;
        HCLog.i(TAG, "SyncLoginStatusManager, init");
        if (!ActivityUtils2.isActivityAlive(activity)) {
            HCLog.e(TAG, "init failed activity is not valid !");
            return;
        }
        this.activity = activity;
        View layout = ActivityUtils2.getRootView2(activity);
        if (!(layout instanceof ViewGroup)) {
            HCLog.e(TAG, "init failed activity root view is not view group !");
            return;
        }
        // Both containers are full width and zero height, so the views placed in them join the
        // hierarchy without taking vertical space.
        thirdLoginContainer = new FrameLayout(activity);
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0);
        thirdLoginContainer.setLayoutParams(layoutParams);

        syncLoginContainer = new FrameLayout(activity);
        ViewGroup.LayoutParams layoutParams2 =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0);
        syncLoginContainer.setLayoutParams(layoutParams2);

        ViewGroup vContent = (ViewGroup) layout;
        vContent.addView(thirdLoginContainer);
        vContent.addView(syncLoginContainer);

        // Must be true before the startSyncLoginStatus call below, which would otherwise reject
        // it. The listeners are registered on each successful init.
        isInitialized = true;
        initEvent();
        startSyncLoginStatus(
                UserDataCenter.getInstance().getRecentSessionId(),
                "SyncLoginStatusManager init");
    }

    public final void initEvent() {
        HCLog.i(TAG, "SyncLoginStatusManager, initEvent");
        ListenerRegistry2.getInstance().addListener("logoutNotice", new EventListener() {
            @Override
            public void update(String key) {
                loginOut("syncLoginLoginOut");
            }
        });

        // Acts only while the app is logged in. Any value other than "connect" logs the third
        // party out, and "connect" restarts sync unless both flags are already true.
        ListenerRegistry2.getInstance().addListener("net_change", new EventListener() {
            @Override
            public void update(String key) {
                HCLog.i(TAG, "NET_CHANGE  value = " + key);
                if (!UserDataCenter.getInstance().isLoggedIn()) {
                    HCLog.i(TAG, "NET_CHANGE, not login ");
                    return;
                }
                if (!"connect".equals(key)) {
                    // 网络断了，退出三方登录态
                    loginOut("netError");
                    return;
                }
                if (isThirdLoginSuccess && isSyncSuccess) {
                    HCLog.i(TAG, "third login is success !!!");
                } else {
                    startSyncLoginStatus(
                            UserDataCenter.getInstance().getRecentSessionId(),
                            "SyncLoginStatusManager net connect !!");
                }
            }
        });

        // Starts at most one sync for a burst of these events, since the flag stays true until
        // setResult clears it.
        ListenerRegistry2.getInstance().addListener("cache_logic_iam_failed", new EventListener() {
            @Override
            public void update(String key) {
                if (syncLoginActive) {
                    HCLog.i(TAG, "is syncLoginStatus !!!");
                    return;
                }
                syncLoginActive = true;
                startSyncLoginStatus(UserDataCenter.getInstance().getRecentSessionId(), "logicIamFailed");
            }
        });
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public boolean isSyncSuccess() {
        return isSyncSuccess;
    }

    public boolean isThirdLoginSuccess() {
        return isThirdLoginSuccess;
    }

    public boolean isWebViewLogin() {
        HCLog.i(TAG, "isWebViewLogin ? isThirdLoginSuccess = " + isThirdLoginSuccess + " || isSyncSuccess = " + isSyncSuccess);
        return isThirdLoginSuccess && isSyncSuccess;
    }

    /**
     * Resets everything tied to the third-party session, but the containers stay attached and
     * empty. After this, onSync would pass a null session id.
     */
    public void loginOut(String key) {
        HCLog.i(TAG, "loginOut !!!! key = " + key);
        if (thirdLoginContainer != null) {
            thirdLoginContainer.removeAllViews();
        }
        if (syncLoginContainer != null) {
            syncLoginContainer.removeAllViews();
        }
        releaseLoginWebView();
        isThirdLoginSuccess = false;
        isSyncSuccess = false;
        thirdLoginSessionId = null;
        clearCallBacks();
    }

    /**
     * Restarts when there is no view, or when the existing one is not loading, even after an
     * earlier success. While it is loading nothing starts, and the newly registered callback waits
     * for that attempt's result.
     */
    public final void normalSyncLoginStatus(String sessionId, String key) {
        if (loginWebView == null) {
            startSyncLoginStatus(sessionId, key + " normalSyncLoginStatus, syncLoginStatus is null !");
        } else if (!loginWebView.loading){
            startSyncLoginStatus(sessionId, key + " normalSyncLoginStatus, third not is login, refresh !");
        }
    }

    /**
     * Hands the callback to the current view, which must exist after a successful third-party
     * login; sync success is not required. Otherwise the callback is answered at once with false.
     */
    public void refreshSyncUrl(SyncCallback callBack) {
        HCLog.i(TAG, "start refreshSyncUrl !!!");
        if (!isThirdLoginSuccess) {
            callBack.onResult(false, "third login is not success !!! please make sure thirdLogin is true");
            return;
        }
        if (loginWebView != null) {
            loginWebView.setSyncCallback(callBack);
        } else {
            callBack.onResult(false, "syncLoginStatus is null !!!");
        }
    }

    /**
     * A non-empty map triggers one failure result before it is emptied. An empty map skips
     * setResult, so a pending timeout and syncLoginActive are left as they are.
     */
    public void clearCallBacks() {
        if (callBacks.size() > 0) {
            setResult(false, false, "logout remove all callBack!!");
        }
        callBacks.clear();
    }

    public void removeCallBack(String key) {
        if (callBacks.containsKey(key)) {
            callBacks.remove(key);
        }
    }

    public void refreshLoginWebView() {
        if (loginWebView != null) {
            loginWebView.clearSyncCallback();
        }
    }

    /**
     * Clears only the two flags while the view and callbacks stay, so isWebViewLogin turns false
     * and a "connect" event starts a new sync.
     */
    public void resetLoginFlags() {
        isThirdLoginSuccess = false;
        isSyncSuccess = false;
    }
}
