/*
 * Shows a web page inside the shared base frame. initViews sets the title from the "page_title"
 * extra and loads the URL from the "request_url" extra into the embedded web view.
 */
package com.lormenia.portalapp.realnameauth.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.databinding.ActivityWebViewBinding;

import unnamed.ActivityTransitions;
import unnamed.StringUtils;

public class WebViewActivity extends BaseActivity {

    public ActivityWebViewBinding webBinding;

    @Override
    public View createContentView() {
        webBinding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return webBinding.getRoot();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String pageTitle = getIntent().getStringExtra("page_title");
        // A missing or empty title falls back to the real-name-auth string.
        if (StringUtils.isEmpty(pageTitle)) {
            pageTitle = getString(R.string.t_real_name_auth);
        }
        baseBinding.tvTitleText.setText(pageTitle);

        String requestUrl = getIntent().getStringExtra("request_url");
        webBinding.webView.loadUrl(requestUrl);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityTransitions.applyCloseAnimation(this);
    }
}
