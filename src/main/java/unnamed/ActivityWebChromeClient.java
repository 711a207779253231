/*
 * Hands WebView chrome events to an ILoadPage listener. Alerts whose message starts with
 * "description:" go to onReceivedDescription, progress and title changes are logged and then
 * forwarded, file choosing is passed to the listener's chooser, and every JavaScript prompt is
 * cancelled without a dialog.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.jsbridge.view.webview.ILoadPage;

/**
 * WebChromeClient that forwards page events to a listener
 */
public class ActivityWebChromeClient extends WebChromeClient {
    public final ILoadPage listener;

    /**
     * Constructor
     *
     * @param listener callback
     */
    public ActivityWebChromeClient(ILoadPage listener) {
        this.listener = listener;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
            JsResult jsResult) {
        // The alert is confirmed before the prefix check, so it is answered in both branches.
        jsResult.confirm();
        if (!TextUtils.isEmpty(message) && message.startsWith(
                "description:")) {
            listener.onReceivedDescription(url, message);
            // Returning true tells WebView the alert is handled, so no dialog appears.
            return true;
        }
        return super.onJsAlert(view, url, message, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message,
            String defaultValue, JsPromptResult jsPromptResult) {
        // disable default prompt
        jsPromptResult.cancel();
        // Returning true suppresses WebView's prompt dialog, and the cancel above makes the page's
        // prompt() call receive null.
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        HCLog.d("ActivitysBarWebChromeClient",
                "onProgressChanged | newProgress = " + progress);
        super.onProgressChanged(view, progress);
        listener.onProgressChanged(view, progress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        HCLog.d("ActivitysBarWebChromeClient",
                "onReceivedTitle | title = " + title);
        super.onReceivedTitle(view, title);
        // The title is paired with the view's current URL, because the callback itself supplies no
        // URL.
        listener.onReceivedTitle(view.getUrl(), title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
            ValueCallback<Uri[]> filePathCallback, FileChooserParams param) {
        HCLog.d("ActivitysBarWebChromeClient", "onShowFileChooser");
        listener.getFileChooser()
                .showFileChooser(webView, filePathCallback, param);
        // Returning true claims the request, so the listener's chooser must eventually invoke
        // filePathCallback before WebView can open another chooser.
        return true;
    }
}
