/*
 * Shows a web page inside the base activity frame. initView reads the "page_title" and
 * "request_url" extras and loads the URL. A WebChromeClient drives the base loading overlay from
 * the page's load progress.
 */
package com.lormenia.portalapp.garrador.ui;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.garrador.databinding.ActivityWebViewSdkBinding;
import com.lormenia.portalapp.log.HCLog;

import unnamed.StringUtils;
import unnamed.ActivityTransitions;
import unnamed.LanguageManager2;

public class WebViewActivity extends AbstractBaseActivity {

    public ActivityWebViewSdkBinding webBinding;

    @Override
    public View createContentView() {
        webBinding = ActivityWebViewSdkBinding.inflate(getLayoutInflater());
        return webBinding.getRoot();
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initWebViewClients();
        // Falls back to a translated default title when the extra is missing or empty. This runs
        // after the base onCreate set its own title, so it replaces it.
        String pageTitle = getIntent().getStringExtra("page_title");
        if (StringUtils.isEmpty(pageTitle)) {
            pageTitle = LanguageManager2.getInstance().translate("t_real_name_auth");
        }
        HCLog.i("WebViewActivity", "initView pageTitle : " + pageTitle);
        mainBinding.tvTitleText.setText(pageTitle);
        String requestUrl = getIntent().getStringExtra("request_url");
        webBinding.webView.loadUrl(requestUrl);
    }

    public final void initWebViewClients() {
        webBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                HCLog.e("WebViewActivity", "onReceivedSslError error!");
                super.onReceivedSslError(view, handler, error);
            }
        });

        webBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 hides the overlay. Any lower value shows it only when it is not
                // already visible, so ticks such as 10, 40 and 70 post a single show.
                if (newProgress == 100) {
                    hideLoadingView();
                } else if (!isLoadingViewShowing()) {
                    showLoadingView();
                }
            }
        });
    }

    @Override
    public void initData() {
    }
}
