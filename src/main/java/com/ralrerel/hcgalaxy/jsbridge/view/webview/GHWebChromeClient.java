/*
 * Routes WebView chrome events to an ILoadPage host. Title, progress, fullscreen video and file
 * picking are forwarded, and alerts that carry a description prefix are intercepted. Every
 * JavaScript prompt is handled as a bridge call, and its return value goes back to the page.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.webview;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lormenia.portalapp.log.HCLog;

public class GHWebChromeClient extends WebChromeClient {

    private static final String TAG = "GHWebChromeClient";

    private final ILoadPage loadPage;

    public GHWebChromeClient(ILoadPage loadPage) {
        this.loadPage = loadPage;
    }

    @Override
    public void onHideCustomView() {
        loadPage.onHideCustomView();
        super.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        HCLog.d(TAG, "onJsAlert");
        // The alert is confirmed at once, so the page's alert call returns without waiting for the
        // user.
        result.confirm();
        /**
         * 是否是title使用description, 传递过来的规则固定以"description:"来使用分隔
         */
        if (!TextUtils.isEmpty(message) && message.startsWith("description:")) {
            loadPage.onReceivedDescription(url, message);
            return true;
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        HCLog.d(TAG, "onJsPrompt");
        // The prompt text is the bridge request. callJava's callback id becomes the prompt's
        // return value in JavaScript, and returning true means no prompt dialog is shown.
        final String callbackId = loadPage.getJSBridge().callJava(loadPage.getGalaxyHybridActivity(), message);
        result.confirm(callbackId);
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        HCLog.d(TAG, "onProgressChanged | newProgress = " + newProgress);
        // The host is notified after the default handling.
        super.onProgressChanged(view, newProgress);
        loadPage.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        HCLog.d(TAG, "onReceivedTitle | title = " + title);
        super.onReceivedTitle(view, title);
        loadPage.onReceivedTitle(view.getUrl(), title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // The host receives the fullscreen view and its callback before the default handling runs.
        loadPage.onShowCustomView(view, callback);
        super.onShowCustomView(view, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        HCLog.d(TAG, "onShowFileChooser");
        // Returning true tells WebView that the host owns the chooser, so under the WebView
        // contract the host must later invoke filePathCallback.
        loadPage.getFileChooser().showFileChooser(webView, filePathCallback, fileChooserParams);
        return true;
    }
}
