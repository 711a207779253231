/*
 * Splits web file picking into two steps: showing a chooser for a page's request, then handling
 * the activity result that answers it.
 */
package com.ralrerel.hcgalaxy.jsbridge.view.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface IFileChooser {

    /**
     * showFileChooser 页面应该显示选择文件的时候调用
     */
    void showFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

    /**
     * onChooseFileResult 文件选择回调
     */
    void onChooseFileResult(int requestCode, int resultCode, Intent data);
}
