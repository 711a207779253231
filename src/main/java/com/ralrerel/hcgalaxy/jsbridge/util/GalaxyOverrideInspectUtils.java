/*
 * Decides whether a WebView redirect URL is consumed by the app instead of being loaded by the
 * WebView. overrideInspect runs four checks in a fixed order: scheme handling, phone-number
 * completion, developer authorization result, then H5 interception. It returns true at the first
 * check that consumes the URL, or false if none does. Several handlers close the hosting activity
 * taken from the ILoadPage, and the file-scheme path reloads the WebView only after
 * PageLoadMonitor reports that login and URL sync are done. Shared state lives in the singletons
 * it calls; the class itself holds only constants.
 */
package com.ralrerel.hcgalaxy.jsbridge.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.jsbridge.view.webview.ILoadPage;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import unnamed.ActivityLauncher;
import unnamed.ActivityTransitionUtils;
import unnamed.ConfigManager;
import unnamed.DialogFactory;
import unnamed.ListenerRegistry2;
import unnamed.H5InterceptManager;
import unnamed.LocalizedStrings;
import unnamed.PageLoadMonitor;
import unnamed.PhoneModifyManager;
import unnamed.StringUtils;
import unnamed.UrlConfigManager;
import unnamed.UserAccountManager;

/**
 * web重定向的url校验工具类
 */
public class GalaxyOverrideInspectUtils {
    private static final String TAG = "GalaxyOverrideInspectUtils";

    /**
     * 以哪个字符串打头
     */
    private static final String START_WITH_HW_CLOUD_ANDROID = "hwcloudandroid";

    /**
     * 以哪个字符串打头---http
     */
    private static final String START_WITH_HTTP = "http://";

    /**
     * 以哪个字符串打头---https
     */
    private static final String START_WITH_HTTPS = "https://";

    /**
     * 以哪个字符串打头---file
     */
    private static final String START_WITH_FILE = "file://";

    /**
     * 以哪个通报指令结尾--- 同意/hcloudapp/authorize?result=agree
     */
    private static final String START_WITH_DEVELOPER_VERIFY_AUTHORIZE_AGREE = "/hcloudapp/authorize?result=agree";

    /**
     * 以哪个通报指令结尾--- 拒绝/hcloudapp/authorize?result=refuse
     */
    private static final String START_WITH_DEVELOPER_VERIFY_AUTHORIZE_REFUSE = "/hcloudapp/authorize?result=refuse";

    /**
     * 开发者验证授权同意
     */
    private static final String VALUE_DEVELOPER_VERIFY_AUTHORIZE_AGREE = "agree";

    /**
     * 开发者验证授权拒绝
     */
    private static final String VALUE_DEVELOPER_VERIFY_AUTHORIZE_REFUSE = "refuse";

    /**
     * 校验并拦截web重定向的url
     *
     * @param mBaseWeb 当前页面
     * @param webView 当前webView
     * @param url 重定向url
     * @return true ：已处理；
     *         false：未处理
     */
    public static boolean overrideInspect(final ILoadPage mBaseWeb, WebView webView, final String url) {
        // url处理
        if (interceptionProcessingUrl(mBaseWeb, webView, url)) {
            return true;
        }

        // 拦截修改手机号的链接
        if (interceptionModifyPhoneMobile(mBaseWeb, url)) {
            return true;
        }

        // 处理授权逻辑
        if (interceptionDeveloperVerifyAuthorize(mBaseWeb, url)) {
            return true;
        }
        // 处理html
        if (interceptionHTML(mBaseWeb, webView, url)) {
            return true;
        }
        // false leaves the URL for the WebView to load normally.
        return false;
    }

    /**
     * Matching is by suffix, so any host or earlier path ending in the agree or refuse path
     * counts, while a URL with anything appended after "result=agree" does not match. Each branch
     * broadcasts the result under "developer_verify_authorize" before closing the page.
     */
    private static boolean interceptionDeveloperVerifyAuthorize(ILoadPage mBaseWeb, String splitUrl) {
        if (splitUrl.endsWith(START_WITH_DEVELOPER_VERIFY_AUTHORIZE_AGREE)) {
            ListenerRegistry2.getInstance().dispatchUpdate("developer_verify_authorize",
                    VALUE_DEVELOPER_VERIFY_AUTHORIZE_AGREE);
            finishGalaxyActivity(mBaseWeb);
            return true;
        } else if (splitUrl.endsWith(START_WITH_DEVELOPER_VERIFY_AUTHORIZE_REFUSE)) {
            ListenerRegistry2.getInstance().dispatchUpdate("developer_verify_authorize",
                    VALUE_DEVELOPER_VERIFY_AUTHORIZE_REFUSE);
            finishGalaxyActivity(mBaseWeb);
            return true;
        }
        return false;
    }

    /**
     * The activity is finished only when ActivityLauncher.isActivityAlive accepts it; otherwise
     * the method only logs.
     */
    private static void finishGalaxyActivity(ILoadPage mBaseWeb) {
        Activity galaxyHybridActivity = mBaseWeb.getGalaxyHybridActivity();
        if (ActivityLauncher.isActivityAlive(galaxyHybridActivity)) {
            galaxyHybridActivity.finish();
            ActivityTransitionUtils.applyExitTransition(galaxyHybridActivity);
        } else {
            HCLog.e(TAG, "finishGalaxyActivity  is not ");
        }
    }

    /**
     * 按协议处理url
     *
     * @param mBaseWeb 当前页面
     * @param webView 当前webView
     * @param url 重定向url
     * @return true：已拦截；false：未拦截
     */
    private static boolean interceptionProcessingUrl(ILoadPage mBaseWeb, WebView webView, String url) {
        // 为空， 直接拦截
        if (StringUtils.isEmpty(url)) {
            // A null or empty URL, as judged by StringUtils.isEmpty, is consumed, so nothing is
            // loaded.
            HCLog.d(TAG, "interceptionProcessingUrl url is empty !!!");
            return true;
            // hwcloudandroid协议，直接拦截
        } else if (url.startsWith(START_WITH_HW_CLOUD_ANDROID)) {
            HCLog.d(TAG, "interceptionProcessingUrl url start with " + START_WITH_HW_CLOUD_ANDROID);
            return true;
        } else if (url.startsWith(START_WITH_FILE)) {
            // file协议，直接拦截，并重新加载
            HCLog.d(TAG, "interceptionProcessingUrl url start with " + START_WITH_HW_CLOUD_ANDROID);
            reload(webView);

            return true;
        } else if (!url.startsWith(START_WITH_HTTP) && !url.startsWith(START_WITH_HTTPS)) {
            // Any other scheme, such as "mailto:x", is handed to the system as an ACTION_VIEW
            // intent.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // BROWSABLE limits targets to activities that accept links from a browser, and
            // clearing the component and selector leaves resolution to the action, category and
            // data only.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // Launched from the hybrid activity's current activity.
            ActivityLauncher.startActivity(mBaseWeb.getGalaxyHybridActivity()
                    .getCurActivity(), intent);
            return true;
        }
        return false;
    }

    /**
     * 拦截html页面，采用内置浏览器
     *
     * @param mBaseWeb 当前页面
     * @param webView 当前webView
     * @param url 重定向url
     * @return true：已拦截；false：未拦截
     */
    private static boolean interceptionHTML(ILoadPage mBaseWeb, WebView webView, String url) {
        // Smart program pages are never intercepted; otherwise H5InterceptManager both decides and
        // performs the interception.
        if (mBaseWeb.getGalaxyHybridActivity()
                .isSmartProgram()) {
            HCLog.i(TAG, "smart program,not need intercept!!!");
        } else if (!H5InterceptManager.getInstance()
                .shouldIntercept(url)) {
            HCLog.i(TAG, ("h5  url, not need intercept!!!"));
        } else {
            HCLog.i(TAG, "need intercept !!!");
            H5InterceptManager.getInstance()
                    .intercept(webView, url);
            return true;
        }
        return false;
    }

    /**
     * Consumes the URL only while PhoneModifyManager is waiting for phone completion and the URL
     * starts with its intercept prefix. Any such URL is first passed to handleInterceptedUrl. Only
     * the exact complete-phone URL can show the dialog; every other match closes the page. Both
     * paths return true.
     */
    private static boolean interceptionModifyPhoneMobile(final ILoadPage mBaseWeb, String url) {
        // 需要等待手机号码补全，且url以拦截前缀开头
        if (!PhoneModifyManager.getInstance()
                .isWaitingPhoneComplete() || !url.startsWith(PhoneModifyManager.getInstance()
                .getInterceptUrlPrefix())) {
            return false;
        }
        PhoneModifyManager.getInstance()
                .handleInterceptedUrl(url);
        // 手机号码补齐跳转逻辑
        if (url.equals(UrlConfigManager.getInstance()
                .getCompletePhoneUrl())) {
            HCConfigModel hcConfigModel = ConfigManager.getInstance()
                    .getConfigModel();
            // For example, a config type of "customer" skips the dialog and falls through to
            // closing the page, while a null config or any other type shows the dialog.
            if (hcConfigModel == null || !"customer".equals(hcConfigModel.getCompletePhoneNumberType())) {
                showCompletePhoneDialog(mBaseWeb);
                return true;
            }
        }
        // 其余情况关闭当前页面
        finishGalaxyActivity(mBaseWeb);
        return true;
    }

    /**
     * The dialog cannot be cancelled and has a single button, so the page closes only when the
     * user taps confirm.
     */
    private static void showCompletePhoneDialog(final ILoadPage mBaseWeb) {
        new DialogFactory.Builder(mBaseWeb.getGalaxyHybridActivity())
                .setMessage(LocalizedStrings.getString("m_hwcloud_phonenumber_goto_open_hwcloud"))
                .setMessageCenter(true)
                .setCancelable(false)
                .setButtonCount(1)
                .setPositiveButton(LocalizedStrings.getString("oper_global_confirm"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishGalaxyActivity(mBaseWeb);
                    }
                })
                .create()
                .show();
    }

    /**
     * Login sync is checked before URL sync, and the method returns after starting the login sync,
     * so each call starts at most one asynchronous path. If both are already synced, nothing is
     * reloaded.
     */
    private static void reload(WebView webView) {
        HCLog.i(TAG, "startWebViewReload !!!");
        if (!PageLoadMonitor.getInstance()
                .isLoginSynced()) {
            // 如果登录没有同步成功，先重新拉取登录
            HCLog.i(TAG, "WebViewNotLogin startReload !!! thirdLogin");
            // The sync key "gHWebViewClientRefresh" is cleared in the callback whatever the
            // outcome, and the WebView reloads only when the callback reports both logged in and
            // ready.
            PageLoadMonitor.getInstance()
                    .syncLogin(UserAccountManager.getInstance()
                            .getAccountInfo(), true, null, "gHWebViewClientRefresh",
                            (isLogin, isReady, url) -> {
                                //清除同步的key
                                PageLoadMonitor.getInstance()
                                        .clearSyncStep("gHWebViewClientRefresh");
                                if (isLogin && isReady) {
                                    // 如果登录状态存在，直接加载
                                    webView.reload();
                                } else {
                                    HCLog.i(TAG, "WebViewNotLogin startReload  failed!!");
                                }
                            });
            return;
        }
        if (!PageLoadMonitor.getInstance()
                .isUrlSynced()) {
            // 如果url没有同步成功，先刷新同步url
            HCLog.i(TAG, "WebViewNotLogin startReload !!! refresh sync url");
            PageLoadMonitor.getInstance()
                    .refreshSyncUrl((isLogin, url) -> {
                        // The refresh state is cleared before the result is checked, so a failed
                        // refresh still resets it.
                        PageLoadMonitor.getInstance()
                                .clearRefreshState();
                        if (isLogin) {
                            // 如果登录状态存在，直接加载
                            webView.reload();
                        } else {
                            HCLog.i(TAG, "WebViewNotLogin startReload refresh sync url  failed!!");
                        }
                    });
        }
    }
}
