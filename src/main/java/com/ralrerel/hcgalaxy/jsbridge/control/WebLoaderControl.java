/*
 * Connects a GHWebView to a hybrid activity. It builds the PageLoad that both the web view client
 * and the chrome client report to, registers the JavaScript interfaces, handles downloads and
 * routes results from child activities. portMap is shared by reference with AutoCallbackEvent, so
 * ids added through addPort are visible to it. The constructor creates autoCallbackEvent before
 * initWebView creates pageLoad, and onResult relies on both. A finishProgram result closes this
 * activity with the same result; backToLauncher rewinds a launcher's history to its first entry or
 * closes a non-launcher page with backToLauncher.
 */
package com.ralrerel.hcgalaxy.jsbridge.control;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebBackForwardList;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.jsbridge.interfaces.DownloadBlobFileJSInterface;
import com.ralrerel.hcgalaxy.jsbridge.interfaces.ImageOperJSInterface;
import com.ralrerel.hcgalaxy.jsbridge.interfaces.ReportCenterJSInterface;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcgalaxy.jsbridge.view.webview.GHWebChromeClient;
import com.ralrerel.hcgalaxy.jsbridge.view.webview.GHWebViewClient;
import com.ralrerel.hcgalaxy.jsbridge.view.webview.IActivityResult;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityUtils2;
import unnamed.StringUtils;

public class WebLoaderControl implements IActivityResult, DownloadListener
{
    private static final String TAG = "WebLoaderControl";

    /**
     * Request code that onResult treats as a child page returning; its RESULT_DATA extra chooses
     * between finishing, going back to the launcher or a callback to the page.
     */
    public static final int INTENT_REQUEST_CODE = 0x1010;

    public static final String FINISH_PROGRAM = "finishProgram";

    public static final String BACK_TO_LAUNCHER = "backToLauncher";

    /**
     * Intent extra key that holds the child's result string.
     */
    public static final String RESULT_DATA = "resultData";

    public static final String BLANK = "about:blank";

    /**
     * 业务ID和当前页面URL关联的map.
     */
    private final HashMap<String, String> portMap = new HashMap<>();

    private final GalaxyHybridActivity galaxyHybridActivity;

    private final GHWebView ghWebView;

    private final GHConfigModel ghConfigModel;

    private GHWebChromeClient webChromeClient;

    /**
     * Public and set in initWebView; onResult passes every result to its file chooser.
     */
    public PageLoad pageLoad;

    public AutoCallbackEvent autoCallbackEvent;

    /**
     * 构造函数.
     *
     * @param activity 跳转的Activity
     * @param model 模型
     * @param ghWebView 当前显示的WebView
     */
    public WebLoaderControl(GalaxyHybridActivity activity, GHConfigModel model, GHWebView ghWebView)
    {
        this.galaxyHybridActivity = activity;
        this.ghConfigModel = model;
        this.ghWebView = ghWebView;
        // Receives the same portMap instance that addPort fills.
        autoCallbackEvent = new AutoCallbackEvent(ghWebView, portMap);
        initWebView();
    }

    /**
     * 如果是launcher，回退到首页；如果是非launcher，则带结果关闭当前页面.
     *
     */
    private void dealWithBackToLauncher()
    {
        // Reads the config from the activity rather than from the ghConfigModel field; with no
        // config nothing happens.
        GHConfigModel ghConfigModel = galaxyHybridActivity.getGHConfigModel();

        if (ghConfigModel == null)
        {
            return;
        }

        HCLog.d(TAG, "ghConfigModel.isLauncher() = " + ghConfigModel.isLauncher());

        if (ghConfigModel.isLauncher())
        {
            HCLog.d(TAG, "ghWebView.canGoBack() = " + ghWebView.canGoBack());

            // On a launcher with history, steps back by the current index to the first entry: at
            // index 3 of a list of 5, goBackOrForward(-3) lands on index 0. Without history it
            // does nothing.
            if (ghWebView.canGoBack())
            {
                WebBackForwardList webbackForwardList = ghWebView.copyBackForwardList();

                // 列表的大小
                int listSize = webbackForwardList.getSize();

                // 当前的索引位置
                int currentIndex = webbackForwardList.getCurrentIndex();

                HCLog.d(TAG, "currentIndex = " + currentIndex + ", size = " + listSize);
                ghWebView.goBackOrForward(-currentIndex);
            }
        }
        else
        {
            // A non-launcher page passes backToLauncher to its caller with RESULT_OK; a caller
            // that uses this class receives it in onResult.
            Intent intent = new Intent();
            intent.putExtra(RESULT_DATA, BACK_TO_LAUNCHER);
            galaxyHybridActivity.setResult(Activity.RESULT_OK, intent);
            galaxyHybridActivity.finish();
        }
    }

    /**
     * 获取ContentURL.
     *
     */
    private String getContentURL()
    {
        // Returns an empty string when there is no config; it is read once, when the complaint
        // interface is registered.
        if (ghConfigModel == null)
        {
            return "";
        }

        return ghConfigModel.getPreRequestURL();
    }

    /**
     * 初始化WebView的各种信息
     *
     */
    private void initWebView()
    {
        // Both the web view client and the chrome client share pageLoad, so they feed the same
        // title, progress and history state.
        pageLoad = new PageLoad(galaxyHybridActivity);

        ghWebView.setWebViewClient(new GHWebViewClient(pageLoad));

        webChromeClient = new GHWebChromeClient(pageLoad);

        ghWebView.setWebChromeClient(webChromeClient);

        // Each name is the JavaScript global that pages use to reach the interface: Galaxy,
        // ImageOper and complainJSInterface.
        ghWebView.addJavascriptInterface(new DownloadBlobFileJSInterface(), "Galaxy");

        ghWebView.addJavascriptInterface(new ImageOperJSInterface(galaxyHybridActivity), "ImageOper");

        // 添加投诉中心js接口
        ghWebView.addJavascriptInterface(new ReportCenterJSInterface(galaxyHybridActivity, getContentURL()),
                "complainJSInterface");

        // DownloadListener监听
        ghWebView.setDownloadListener(this);
    }

    /**
     * 添加业务ID和url的对应关系.
     *
     */
    public void addPort(String id, String url)
    {
        // A repeated id replaces its earlier URL.
        portMap.put(id, url);
    }

    /**
     * 启动WebView，加载页面.
     *
     */
    public void loadPage()
    {
        // Without a config there is no URL to load, so the activity is closed instead.
        if (ghConfigModel == null)
        {
            galaxyHybridActivity.finish();
            return;
        }

        String url = ghConfigModel.getRequestURL();

        ghWebView.loadUrl(url);
    }

    /**
     * OnDestroy生命周期中调用，用于资源释放等处理.
     *
     */
    public void onDestroy()
    {
        HCLog.i(TAG, "on destroy");

        if (pageLoad != null)
        {
            pageLoad.onDestroy();
        }
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength)
    {
        HCLog.d("DownloadBlobFileJSInterface", "url = " + url);
        HCLog.d("DownloadBlobFileJSInterface", "contentDisposition = " + contentDisposition);
        HCLog.d("DownloadBlobFileJSInterface", "mimeType = " + mimeType);
        HCLog.d("DownloadBlobFileJSInterface", "contentLength = " + contentLength);

        // A blob URL is turned into the URL that DownloadBlobFileJSInterface builds for it, which
        // is loaded in this WebView; image/png is assumed when the MIME type is empty. Every other
        // URL goes to an external app through a browsable ACTION_VIEW intent.
        if (url.startsWith("blob"))
        {
            if (StringUtils.isEmpty(mimeType))
            {
                mimeType = "image/png";
            }

            String base64DownloadURL = DownloadBlobFileJSInterface.getBase64StringFromBlobUrl(url, mimeType);
            ghWebView.loadUrl(base64DownloadURL);
        }
        else
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            ActivityUtils2.safeStartActivity(galaxyHybridActivity, intent);
        }
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data)
    {
        HCLog.i(TAG, "onResult");

        // Only RESULT_OK results with INTENT_REQUEST_CODE are interpreted; all others go straight
        // to the file chooser below.
        if (resultCode == Activity.RESULT_OK)
        {
            try
            {
                Map<String, Object> resultMap;
                resultMap = new HashMap<>();
                resultMap.put("resultCode", resultCode);

                if (requestCode == INTENT_REQUEST_CODE)
                {
                    String result = "";

                    // Missing data or a missing extra leaves result empty, and the page then
                    // receives an empty resultData.
                    if (data != null && data.getStringExtra(RESULT_DATA) != null)
                    {
                        result = data.getStringExtra(RESULT_DATA);
                    }

                    if (result.equals(FINISH_PROGRAM))
                    {
                        Intent finishIntent = new Intent();
                        finishIntent.putExtra(RESULT_DATA, FINISH_PROGRAM);
                        galaxyHybridActivity.setResult(Activity.RESULT_OK, finishIntent);
                        galaxyHybridActivity.finish();
                    }
                    else if (result.equals(BACK_TO_LAUNCHER))
                    {
                        dealWithBackToLauncher();
                    }
                    else
                    {
                        resultMap.put(RESULT_DATA, result);
                        // Any other string goes to the page together with resultCode, e.g.
                        // resultCode -1 (RESULT_OK) and resultData "ok".
                        autoCallbackEvent.onPageResult(resultMap);
                    }
                }
            }
            catch (Exception e)
            {
                // Exceptions are logged without being rethrown, and the file chooser call below
                // still runs.
                HCLog.e(TAG, "onResult occurs exception!");
            }
        }
        // Runs for every request code and result code, including those handled above.
        pageLoad.getFileChooser().onChooseFileResult(requestCode, resultCode, data);
    }

    /**
     * WebView重新加载页面.
     *
     */
    public void refresh()
    {
        if (ghWebView == null)
        {
            loadPage();
        }
        else
        {
            // Reloads the current page, which may differ from the configured request URL after
            // navigation.
            ghWebView.reload();
        }
    }
}
