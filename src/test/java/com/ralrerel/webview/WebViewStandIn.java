package com.ralrerel.webview;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * A stand-in for the system web engine, which Robolectric does not have (its own WebView shadow
 * only records the loaded url). Registered for every test and run in robolectric.properties.
 *
 * A loaded page is fetched over HTTP from the backend stand-in (127.0.0.1, port backend.port,
 * default 18080), which plays every web host in this rig: the url's path and query are kept, its
 * scheme and host are not used. Cookies go both ways through the app's CookieManager under the
 * page's own url. The WebViewClient then hears onPageStarted and onPageFinished, or
 * onReceivedError for an answer of 400 and up or no answer. Of a page's script only one thing is
 * run: a call of prompt() with a string literal, which reaches WebChromeClient.onJsPrompt (the way
 * the app's login pages hand their result back). Everything else of the stock shadow stays.
 */
@Implements(WebView.class)
public class WebViewStandIn extends ShadowWebView {
    private static final Pattern PROMPT = Pattern.compile("prompt\\(\\s*(['\"])((?:\\\\.|(?!\\1).)*)\\1\\s*[,)]");

    @RealObject
    private WebView webView;

    private volatile boolean stopped;

    @Override
    @Implementation
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        stopped = false;
        String cookie = CookieManager.getInstance().getCookie(url);
        new Thread(() -> {
            Page page = fetch(url, cookie);
            new Handler(Looper.getMainLooper()).post(() -> deliver(url, page));
        }, "webview-stand-in").start();
    }

    @Implementation
    protected void stopLoading() {
        stopped = true;
    }

    private void deliver(String url, Page page) {
        if (stopped || wasDestroyCalled()) {
            return;
        }
        for (String cookie : page.cookies) {
            CookieManager.getInstance().setCookie(url, cookie);
        }
        WebViewClient client = getWebViewClient();
        if (client != null) {
            client.onPageStarted(webView, url, null);
        }
        if (page.status < 200 || page.status >= 400) {
            if (client != null) {
                client.onReceivedError(webView, new MainFrameRequest(url), new LoadError(page.status));
            }
            return;
        }
        WebChromeClient chrome = getWebChromeClient();
        if (chrome != null) {
            Matcher matcher = PROMPT.matcher(page.body);
            while (matcher.find() && !stopped && !wasDestroyCalled()) {
                String message = matcher.group(2).replaceAll("\\\\(.)", "$1");
                JsPromptResult result = new JsPromptResult(done -> { });
                chrome.onJsPrompt(webView, url, message, "", result);
            }
        }
        if (client != null && !stopped && !wasDestroyCalled()) {
            client.onPageFinished(webView, url);
        }
    }

    private static Page fetch(String url, String cookie) {
        Uri uri = Uri.parse(url);
        String target = "http://127.0.0.1:" + Integer.getInteger("backend.port", 18080) + uri.getEncodedPath()
            + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (cookie != null) {
                connection.setRequestProperty("Cookie", cookie);
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = "";
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                body = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            List<String> cookies = connection.getHeaderFields().get("Set-Cookie");
            return new Page(status, body, cookies == null ? Collections.emptyList() : new ArrayList<>(cookies));
        } catch (IOException e) {
            return new Page(-1, "", Collections.emptyList());
        }
    }

    private static final class Page {
        final int status;

        final String body;

        final List<String> cookies;

        Page(int status, String body, List<String> cookies) {
            this.status = status;
            this.body = body;
            this.cookies = cookies;
        }
    }

    private static final class MainFrameRequest implements WebResourceRequest {
        private final Uri url;

        MainFrameRequest(String url) {
            this.url = Uri.parse(url);
        }

        @Override
        public Uri getUrl() {
            return url;
        }

        @Override
        public boolean isForMainFrame() {
            return true;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return Collections.emptyMap();
        }
    }

    private static final class LoadError extends WebResourceError {
        private final int status;

        LoadError(int status) {
            this.status = status;
        }

        @Override
        public int getErrorCode() {
            return status < 0 ? WebViewClient.ERROR_CONNECT : WebViewClient.ERROR_UNKNOWN;
        }

        @Override
        public CharSequence getDescription() {
            return status < 0 ? "no answer" : "HTTP " + status;
        }
    }
}
