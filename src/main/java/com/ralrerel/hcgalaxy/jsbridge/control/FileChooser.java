package com.ralrerel.hcgalaxy.jsbridge.control;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.jsbridge.view.webview.IFileChooser;

/**
 * Answers a page's file input through the system picker. Only one choice is pending at a time; the
 * page gets null when the pick is cancelled or fails, as WebView expects.
 */
public class FileChooser implements IFileChooser {
    private static final String TAG = "FileChooser";

    public static final int REQUEST_CODE_FILE_CHOOSER = 0x1011;

    private final Activity activity;

    private ValueCallback<Uri[]> pendingCallback;

    public FileChooser(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                WebChromeClient.FileChooserParams fileChooserParams) {
        // A choice still open is answered with null first, so WebView does not wait forever.
        deliver(null);
        pendingCallback = filePathCallback;
        Intent intent;
        if (fileChooserParams != null) {
            intent = fileChooserParams.createIntent();
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            HCLog.e(TAG, "no file picker");
            deliver(null);
        }
    }

    @Override
    public void onChooseFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER) {
            return;
        }
        deliver(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
    }

    private void deliver(Uri[] uris) {
        ValueCallback<Uri[]> callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onReceiveValue(uris);
        }
    }
}
