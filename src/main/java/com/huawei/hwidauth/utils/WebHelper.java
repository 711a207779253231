/*
 * Holds one static WebView session that loads a start URL, watches its sub-requests and saves
 * copies of selected files to app storage. instanceInitView sets up the shared static state
 * (context, SafeWebView, FileUtil, update flag) and must run before anything else. The
 * WebViewClient installed by webViewSetting sends each request that passes webViewLoad to
 * handlerRequestJsonDownload. That method downloads the file on a pool thread into the "hwId"
 * directory. Finished downloads are posted to mHandler, which copies the file into the "hw"
 * directory.
 */
package com.huawei.hwidauth.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.huawei.hms.framework.network.restclient.Response;
import com.huawei.hms.framework.network.restclient.RestClient;
import com.huawei.hms.framework.network.restclient.hwhttp.ResponseBody;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.secure.android.common.webview.SafeWebView;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ApiService;
import unnamed.FileUtil;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.RestClientFactory;
import unnamed.RandomUtil;
import unnamed.ThreadPool;
import unnamed.UrlUtil;
import unnamed.WhitelistManager;
import unnamed.SslHelper;

/**
 * Description:用于进行Webview处理
 *
 */
public final class WebHelper {
    private static final String TAG = "WebHelper";
    /**
     * Created in instanceInitView; every download and copy step calls it without a null check.
     */
    private static FileUtil fileUtil;
    private static SafeWebView mWebView;
    private static String localUrl;
    /**
     * Read once per instanceInitView call; while false, no request triggers a download.
     */
    private static boolean needUpdateFile;
    private static Context mContext;
    /**
     * Returns the live map shared with the download logic, so changes made by callers affect
     * name-collision checks.
     */
    public static ConcurrentHashMap<String, String> getmMap() {
        return mMap;
    }

    public static void setmMap(ConcurrentHashMap<String, String> mMap) {
        WebHelper.mMap = mMap;
    }

    /**
     * Maps each downloaded URL to its saved file name. The concurrent map is needed because
     * WebView request callbacks and callers can touch it from different threads.
     */
    private static ConcurrentHashMap<String, String> mMap = new ConcurrentHashMap<>();

    /**
     * Bound to the looper of the thread that first loads this class, so the copy step runs there
     * rather than on the pool thread that did the download.
     */
    private static Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 1001 is the code downLoadFile posts after a successful save; other message codes are
            // ignored.
            if (msg.what == 1001) {
                Logger.info(TAG, "download succ,begining copy", true);
                String name = (String) msg.obj;
                // Copies the named file from the "hwId" download directory into the "hw"
                // directory.
                handlerRequestCopyData(getDataDirPath(), getOldDataDirPath(), name);
            }
        }
    };

    /**
     * A null context is still stored before the early return, so the web view and file state from
     * any earlier call stay as they were.
     */
    public static void instanceInitView(Context context, String url) {
        Logger.info(TAG, "requests from external sources", true);
        // 加载远程Url地址
        localUrl = url;
        mContext = context;
        if (context == null) {
            Logger.info(TAG, "mContext is null", true);
            return;
        }
        mWebView = new SafeWebView(mContext);
        fileUtil = new FileUtil();
        // Captured once here and later read by every intercepted request.
        needUpdateFile = fileUtil.isNeedUpdate(mContext);
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // 设置白名单
        ArrayList<String> whiteList = WhitelistManager.getInstance().getWhiteList(mContext);
        mWebView.setWhitelistNotMatchSubDomain(whiteList.toArray(new String[whiteList.size()]));
        // The start URL goes through the same scheme check and c check used for intercepted
        // requests; if either fails, nothing is loaded but settings are still applied.
        if (webViewLoad(localUrl)) {
            mWebView.loadUrl(localUrl);
        }

        // WebView 安全设置
        setWebViewSafeSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static void setWebViewSafeSettings() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSupportZoom(false);
        webSettings.setSavePassword(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setDomStorageEnabled(true);
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.requestFocus(View.FOCUS_DOWN);
        mWebView.requestFocusFromTouch();
        // Installs the WebViewClient last, after the security settings are in place.
        webViewSetting();
    }

    public static SafeWebView getmWebView() {
        return mWebView;
    }

    /**
     * Returns true only for a non-empty URL whose scheme is https, http or hms and that also
     * passes mWebView.c; every other case returns false.
     */
    private static boolean webViewLoad(final String url) {
        String urlScheme = UrlUtil.getScheme(url);
        Logger.info(TAG, "webViewLoad url:" + url, false);
        if (!TextUtils.isEmpty(url) && ("https".equals(urlScheme) || "http".equals(urlScheme)
                || "hms".equals(urlScheme))) {
            //判断url是否在白名单内
            if (mWebView.c(url)) {
                return true;
            } else {
                Logger.info(TAG, "is not in WhiteList", true);
                return false;
            }
        } else {
            Logger.info(TAG, "is not a right url", true);
            return false;
        }
    }

    private static void webViewSetting() {
        Logger.info(TAG, "webViewSetting start.", true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.info(TAG, "onPageFinished", true);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Logger.error(TAG, "onReceivedSslError:" + error, false);
                Logger.info(TAG, "is not joint debug. check server certificate", true);
                SslHelper.handleSslError(handler, error, mContext);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @RequiresApi(api = 21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (webViewLoad(url)) {
                    handlerRequestJsonDownload(url);
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
    }

    /**
     * Runs on the WebView request callback, so the download itself is handed to the thread pool.
     */
    private static void handlerRequestJsonDownload(String url) {
        Logger.info(TAG, "handlerRequestJsonDownload--", true);
        String dirPath = getDataDirPath();
        boolean interceptsUrl = fileUtil.isInterceptUrl(url);
        Logger.info(TAG, "interceptsUrl--" + interceptsUrl, true);
        Logger.info(TAG, "needUpdateFile is " + needUpdateFile, true);
        if (needUpdateFile && interceptsUrl) {
            String name = getNameStr(url);
            // Avoids overwriting a file from another URL. For example, a/config.json and
            // b/config.json both yield "config.json", so the second gets an 8-character random
            // prefix.
            if (mMap.containsValue(name)) {
                Logger.info(TAG, "the same file name found", true);
                name = RandomUtil.getRandomString(8) + name;
            }
            boolean needDownload = fileUtil.isNeedDownload(name);
            // The URL is recorded only when a download actually starts; skipped names leave the
            // map unchanged.
            if (needDownload) {
                mMap.put(url, name);
                Logger.info(TAG, "downloadFileName-" + name, false);
                Logger.info(TAG, "download", true);
                final String fileName = name;
                ThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        downLoadFile(url, dirPath, fileName);
                    }
                });
            }
        }
    }

    /**
     * An empty body counts as failure, so nothing is saved or posted and no copy follows. Only a
     * successful save sends message 1001.
     */
    private static void downLoadFile(String mUrl, String dirPath, String name) {
        try {
            byte[] jsonString = getInputStreamByByte(mContext, mUrl);
            if (jsonString.length == 0) {
                Logger.error(TAG, "downLoadFile Failed", true);
                return;
            }
            fileUtil.saveFile(dirPath, name, jsonString);
            mHandler.obtainMessage(1001, name).sendToTarget();
        } catch (IOException e) {
            Logger.error(TAG, "downLoadFile Failed", true);
        }
    }

    /**
     * Returns an empty array, not null, for a null response, a null body or a non-OK status. It
     * throws when the client can't be built or the call fails.
     */
    private static byte[] getInputStreamByByte(Context context, String url) throws IOException {
        RestClient restClient = RestClientFactory.create(context, url);
        byte[] resultByte = new byte[0];
        if (restClient == null) {
            Logger.error(TAG, "restClient init Failed", true);
            throw new UnknownHostException("ERROR");
        }

        ApiService apiService = restClient.create(ApiService.class);
        Response<ResponseBody> response;
        try {
            response = apiService.downloadFile(url).execute();
        } catch (IOException e) {
            Logger.error(TAG, "IOException", true);
            // Rethrows with only the exception class name, dropping the original message and
            // cause.
            throw new IOException("IOException" + "[don\'t set proxy]:" + e.getClass().getSimpleName());
        }

        if (response != null && response.getBody() != null && response.isOK()) {
            Logger.info(TAG, "downloadFileSyn Succ", true);
            resultByte = response.getBody().bytes();
            return resultByte;
        } else {
            Logger.info(TAG, "downloadFileSyn Fail", true);
        }
        return resultByte;
    }

    private static String getNameStr(String url) {
        if (url.length() <= 0) {
            return "";
        } else {
            String nameStr = SafeString.substring(url, url.lastIndexOf("/") + 1);
            if (nameStr.contains("?")) {
                nameStr = SafeString.substring(nameStr, 0, nameStr.indexOf("?"));
            }
            return nameStr;
        }
    }

    private static void handlerRequestCopyData(String newFileAbsPath, String oldFileAbsPath, String fileName) {
        Logger.info(TAG, "handlerRequestCopyData", true);
        fileUtil.copyFile(newFileAbsPath, oldFileAbsPath, fileName);
    }

    private static String getDataDirPath() {
        try {
            // Mode 0 is Context.MODE_PRIVATE. The trailing slash lets callers append a file name
            // directly; on IOException the method returns "".
            return mContext.getDir("hwId", 0).getCanonicalPath() + "/";
        } catch (IOException e) {
            Logger.error(TAG, "IOException:" + e.getClass().getSimpleName(), true);
        }
        return "";
    }

    public static String getOldDataDirPath() {
        try {
            return mContext.getDir("hw", 0).getCanonicalPath() + "/";
        } catch (IOException e) {
            Logger.error(TAG, "IOException:" + e.getClass().getSimpleName(), true);
        }
        return "";
    }

}
