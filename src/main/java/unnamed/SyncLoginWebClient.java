/*
 * Lets a subclass react when a WebView page finishes loading and when a URL load is checked; the
 * SSL-error and request-interception overrides only delegate to WebViewClient.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;

/**
 * 同步登录状态
 */
public abstract class SyncLoginWebClient extends WebViewClient {
    @Override
    public void onPageFinished(final WebView view, final String url) {
        HCLog.i("SyncLoginStatusWebClient", "onPageFinished url = " + url);
        // The superclass handling runs first, then the subclass hook.
        super.onPageFinished(view, url);
        onSyncFinished();
    }

    /**
     * 页面加载完成时回调
     */
    public abstract void onSyncFinished();

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler,
            final SslError error) {
        // The default WebViewClient handling cancels the load on an SSL error.
        super.onReceivedSslError(view, handler, error);
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        HCLog.i("SyncLoginStatusWebClient", "shouldOverrideUrlLoading url = " + url);
        onUrlIntercepted(url);
        // The hook runs first but cannot change the outcome; the superclass result, false by
        // default, decides whether the WebView loads the URL itself.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * 拦截URL方法
     * @param url URL地址
     */
    public abstract void onUrlIntercepted(String url);

}
