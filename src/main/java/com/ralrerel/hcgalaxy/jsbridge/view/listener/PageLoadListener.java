/*
 * Callback type for reporting that a WebView finished loading a URL.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.listener;

import android.webkit.WebView;

/**
 * 功能描述：自定义的页面加载状态回调
 */
public interface PageLoadListener {
    void onPageFinished(WebView view, String url);
}
