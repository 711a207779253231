/*
 * Turns the page lifecycle callbacks of one hybrid activity into UI state. On each page start the
 * progress bar jumps forward, and it hides shortly after the page finishes. It also records the
 * page title (skipping URL-like titles and local pages), the page description and a history of
 * visited URLs. onPageFinished and onReceivedTitle share pageTitle and pageFinishUrl, so a title
 * that arrives after the finish still reaches the activity. For smart programs, the first progress
 * change arms a delayed check that reports and logs the user out if onPageStarted has not arrived
 * within CHECK_DELAY_MILLIS.
 */
package com.ralrerel.hcgalaxy.jsbridge.control;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.bridge.JSBridge;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcgalaxy.jsbridge.view.webview.IFileChooser;
import com.ralrerel.hcgalaxy.jsbridge.view.webview.ILoadPage;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.AppLogReporter;
import unnamed.BuildUtil;
import unnamed.StringUtils;
import unnamed.UiThreadUtil;
import unnamed.SyncLoginStatusManager;
import unnamed.WebPageScripts;

public class PageLoad implements ILoadPage
{
    private static final String TAG = "PageLoad";

    /**
     * Delay between the first progress change and the white-screen check: 2000 ms, which the log
     * text shows as 2 sec.
     */
    private static final long CHECK_DELAY_MILLIS = 2000L;

    /**
     * 该列表保存每个页面的URL地址.
     */
    private final List<String> historyUrl = new ArrayList<>();

    private final IFileChooser fileChooser;

    private final JSBridge jsBridge;

    /**
     * 匹配形如URL的标题，此类标题不显示.
     */
    private static final Pattern REG_TITLE = Pattern.compile("(\\w+\\.){2,4}\\w+(\\:\\d{1,9})?\\/\\w");

    /**
     * 页面标题.
     */
    private String pageTitle;

    /**
     * URL of the last finished page that already had a title; onReceivedTitle sets the activity
     * title again only when its URL equals this one.
     */
    private String pageFinishUrl;

    /**
     * 页面描述.
     */
    private String pageDescription;

    /**
     * 是否已回调onPageStarted，用于白屏检查.
     */
    private boolean isPageStarted = false;

    private final GalaxyHybridActivity galaxyHybridActivity;

    /**
     * Created at most once per instance, on the first progress change of a smart program, and
     * never reset to null, so the check is armed only once; onPageStarted and onDestroy cancel it.
     */
    private Runnable checkWhiteScreenRunnable;

    private final static String[] IMAGE_SUFFIX =
    {
            ".bmp", ".dib", ".gif", ".jfif", ".jpe", ".jpeg", ".jpg", ".png", ".tif", ".tiff"
    };

    /**
     * Builds the file chooser for the activity and a JSBridge keyed by the config's level, or by
     * an empty string when the activity has no config.
     */
    public PageLoad(GalaxyHybridActivity webViewActivity)
    {
        galaxyHybridActivity = webViewActivity;
        fileChooser = new FileChooser(galaxyHybridActivity);
        String domain = "";
        if (galaxyHybridActivity.getGHConfigModel() != null)
        {
            domain = galaxyHybridActivity.getGHConfigModel().getLevel();
        }
        jsBridge = new JSBridge(domain);
    }

    /**
     * Collapses only consecutive repeats: visiting A, A, B, A records A, B, A.
     */
    private void addHistoryUrl(String url)
    {
        if (historyUrl.isEmpty() || !historyUrl.get(historyUrl.size() - 1).equals(url))
        {
            // 去掉连续的相同URL
            historyUrl.add(url);
        }
    }

    @Override
    public IFileChooser getFileChooser()
    {
        return fileChooser;
    }

    @Override
    public GalaxyHybridActivity getGalaxyHybridActivity()
    {
        return galaxyHybridActivity;
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and can change it.
     */
    @Override
    public List<String> getHistoryUrl()
    {
        return historyUrl;
    }

    @Override
    public JSBridge getJSBridge()
    {
        return jsBridge;
    }

    public String getPageDescription()
    {
        return pageDescription;
    }

    public void onDestroy()
    {
        HCLog.i(TAG, "on destroy");
        // Cancels the pending white-screen check only if the page never started; once it has
        // started, onPageStarted has already removed the check.
        if (checkWhiteScreenRunnable != null && !isPageStarted)
        {
            HCLog.i(TAG, "remove check runnable.");
            UiThreadUtil.removeCallback(checkWhiteScreenRunnable);
        }
    }

    @Override
    public void onHideCustomView()
    {
        galaxyHybridActivity.onHideCustomView();
    }

    @Override
    public void onPageFinished(WebView webView, String url)
    {
        HCLog.d(TAG, "finished:" + url + " || pageTitle = " + pageTitle);
        if (webView != null)
        {
            // 显示当前页面
            webView.setVisibility(View.VISIBLE);

            // Runs the description script with a null result callback, so its return value is not
            // read here.
            webView.evaluateJavascript(WebPageScripts.getDescriptionScript(), null);

            // 已获取到标题时设置标题
            if (!StringUtils.isEmpty(pageTitle))
            {
                HCLog.i(TAG, "setTitle " + " pageTitle = " + pageTitle);
                galaxyHybridActivity.setTitle(pageTitle);
                // 赋值当前的pageFinish url，用以在onReceivedTitle中判断是否要设置标题
                this.pageFinishUrl = url;
            }

            ProgressBar pb = galaxyHybridActivity.getProgressBar();
            // Only while the bar is showing: fill it to 100, then MyRunnable, posted on the
            // WebView, hides it 500 ms later.
            if (pb.getVisibility() == View.VISIBLE)
            {
                // 进度置满后延迟隐藏进度条
                pb.setProgress(100);
                webView.postDelayed(new MyRunnable(pb), 500);
            }
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon)
    {
        HCLog.d(TAG, "started:" + url);
        // Set first, so a white-screen check that is already queued sees the page as started.
        isPageStarted = true;
        // 页面已开始加载，移除白屏检查
        if (checkWhiteScreenRunnable != null)
        {
            HCLog.i(TAG, "smart program remove check runnable.");
            UiThreadUtil.removeCallback(checkWhiteScreenRunnable);
        }

        // about:blank leaves the progress bar and the history untouched.
        if ("about:blank".equals(url))
        {
            return;
        }

        ProgressBar pb = galaxyHybridActivity.getProgressBar();

        // 小程序不在此处更新进度条.
        if (!galaxyHybridActivity.isSmartProgram())
        {
            if (pb.getVisibility() == View.GONE)
            {
                // 每次页面Start加载时，添加进度条显示
                pb.setVisibility(View.VISIBLE);
            }

            // 每次页面Start加载时，进度条前进剩余部分的75%
            int nInitValue = pb.getProgress();
            // Example: progress 20 becomes 20 + 80 * 0.75 = 80, and a second start from 80 gives
            // 95. The cast truncates, so a bar that starts below 100 stays below 100 here.
            int nNewInitValue = (int) (nInitValue + ((100 - nInitValue) * 0.75));

            pb.setProgress(nNewInitValue);
        }
        addHistoryUrl(url);

    }

    @Override
    public void onProgressChanged(WebView webView, int i)
    {
        HCLog.d(TAG, "onProgressChanged:" + i);
        if (galaxyHybridActivity.isSmartProgram() && checkWhiteScreenRunnable == null)
        {
            HCLog.i(TAG, "smart program start check white screen.");
            checkWhiteScreenRunnable = () ->
            {
                if (!isPageStarted)
                {
                    HCLog.i(TAG, "page start exceed " + CHECK_DELAY_MILLIS / 1000 + " sec after first progress change, abnormal.");
                    // 有onPageStart函数代表加载页面正常开始
                    AppLogReporter.report("HWCAppLogin.0004", "page start exceed " + CHECK_DELAY_MILLIS / 1000
                            + " sec after first progress change, abnormal.");
                    SyncLoginStatusManager.getInstance().loginOut("pageLoad");
                }
            };
            // Posted on the UI thread; if onPageStarted has not run when the delay ends, the
            // runnable reports the anomaly and logs the user out.
            UiThreadUtil.postDelayed(checkWhiteScreenRunnable, CHECK_DELAY_MILLIS);
        }
    }

    @Override
    public void onReceivedDescription(String url, String description)
    {
        // Keeps everything after the first 12 characters; a description of 12 characters or fewer
        // becomes an empty string. description must not be null.
        pageDescription = description.length() > 12 ? description.substring(12) : "";
    }

    @Override
    public void onReceivedError(WebView view, String failingUrl, int errorCode, String description)
    {
        // 收藏图标（favicon）显示不了的错误不用处理
        if (!(failingUrl.endsWith("favicon.ico") && errorCode == 404))
        {
            // Every error except a 404 on favicon.ico resets progress to 0 and passes the failing
            // URL and description to the page as a native error, built with the error code as a
            // string.
            galaxyHybridActivity.getProgressBar().setProgress(0);

            GHJSBridgeResponseCallback callback = new GHJSBridgeResponseCallback(String.valueOf(errorCode),
                    galaxyHybridActivity.getGHWebView());
            callback.applyNativeError(failingUrl, description);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        // Continues past the certificate error only in debuggable builds; all other builds cancel
        // the load.
        if (BuildUtil.isDebuggable())
        {
            // 仅在此开关打开时忽略证书校验异常
            handler.proceed();
        }
        else
        {
            handler.cancel();
        }
    }

    @Override
    public void onReceivedTitle(String url, String title)
    {
        // 空白页、形如URL的标题和本地文件页面不取title
        if (!"about:blank".equals(url) && !REG_TITLE.matcher(title).find() && !url.startsWith("file"))
        {
            // Titles such as a.b.c/x or a.b.c:8080/x already fail the REG_TITLE test above. A
            // title that is the tail of its URL, such as index.html for a URL ending in
            // /index.html, is dropped too and leaves the previous pageTitle in place.
            if (!TextUtils.isEmpty(title) && url.endsWith(title))
            {
                return;
            }

            HCLog.i(TAG, "onReceivedTitle !!! title = " + title);
            pageTitle = title;

            // 如果是onPageFinished阶段的onReceivedTitle，则需要设置一下Title
            if (!StringUtils.isEmpty(url) && url.equals(pageFinishUrl) && !StringUtils.isEmpty(pageTitle))
            {
                // Covers a title that arrives after onPageFinished for the same URL; a title that
                // arrives earlier is applied by onPageFinished itself.
                galaxyHybridActivity.setTitle(pageTitle);
            }
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback)
    {
        galaxyHybridActivity.onShowCustomView(view, customViewCallback);
    }

    /**
     * Hides the progress bar when run; onPageFinished posts it with a delay.
     */
    public static class MyRunnable implements Runnable
    {
        private final ProgressBar progressBar;

        public MyRunnable(ProgressBar progressBar)
        {
            this.progressBar = progressBar;
        }

        @Override
        public void run()
        {
            progressBar.setVisibility(View.GONE);
        }
    }
}
