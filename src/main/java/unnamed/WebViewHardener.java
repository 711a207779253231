/*
 * Applies restrictive settings to a WebView: no file or content access, no geolocation, no mixed
 * content, and removal of three named JavaScript interfaces. hardenSettings runs each helper in
 * turn on the same settings object.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewHardener {
    public static void disableContentAccess(WebSettings webSettings) {
        webSettings.setAllowContentAccess(false);
    }

    public static void disableFileAccess(WebSettings webSettings) {
        webSettings.setAllowFileAccess(false);
        // Pages loaded from file URLs lose both access to other files and access to any origin.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    public static void disableGeolocation(WebSettings webSettings) {
        webSettings.setGeolocationEnabled(false);
    }

    public static void restrictMixedContent(WebSettings webSettings) {
        // MIXED_CONTENT_NEVER_ALLOW blocks insecure HTTP resources on an HTTPS page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public static void applyNoSettings(WebSettings webSettings) {
    }

    public static void hardenSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        disableFileAccess(settings);
        removeJavascriptInterfaces(webView);
        applyNoSettings(settings);
        disableGeolocation(settings);
        restrictMixedContent(settings);
        disableContentAccess(settings);
    }

    public static void removeJavascriptInterfaces(WebView webView) {
        // Each interface is removed by the exact name it would have been registered under.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }
}
