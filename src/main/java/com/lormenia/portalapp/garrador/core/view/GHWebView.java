/*
 * Sets up a WebView subclass once per instance. Each of the three constructors runs the superclass
 * constructor and then initSettings. initSettings appends a suffix to the user agent, turns on
 * JavaScript, DOM storage and caching, and blocks file and content URL access. It also sets zoom
 * and text scaling and removes three named JavaScript interfaces.
 */
package com.lormenia.portalapp.garrador.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lormenia.portalapp.log.HCLog;

import java.io.IOException;

/**
 * 自定义WebView
 */
public class GHWebView extends WebView {

    /**
     * 构造
     *
     * @param context 上下文
     */
    public GHWebView(Context context) {
        super(context);
        initSettings();
    }

    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs   attrs
     */
    public GHWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    /**
     * 构造
     *
     * @param context  上下文
     * @param attrs    attrs
     * @param defStyle 样式
     */
    public GHWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }

    /**
     * 初始化webView组件
     */
    public final void initSettings() {
        WebSettings webSettings = getSettings();

        //添加UA信息
        String userAgent = webSettings.getUserAgentString();
        // Appends to the current user agent instead of replacing it, so calling initSettings again
        // on the same view adds the suffix a second time.
        webSettings.setUserAgentString(userAgent + "/hwidOAuthSDK_ver/pcloudApp/HCGalaxy/1.0.0");
        webSettings.setUseWideViewPort(false);
        //以概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        //用于设置webview放大、缩小
        webSettings.setBuiltInZoomControls(true);
        //禁止访问file
        webSettings.setAllowFileAccess(false);
        //启用JS
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        //设置webView的缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置缓存的路径
        try {
            // Points the application cache at the canonical path of the app's cache directory. An
            // IOException from resolving that path is only logged, and the remaining settings are
            // still applied.
            webSettings.setAppCachePath(getContext().getCacheDir().getCanonicalPath());
        } catch (IOException e) {
            HCLog.e("GHWebView", "settingWebView occurs exception!");
        }
        //启用应用缓存
        webSettings.setAppCacheEnabled(true);
        //隐藏webview缩放按钮
        webSettings.setDisplayZoomControls(false);
        // Built-in zoom stays on while the on-screen controls are hidden, so zooming works only by
        // pinch gesture.
        webSettings.setBuiltInZoomControls(true);  // 设置支持缩放

        //初始化textSize
        webSettings.setTextZoom(100);

        //禁止file协议下JS 的跨域请求
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        //设置可以http/https混用
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //禁用WebView上的内容URL访问
        webSettings.setAllowContentAccess(false);

        // 禁止地址定位
        webSettings.setGeolocationEnabled(false);

        //关闭密码保存提醒功能
        webSettings.setSavePassword(false);

        /**
         * 删除不安全的接口
         */
        removeJavascriptInterface("accessibility");
        // Removing these names drops any interface object registered under them, so page scripts
        // can no longer call through them.
        removeJavascriptInterface("accessibilityTraversal");
        removeJavascriptInterface("searchBoxJavaBridge_");
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

}
