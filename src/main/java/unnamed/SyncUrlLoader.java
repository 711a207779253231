/*
 * Creates a web view with JavaScript turned on, adds it to the given container and starts loading
 * the address in the constructor. The first page finish or main-frame error is reported once to
 * the listener, as success or failure, together with this loader's key. stop halts loading, and
 * release frees the view.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;

/**
 * Loads one sync-login address in a hidden web view inside the container, so the site behind it
 * takes over the login state; reports once whether the page loaded, with the loader's key.
 */
public class SyncUrlLoader {

    private static final String TAG = "SyncUrlLoader";

    private final String key;

    private GHWebView webView;

    private SyncCallback resultListener;

    /**
     * Blocks repeated reports, since onPageFinished can fire more than once, for example after
     * redirects. It is set only once a listener has received a result, so an outcome before
     * setResultListener is dropped and a later one is still reported.
     */
    private boolean reported;

    public SyncUrlLoader(ViewGroup container, Context context, String url, String key) {
        this.key = key;
        webView = new GHWebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                super.onPageFinished(view, finishedUrl);
                report(true);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors in images, scripts and other subresources are ignored; only a failure of
                // the page itself counts.
                if (request.isForMainFrame()) {
                    report(false);
                }
            }
        });
        container.addView(webView);
        HCLog.i(TAG, key + " || load");
        webView.loadUrl(url);
    }

    public void setResultListener(SyncCallback resultListener) {
        this.resultListener = resultListener;
    }

    private void report(boolean success) {
        if (reported || resultListener == null) {
            return;
        }
        reported = true;
        resultListener.onResult(success, key);
    }

    public void stop() {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    public void release() {
        if (webView != null) {
            webView.release();
            // Cleared so that later stop or release calls do nothing.
            webView = null;
        }
    }
}
