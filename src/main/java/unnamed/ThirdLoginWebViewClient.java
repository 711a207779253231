/*
 * Base WebViewClient for third-party login pages. When a page finishes loading, it runs the
 * subclass's callback and then flushes cookies to persistent storage, logging rather than
 * propagating any failure there. The other overrides only delegate to WebViewClient, keeping its
 * default behavior.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;

/**
 * Description : 第三方登录的通用WebViewClient
 */
public abstract class ThirdLoginWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The callback runs before the flush, so cookies set by the page may not yet be persisted
        // when the subclass reacts.
        onPageFinishedCallback();
        try {
            CookieSyncManager.createInstance(view.getContext());
            CookieManager.getInstance().flush();
        } catch (Exception e) {
            HCLog.e("ThirdLoginWebClient", "onPageFinished occurs exception !");
        }
    }

    public abstract void onPageFinishedCallback();

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // WebViewClient's default handling cancels the load on an SSL error.
        super.onReceivedSslError(view, handler, error);
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
