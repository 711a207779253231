/*
 * A WebView subclass that applies one fixed settings profile in each of its three constructors, so
 * views created in code or inflated from XML start out configured the same way. configureWebView
 * extends the default user agent, sets zoom, storage, cache and file-URL options, and removes
 * three named JavaScript interfaces. release() detaches the view and destroys it, and no further
 * calls may be made on the instance after that.
 */
package com.ralrerel.hcmobileframework.galaxy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;

import unnamed.BuildUtil;

/**
 * WebView基类
 */
public class GHWebView extends WebView {
    /**
     * 在Java代码里面，可能会使用
     */
    public GHWebView(Context context) {
        super(context);
        configureWebView();
    }

    /**
     * 在xml布局中使用
     */
    public GHWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureWebView();
    }

    public GHWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureWebView();
    }


    /**
     * Overriding as public widens the inherited protected method so that code outside the view
     * hierarchy can call it. Behaviour is unchanged because it only delegates.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * The view is removed from its parent before destroy(), because a WebView is meant to be
     * destroyed only after it has left the view system. A view with no parent skips the removal
     * and is still cleared and destroyed.
     */
    public void release() {
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        this.removeAllViews();
        this.clearHistory();
        this.destroy();
    }

    public void configureWebView() {
        // The setting is static, so for debuggable builds it turns on remote debugging for every
        // WebView in the process, not just this one.
        if (BuildUtil.isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        WebSettings webSetting = getSettings();

        //user-agent
        String userAgent = webSetting.getUserAgentString();
        // The suffix is appended to the platform default, so a default of 'X' becomes
        // 'X/hwidOAuthSDK_ver/pcloudApp/HCGalaxy/1.0.0'.
        userAgent += "/hwidOAuthSDK_ver/";
        userAgent += "pcloudApp";
        userAgent += "/";
        userAgent += "HCGalaxy/1.0.0";
        webSetting.setUserAgentString(userAgent);

        //<editor-fold desc="缩放相关">
        webSetting.setUseWideViewPort(false);
        //缩放至屏幕的大小
        webSetting.setLoadWithOverviewMode(true);
        //支持缩放
        webSetting.setBuiltInZoomControls(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptEnabled(true);//获取JS权限
        webSetting.setDomStorageEnabled(true);//开启 DOM storage API 功能
        //</editor-fold>

        //<editor-fold desc="缓存相关">
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        // If resolving the canonical path throws, only a log line is written and no cache path is
        // set. The code below still enables the app cache.
        try {
            String dir = getContext().getCacheDir().getCanonicalPath();
            webSetting.setAppCachePath(dir);
        } catch (IOException e) {
            HCLog.e("GHWebView", "settingWebView occurs exception!");
        }

        webSetting.setAppCacheEnabled(true);
        //</editor-fold>

        webSetting.setDisplayZoomControls(false);//隐藏缩放按钮
        webSetting.setBuiltInZoomControls(true); // 可以缩放
        webSetting.setTextZoom(100);//设置文本的缩放倍数，默认为 100

        //<editor-fold desc="兼容相关">
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        // Scripts from file URLs may not read other file URLs or content from any other origin.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //</editor-fold>


        //<editor-fold desc="安全相关">
        //禁用ContentProviders的访问
        webSetting.setAllowContentAccess(false);
        //禁用地理位置
        webSetting.setGeolocationEnabled(false);
        //禁用保存密码
        webSetting.setSavePassword(false);
        //移除接口， 防止远程代码执行漏洞
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        //移除接口，防止远程代码执行漏洞
        removeJavascriptInterface("searchBoxJavaBridge_");
        //</editor-fold>
    }


}
