/*
 * Configures each WebView once: every constructor calls configureWebView. That method appends a
 * fixed marker to the user agent, applies page, cache and access settings, and removes three
 * JavaScript interface names.
 */
package com.lormenia.portalapp.realnameauth.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ralrerel.hcmiddleware.log.Logger;

import java.io.IOException;

public class GHWebView extends WebView
{

    /**
     * 构造一个WebView
     *
     * @param context {@link Context}
     */
    public GHWebView(Context context)
    {
        super(context);
        configureWebView();
    }

    /**
     * 构造一个WebView
     *
     * @param context {@link Context}
     * @param attrs {@link AttributeSet}
     */
    public GHWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        configureWebView();
    }

    /**
     * 构造一个WebView
     *
     * @param context {@link Context}
     * @param attrs {@link AttributeSet}
     * @param defStyle 默认样式
     */
    public GHWebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        configureWebView();
    }

    public final void configureWebView()
    {
        WebSettings webSettings = getSettings();

        // The marker is appended to the existing agent string rather than replacing it, so the
        // platform's own agent text stays at the front.
        String headerValue = "/hwidOAuthSDK_ver/pcloudApp/HCGalaxy/1.0.0";
        String currentUserAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString(currentUserAgent + headerValue);

        setWebSetting(webSettings);

        removeJavascriptInterfaces();
    }

    // 设置webview配置项
    private void setWebSetting(WebSettings webSettings)
    {
        // With false, the layout width follows the view's width in CSS pixels rather than a page's
        // viewport meta tag.
        webSettings.setUseWideViewPort(false); // 根据设置的html进行页面大小调整
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // If the cache directory's canonical path cannot be resolved, only an error is logged, and
        // the app cache is still enabled below without a path.
        try
        {
            webSettings.setAppCachePath(getContext().getCacheDir().getCanonicalPath());
        }
        catch (IOException e)
        {
            Logger.error("GHWebView", "settingWebView occurs exception!");
        }
        webSettings.setAppCacheEnabled(true);
        webSettings.setDisplayZoomControls(false); // 隐藏缩放控制条
        webSettings.setBuiltInZoomControls(true);
        webSettings.setTextZoom(100); // 文本不随系统字体调整
        // JavaScript in file URLs may not read other files or other origins, content URLs are
        // blocked, and mixed content follows the compatibility mode.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setAllowContentAccess(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setSavePassword(false);
    }

    /**
     * Only delegates to WebView; no scroll handling is added.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    // 移除Webview中的js接口
    private void removeJavascriptInterfaces()
    {
        // Removing a name that was never registered has no effect, so these calls can run on every
        // instance.
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        removeJavascriptInterface("searchBoxJavaBridge_");
    }

}
