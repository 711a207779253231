/*
 * Drives a WebView page for a listener that receives most page lifecycle and error callbacks.
 * onPageStarted sets two flags that onPageFinished reads: network images stay blocked until the
 * matching finish, and script injection is armed only for valid start URLs. onPageFinished either
 * sends a logged-out user on a login page to the login micro app, or injects two asset scripts as
 * javascript: URLs built by readAssetAsScript. shouldOverrideUrlLoading lets only the fragment's
 * configured request URL load in this view. Other schemes go to an external activity, token URLs
 * are consumed, and other web URLs open in a new galaxy page.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Base64;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * WebViewClient of the activity bar hybrid page.
 *
 */
public class HybridWebViewClient extends WebViewClient
{
    /**
     * Gets forwarded page events and supplies the fragment whose activity and config model are
     * used by the dialog, external launches and the request URL check.
     */
    public final ActivitysBarWebClient pageListener;

    /**
     * Set in onPageStarted together with blocking network images; onPageFinished unblocks images
     * only while this is true, then clears it.
     */
    public boolean pageLoadPending = false;

    /**
     * True after a start whose URL passes isValidUrl; onPageFinished clears it when it injects, so
     * the core scripts go in at most once per start.
     */
    public boolean injectScriptsPending = false;

    public HybridWebViewClient(ActivitysBarWebClient listener) {
        this.pageListener = listener;
    }

    /**
     * Builds a javascript: url that appends the asset script to the page head.
     */
    public final String readAssetAsScript(WebView webView, String scriptPath)
    {
        InputStream inputStream = null;
        try
        {
            // The asset is read whole in 1024-byte chunks, and the loop ends once read returns
            // zero or -1 at end of stream.
            inputStream = webView.getContext()
                    .getAssets()
                    .open(scriptPath);
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int size;
            while ((size = inputStream.read(buffer)) > 0)
            {
                outputStream.write(buffer, 0, size);
            }

            // NO_WRAP Base64 has no newlines or quotes, so it can sit inside the single-quoted
            // atob argument; the page decodes it and uses it as the body of a new script element
            // appended to head.
            String script = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
            return "javascript:(function() {" + "var parent = document.getElementsByTagName('head').item(0);"
                    + "var script = document.createElement('script');" + "script.type = 'text/javascript';"
                    + "script.innerHTML = window.atob('" + script + "');" + "parent.appendChild(script)" + "})()";
        }
        catch (IOException e)
        {
            HCLog.w("ActivitysBarWebViewClient", "get inject script exception");
        }
        finally
        {
            CloseUtils.closeQuietly(inputStream);
        }

        // Reached only when the asset could not be opened or read; the finally block has already
        // closed the stream quietly.
        return null;
    }

    /**
     * Builds a non-cancelable dialog with a title and one confirm button on the listener
     * fragment's activity; the fragment must still have an activity here.
     */
    public final void showHwcloudDialog()
    {
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(pageListener.getFragment()
                .getActivity()).setTitle(HCLanguage.getString("m_hwcloud_phonenumber_goto_open_hwcloud"))
                .setTitleHasMinHeight(true)
                .setLayoutStyle(1)
                .setCancelable(false);
        builder.setPositiveButton(HCLanguage.getString("oper_global_confirm"), new ConfirmClickListener())
                .create()
                .show();
    }

    /**
     * Only logs; unlike the other callbacks it neither calls super nor notifies the listener.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
    {
        HCLog.d("ActivitysBarWebViewClient", "doUpdateVisitedHistory");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onPageFinished(WebView view, String url)
    {
        HCLog.i("ActivitysBarWebViewClient","onPageFinished | url = " + url);

        // super runs first, and the listener is told of every finish before the login check and
        // the injection.
        super.onPageFinished(view, url);
        pageListener.onPageFinished(view, url);
        // Releases the image block from onPageStarted on the first finish after that start.
        if (pageLoadPending){
            view.getSettings().setBlockNetworkImage(false);
            pageLoadPending = false;
        }
        boolean isLoginUrl = WebPageScripts.matchesLoginPageUrl(url);
        // Opens the native login page only when no user is logged in, the URL matches the login
        // page pattern, and the top activity is a GalaxyHybridActivity; in every other case the
        // script injection may run.
        if (!UserDataCenter.getInstance().isLoggedIn() && isLoginUrl && ActivityStack.getInstance().getCurrentActivity() instanceof GalaxyHybridActivity) {
            final Map<String, String> paramsMap = new HashMap<>();
            // The finished URL travels as sourceTrack, encoded by the one-argument
            // URLEncoder.encode, which uses the platform default charset.
            paramsMap.put("sourceTrack", URLEncoder.encode(url));
            boolean flag = true;
            // If the current micro app is already login, it is closed first and false is passed to
            // openUrlQuietly.
            if (MicroAppManager.getInstance().getCurrentApplication() != null && "login".equals(
                MicroAppManager.getInstance().getCurrentApplication().appId)) {
                MicroAppManager.getInstance().exitCurApplication(false);
                flag = false;
            }
            Router.getInstance().openUrlQuietly(HCApplicationCenter.getInstance().openPage("login", paramsMap),flag);
        } else
        {
            // The flag is cleared before injecting, so a second finish for the same start does not
            // add the scripts again.
            if (injectScriptsPending)
            {
                injectScriptsPending = false;
                // galaxy.js is loaded before galaxy.native.js, and each one runs as its own
                // javascript: URL in the current page.
                String galaxy = readAssetAsScript(view, "Hybrid/core/galaxy.js");
                view.loadUrl(galaxy);
                String galaxyStubScript = readAssetAsScript(view, "Hybrid/core/galaxy.native.js");
                view.loadUrl(galaxyStubScript);
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String startUrl, Bitmap favicon)
    {
        HCLog.i("ActivitysBarWebViewClient","fragment onPageStarted | startUrl = " + startUrl);
        // An empty start URL loads the official site instead and returns early, so neither flag
        // changes, images stay as they were and the listener hears nothing of this start.
        if (StringUtils.isEmpty(startUrl))
        {
            view.loadUrl(CloudConfig.getInstance()
                    .getOfficialSiteUrl());
            return;
        } else if (!startUrl.startsWith("file://"))
        {
            // 上报页面打开uba
            UBAStatManager.getInstance()
                    .pageStart(startUrl);
        }
        // Both flags are set before the listener call; if isValidUrl rejects the start URL,
        // injectScriptsPending stays false and the finish handler skips injection.
        pageLoadPending = true;
        injectScriptsPending = URLUtils.isValidUrl(startUrl);
        // Network images stay blocked from here until the matching onPageFinished.
        view.getSettings()
                .setBlockNetworkImage(true);
        super.onPageStarted(view, startUrl, favicon);
        pageListener.onPageStarted(view, startUrl, favicon);
    }

    /**
     * Legacy variant: logs the code and URL, then forwards them with the URL first, the order the
     * listener method takes.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        HCLog.e("ActivitysBarWebViewClient", "onReceivedError | errorCode = " + errorCode + ", failingUrl = " + failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);
        pageListener.onReceivedError(view, failingUrl, errorCode, description);
    }

    /**
     * Request-based variant, which WebView may call for any resource and not only the main frame,
     * so every such error reaches the listener; it is not logged here.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
    {
        super.onReceivedError(view, request, error);
        pageListener.onReceivedError(view, request.getUrl()
                .toString(), error.getErrorCode(), error.getDescription()
                .toString());
    }

    /**
     * HTTP errors reuse the listener's error method, with the status code standing in as the error
     * code and the reason phrase as the description.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
    {
        HCLog.e("ActivitysBarWebViewClient", "onReceivedHttpError");
        super.onReceivedHttpError(view, request, errorResponse);
        pageListener.onReceivedError(view, request.getUrl()
                .toString(), errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
    }

    /**
     * super is not called, so whether the load proceeds or is cancelled is left wholly to the
     * listener, which receives the handler.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        HCLog.e("ActivitysBarWebViewClient", "onReceivedSslError | error = " + error.getPrimaryError());
        pageListener.onReceivedSslError(view, handler, error);
    }

    /**
     * Returning true stops the WebView from loading the URL itself; only a URL equal to the
     * fragment's request URL returns false and loads here.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String loadUrl)
    {
        HCLog.i("ActivitysBarWebViewClient", "shouldOverrideUrlLoading | loadUrl = " + loadUrl);
        // Empty URLs and the hwcloudandroid scheme are swallowed, with nothing loaded or opened.
        if (StringUtils.isEmpty(loadUrl))
        {
            return true;
        }
        if (loadUrl.startsWith("hwcloudandroid"))
        {
            return true;
        }
        // Any scheme other than http or https goes to the system as an ACTION_VIEW intent through
        // safeStartActivity, and the WebView stays where it is.
        if ((!loadUrl.startsWith("http://")) && (!loadUrl.startsWith("https://")))
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl));
            ActivityUtils2.safeStartActivity(pageListener.getFragment()
                    .getActivity(), intent);
            return true;
        }
        // When a token is stored and the URL begins with it, the URL replaces the stored token and
        // is consumed; a match with the login-complete URL can also show the dialog.
        if (CachedToken.getInstance()
                .isTokenSet() && loadUrl.startsWith(CachedToken.getInstance()
                .getToken()))
        {
            CachedToken.getInstance()
                    .setToken(loadUrl);
            if (loadUrl.equals(CloudConfig.getInstance()
                    .getLoginCompleteUrl()))
            {
                HCConfigModel config = ConsoleConfigManager.getInstance()
                        .getConfigModel();
                // The dialog is skipped only when a config exists and its complete-phone-number
                // type is customer; a null config still shows it.
                if (config == null || !"customer".equals(config.getCompletePhoneNumberType()))
                {
                    showHwcloudDialog();
                }
            }
            return true;
        }
        // Reached only for http(s) URLs not handled above, and it needs the listener's fragment
        // and its config model to be present.
        String requestURL = pageListener.getFragment()
                .getConfigModel()
                .getRequestURL();
        // Any other URL opens a new galaxy page with it as requestUrl; e.g. with a request URL
        // ending /x, a link ending /y is routed away and returns true, while the /x URL itself
        // returns false.
        if (StringUtils.isEmpty(loadUrl) || !(loadUrl.equals(requestURL)))
        {
            final Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("requestUrl", loadUrl);
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("galaxy", paramsMap));
            return true;
        }
        return false;
    }

    /**
     * Confirm handler for the dialog; it only logs the click.
     */
    public static class ConfirmClickListener implements DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            HCLog.d("ActivitysBarWebViewClient", "click");
        }
    }

}
