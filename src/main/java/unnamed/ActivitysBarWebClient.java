/*
 * Connects a web view's page-load events to an activities-bar fragment. URLs passed to
 * onPageStarted are recorded in historyUrls, skipping about:blank and any URL equal to the last
 * one recorded. onProgressChanged pushes progress into the fragment's progress bar and skeleton
 * view. At 100 it schedules hideProgressTask on the web view to run 500 ms later and hide them,
 * and that task relies on progressBar having been set by an earlier progress update. When a page
 * finishes, the view is shown and the description script from WebPageScripts is run; load errors
 * reset progress and go to the page through a GHJSBridgeResponseCallback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.activitysbar.HCRXActivitysBarFragment;
import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.bridge.JSBridge;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcgalaxy.jsbridge.view.webview.IFileChooser;
import com.ralrerel.hcgalaxy.jsbridge.view.webview.ILoadPage;

import java.util.ArrayList;
import java.util.List;

public class ActivitysBarWebClient implements ILoadPage {
    public static final String[] IMAGE_EXTENSIONS = {".bmp", ".dib", ".gif", ".jfif", ".jpe", ".jpeg", ".jpg", ".png", ".tif", ".tiff"};

    public final HCRXActivitysBarFragment fragment;

    /**
     * Visit list kept in order; getHistoryUrl hands out this same list rather than a copy, so
     * changes made through it show up here.
     */
    public final List<String> historyUrls = new ArrayList<>();

    public final JSBridge jsBridge;

    /**
     * Null until the first onProgressChanged for a non-local URL; while it is null,
     * hideProgressTask hides nothing.
     */
    public ProgressBar progressBar;

    /**
     * Posted from onProgressChanged once progress reaches 100. Auto-load is switched off when the
     * first page completes, so later loads no longer bring back the skeleton view.
     */
    public Runnable hideProgressTask = new Runnable() {
        @Override
        public void run() {
            if (fragment.isCanAutoLoad()) {
                fragment.disableAutoLoad();
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
                fragment.getSkeletonView().setVisibility(View.GONE);
            }
        }
    };

    public HCRXActivitysBarFragment getFragment() {
        return fragment;
    }

    public ActivitysBarWebClient(HCRXActivitysBarFragment fragment) {
        this.fragment = fragment;
        // An empty level is used when the fragment has no config model.
        String jsLevel = "";
        if (fragment.getConfigModel() != null) {
            jsLevel = fragment.getConfigModel().getLevel();
        }
        jsBridge = new JSBridge(jsLevel);
    }

    @Override
    public GalaxyHybridActivity getGalaxyHybridActivity() {
        // A new GalaxyHybridActivity object is returned on every call.
        return new GalaxyHybridActivity();
    }

    @Override
    public IFileChooser getFileChooser() {
        //未支持
        return null;
    }

    @Override
    public void onReceivedTitle(String url, String title) {
        HCLog.d("ActivitysBarPageLoad", "title = " + title);
    }

    @Override
    public void onHideCustomView() {
        //未支持全屏网页
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        //未支持全屏网页
    }

    @Override
    public void onReceivedDescription(String description, String url) {
        //未支持网站描述
    }

    @Override
    public List<String> getHistoryUrl() {
        return historyUrls;
    }

    @Override
    public JSBridge getJSBridge() {
        return jsBridge;
    }


    /**
     * 页面加载完成后显示webView并执行页面脚本
     *
     * @param view webview视图，可为空
     * @param url  当前加载页面的Url
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.evaluateJavascript(WebPageScripts.getDescriptionScript(), null);
        }
    }

    /**
     * 记录当前加载页面的Url（about:blank除外）
     *
     * @param view webview视图
     * @param url  当前加载页面的Url
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        final String AboutBlankPage = "about:blank";
        if (AboutBlankPage.equals(url)) {
            return;
        }
        addHistory(url);
    }

    /**
     * Appends url unless it equals the most recent entry, so repeated starts of the same page
     * collapse into one. For example, [a, b] plus b stays [a, b], while [a, b] plus a gives [a, b,
     * a]. Only the last entry is compared, not the whole list.
     */
    public final void addHistory(String url) {
        if (!this.historyUrls.isEmpty()) {
            String previousHistory = this.historyUrls.get(this.historyUrls.size() - 1);
            if (previousHistory.equals(url)) {
                return;
            }
        }
        this.historyUrls.add(url);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // With no URL yet there is nothing to report, and URLs starting with "file" never drive
        // the progress UI.
        if (StringUtils.isEmpty(view.getUrl())) {
            return;
        }
        if (view.getUrl().startsWith("file")) {
            return;
        }
        // The bar is fetched from the fragment on each update and kept in the field so
        // hideProgressTask can reach it.
        progressBar = fragment.getProgressBar();
        progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            // Hiding is deferred 500 ms through the web view's message queue instead of happening
            // at once.
            view.postDelayed(hideProgressTask, 500);
        } else {
            // While auto-load is still on, the skeleton view is shown during loading; a bar hidden
            // by an earlier completion is made visible again.
            if (fragment.isCanAutoLoad()) {
                fragment.getSkeletonView().setVisibility(View.VISIBLE);
            }
            if (progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, String failingUrl, int errorCode, String description) {
        // A missing favicon (404) is ignored, so it neither resets progress nor reaches the page
        // as an error.
        if (failingUrl.endsWith("favicon.ico") && errorCode == 404) {
            return;
        }
        fragment.getProgressBar().setProgress(0);
        // The numeric error code is passed as a string together with the fragment's web view, and
        // the failing URL and description are then delivered through this callback.
        GHJSBridgeResponseCallback callback = new GHJSBridgeResponseCallback(String.valueOf(errorCode), fragment.getWebView());
        callback.applyNativeError(failingUrl, description);
        // Only a failure of the configured request URL, with or without one trailing slash, is
        // logged.
        if (fragment.getConfigModel() != null && (failingUrl.equals(fragment.getConfigModel().getRequestURL()) || failingUrl.equals(fragment.getConfigModel().getRequestURL() + "/"))) {
            HCLog.d("ActivitysBarPageLoad", "error");
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (BuildUtil.isDebuggable()) {
            handler.proceed();
        } else {
            handler.cancel();
        }
    }
}
