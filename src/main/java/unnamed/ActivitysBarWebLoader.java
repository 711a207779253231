/*
 * Drives a web view inside an activity-bar fragment. The constructor wires up the clients, a
 * JavaScript interface and this object as the download listener, after which loadUrl opens the
 * configured URL. Downloads are split by scheme: blob URLs are converted inside the page through
 * the JavaScript interface, and any other URL is handed to an external app.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.activitysbar.HCRXActivitysBarFragment;
import com.ralrerel.hcgalaxy.jsbridge.control.AutoCallbackEvent;
import com.ralrerel.hcgalaxy.jsbridge.interfaces.DownloadBlobFileJSInterface;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;

import java.util.HashMap;

public class ActivitysBarWebLoader implements DownloadListener {
    /**
     * Passed to the AutoCallbackEvent created in the constructor.
     */
    public final HashMap<String, String> callbackParams = new HashMap<>();
    public final HCRXActivitysBarFragment fragment;
    public final GHConfigModel configModel;
    public final GHWebView webView;
    public ActivitysBarWebClient webClientHelper;
    public AutoCallbackEvent autoCallbackEvent;

    public ActivitysBarWebLoader(HCRXActivitysBarFragment fragment, GHConfigModel configModel, GHWebView webView) {
        this.fragment = fragment;
        this.configModel = configModel;
        this.webView = webView;
        autoCallbackEvent = new AutoCallbackEvent(webView, callbackParams);
        initWebView();
    }

    public final void initWebView() {
        // One helper instance backs both the page client and the chrome client, so both work
        // against the same fragment.
        webClientHelper = new ActivitysBarWebClient(fragment);
        webView.setWebViewClient(new HybridWebViewClient(webClientHelper));
        webView.setWebChromeClient(new ActivityWebChromeClient(webClientHelper));
        webView.addJavascriptInterface(new DownloadBlobFileJSInterface(), "Galaxy");
        webView.setDownloadListener(this);
    }

    public void loadUrl() {
        // A null config logs and returns without loading anything.
        if (configModel == null) {
            HCLog.e("ActivitysBarWebLoaderControl", "gragmentGhConfigModel is empty !!!");
            return;
        }

        String requestURL = configModel.getRequestURL();
        webView.loadUrl(requestURL);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        HCLog.d("ActivitysBarWebLoaderControl", "onDownloadStart");
        // Blob URLs are readable only inside the page that created them, so the data is pulled out
        // through the JavaScript interface rather than by an external app. An empty MIME type
        // falls back to image/png.
        if (url.startsWith("blob")) {
            String mimeType = StringUtils.isEmpty(mimetype) ? "image/png" : mimetype;
            String data = DownloadBlobFileJSInterface.getBase64StringFromBlobUrl(url, mimeType);
            webView.loadUrl(data);
            return;
        }

        // Other URLs open in whatever app handles a browsable VIEW intent, started through the
        // safe-start helper.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        ActivityUtils2.safeStartActivity(fragment.getActivity(), intent);
    }
}
