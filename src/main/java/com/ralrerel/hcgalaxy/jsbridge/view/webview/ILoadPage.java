/*
 * Callbacks a page host provides to the web view client: page start and finish, load and SSL
 * errors, title, description and progress, and entering or leaving full-screen custom views. It
 * also gives access to the bridge, the file chooser and the hosting activity. GHWebViewClient
 * sends network and HTTP errors through the same onReceivedError.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralrerel.hcgalaxy.jsbridge.bridge.JSBridge;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;

import java.util.List;

public interface ILoadPage {

    String PAGE_DESC_PREFIX = "description:";

    JSBridge getJSBridge();

    IFileChooser getFileChooser();

    /**
     * GHWebViewClient uses this result directly when closing the page, opening links in other apps
     * and showing the phone dialog, so it must be non-null whenever those paths can run.
     */
    GalaxyHybridActivity getGalaxyHybridActivity();

    /**
     * 全屏化WebView
     */
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    /**
     * 退出全屏化
     */
    void onHideCustomView();

    /**
     * onProgressChanged
     */
    void onProgressChanged(WebView view, int newProgress);

    /**
     * onReceivedTitle
     */
    void onReceivedTitle(String title, String url);

    /**
     * onReceivedDescription
     */
    void onReceivedDescription(String description, String url);

    /**
     * onPageStarted
     */
    void onPageStarted(WebView view, String url, Bitmap favicon);

    /**
     * onPageFinished
     */
    void onPageFinished(WebView view, String url);

    /**
     * onReceivedSslError
     */
    void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError error);

    /**
     * onReceivedError
     */
    void onReceivedError(WebView view, String url, int code, String description);

    List<String> getHistoryUrl();

}
