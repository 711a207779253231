/*
 * A WebView subclass that applies one fixed set of settings from every constructor. The settings
 * turn on debugging in debug builds and extend the user agent. They enable JavaScript, DOM storage
 * and an app cache in the app's cache directory, enable zoom without on-screen buttons, and
 * restrict file, content and geolocation access. The setup also removes three named JavaScript
 * interfaces. The onScrollChanged override only forwards to the superclass.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lormenia.portalapp.log.HCLog;

import unnamed.BuildUtil;

import java.io.IOException;

/**
 * GHWebView
 *
 */
public class GHWebView extends WebView
{
    private static final String TAG = "GHWebView";
    /**
     * Appended to the end of the user agent string, so pages can tell this view and its version
     * apart.
     */
    public static final String VERSION = "1.0.0";

    public GHWebView(Context context)
    {
        super(context);
        // Each constructor runs the setup after the superclass constructor, so views built in code
        // and views inflated from layouts get the same settings.
        settingWebView();
    }

    public GHWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        settingWebView();
    }

    public GHWebView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        settingWebView();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldL, int oldT)
    {
        super.onScrollChanged(l, t, oldL, oldT);
    }

    /**
     * WebView设置
     */
    public void settingWebView()
    {
        //默认的webview的设置
        if (BuildUtil.isDebug())
        {
            // setWebContentsDebuggingEnabled is static, so it turns on remote debugging for every
            // WebView in the process, not only this one.
            WebView.setWebContentsDebuggingEnabled(true);
        }//设置 Debug 模式

        /*************设置webview的属性***************/
        WebSettings webSettings = this.getSettings();
        //设置UserAgent
        webSettings.setUserAgentString(
                webSettings.getUserAgentString() + "/hwidOAuthSDK_ver/pcloudApp/HCGalaxy/" + VERSION);
        //设置是否使用宽视图端口
        webSettings.setUseWideViewPort(false);
        //设置WebView进是否使用预览模式加载界面
        webSettings.setLoadWithOverviewMode(true);
        //设置是否支持缩放
        webSettings.setBuiltInZoomControls(true);
        //设置是否允许访问文件类型
        webSettings.setAllowFileAccess(true);
        //设置JS是否可用
        webSettings.setJavaScriptEnabled(true);
        // 设置 DOM 存储 APIs
        webSettings.setDomStorageEnabled(true);

        // 使用默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        try
        {
            // getCanonicalPath can throw IOException; the error is then only logged, the cache
            // path stays unset, and the app cache is still enabled below.
            webSettings.setAppCachePath(getContext().getCacheDir().getCanonicalPath());
        }
        catch (IOException exception)
        {
            HCLog.e(TAG, "settingWebView occurs exception!");
        }
        webSettings.setAppCacheEnabled(true);

        //设置Zoom控制器显示
        webSettings.setDisplayZoomControls(false);
        //设置内置的缩放控件
        webSettings.setBuiltInZoomControls(true);
        //设置文本显示大小100%
        webSettings.setTextZoom(100);

        // 禁止file协议页面跨域访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //允许加载混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 禁止访问网页中的ContentProvider资源
        webSettings.setAllowContentAccess(false);

        // 禁止获取地理位置，对应h5 navigator.geolocation取不到
        webSettings.setGeolocationEnabled(false);

        // 设置密码存储功能为false
        webSettings.setSavePassword(false);

        // Removes any JavaScript interfaces registered on this view under these three names.
        this.removeJavascriptInterface("accessibility");
        this.removeJavascriptInterface("accessibilityTraversal");
        this.removeJavascriptInterface("searchBoxJavaBridge_");
    }
}
