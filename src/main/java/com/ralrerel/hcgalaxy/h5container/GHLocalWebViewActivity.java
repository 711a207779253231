/*
 * Hosts a GHWebView that shows content produced from a WebViewTemplateModel passed in the
 * launching intent. initData disables Safe Browsing on Android O and later, installs
 * LocalWebViewClient, shows the model's title in the common title bar and hands the model and the
 * WebView to WebViewTemplateLoader. When the page navigates to a URL, LocalWebViewClient opens it
 * through the application center and router instead of loading it in this WebView. Back first
 * walks the WebView history and only closes the activity when no history remains.
 */
package com.ralrerel.hcgalaxy.h5container;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.Router;
import unnamed.StringUtils;
import unnamed.WebViewTemplateLoader;
import unnamed.WebViewTemplateModel;

public class GHLocalWebViewActivity extends HCBaseActivity {

    public GHWebView webView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hcgalaxy_container;
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        // initData dereferences webView without a null check, so it must already be assigned here
        // before initData runs.
        webView = findViewById(R.id.webview);
    }

    @Override
    public void initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(false);

        }
        webView.setWebViewClient(new LocalWebViewClient());

        WebViewTemplateModel model = (WebViewTemplateModel) getIntent().getSerializableExtra("local_web_view_model");
        // Without the "local_web_view_model" extra the WebView keeps its client but nothing is
        // loaded and the title stays unchanged.
        if (model == null) {
            return;
        }
        if (!StringUtils.isEmpty(model.getNavigationTitle())) {
            refreshTitleContentText(model.getNavigationTitle());
        }
        WebViewTemplateLoader.getInstance().load(model, webView).start();
    }

    @Override
    public String getTAG() {
        return GHLocalWebViewActivity.class.getSimpleName();
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void onBackClick() {
        // Back steps through pages inside the WebView first; the activity finishes only once there
        // is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackClick();
            ActivityUtils.finish(this);
        }
    }

    public static class LocalWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            HCLog.d(GHLocalWebViewActivity.class.getSimpleName(), "onPageStarted ");
            super.onPageStarted(webView, url, favicon);
        }

        /**
         * Returning true tells the WebView not to load the URL itself; the URL is put under
         * "requestUrl", passed to openPage with "galaxy", and the string that openPage returns is
         * opened by the Router.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            //使用galaxy框架加载网页
            Map<String, String> extraMap = new HashMap<>();
            extraMap.put("requestUrl", url);
            String queryUrl = HCApplicationCenter.getInstance().openPage("galaxy", extraMap);
            Router.getInstance().openUrl(queryUrl);
            return true;
        }

    }


}
