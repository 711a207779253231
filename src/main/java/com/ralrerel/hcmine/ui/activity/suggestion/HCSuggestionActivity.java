/*
 * Shows a two-tab suggestion screen in a WebView: a new-suggestion page and a my-suggestion page,
 * with both addresses taken from the console config model. initViewAndEventListeners reads the
 * URLs first, then sets up the WebView, which loads the new-suggestion page, then the tabs and the
 * error views. Each page start hides the error layout and moves the tab bar to match the loaded
 * URL, and a failed main-frame load shows a tap-to-reload layout. When the page asks for a file,
 * FileChooserManager handles the request, and notifyFileChosen answers the stored WebView callback
 * and then clears it. A divider above the WebView shrinks as the page scrolls.
 */
package com.ralrerel.hcmine.ui.activity.suggestion;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityHcsuggestionBinding;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.io.File;

import unnamed.ActivityTransitions;
import unnamed.ConsoleConfigManager;
import unnamed.FileChooserManager;
import unnamed.HCLanguage;
import unnamed.StringUtils;

public class HCSuggestionActivity extends HCBaseActivity {

    private static final String TAG = "HCSuggestionActivity";

    public ActivityHcsuggestionBinding binding;

    /**
     * Held from onShowFileChooser until a result arrives, and null while no chooser is pending.
     * notifyFileChosen sets it back to null after answering, so the WebView callback is not
     * invoked a second time.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public String newSuggestionUrl;

    public String mySuggestionUrl;

    /**
     * Text after "forwardUrl=" in newSuggestionUrl, or the whole URL when the marker is missing or
     * nothing follows it. onPageStarted selects tab 0 when a loaded URL contains it.
     */
    public String newForwardUrl;

    /**
     * Same derivation as newForwardUrl, but from mySuggestionUrl. A page whose URL contains it
     * selects tab 1.
     */
    public String myForwardUrl;

    /**
     * Height of the divider in pixels, measured in initScrollListener. It stays 0 until that runs.
     */
    public int collapseHeight = 0;

    private void reloadWebView(View view) {

        // 重新加载页面
        binding.webView.reload();
    }

    /**
     * The divider shrinks by the vertical scroll amount. For example, with collapseHeight 48 and
     * scrollY 20 the divider is 28 px tall, and from scrollY 48 onward it is hidden.
     */
    private void onWebScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        if (scrollY >= collapseHeight) {

            binding.divider.setVisibility(View.GONE);
        } else {

            binding.divider.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = binding.divider.getLayoutParams();
            lp.height = collapseHeight - scrollY;
            binding.divider.setLayoutParams(lp);
        }
    }

    private void initScrollListener() {

        // initWebView posts this method to the root view, so the height is read after the divider
        // has been laid out rather than before it is measured.
        collapseHeight = binding.divider.getHeight();
        binding.webView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onWebScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewAndEventListeners(View rootView) {

        binding = ActivityHcsuggestionBinding.bind(rootView);
        // Order matters here. The URL fields must be set before initWebView loads the first page
        // and before the tab and page-start listeners read them.
        loadSuggestionUrls();
        initWebView();
        initTabs();
        initErrorViews();
    }

    @Override
    public String getTitleContentText() {

        return HCLanguage.getString("m_console_feedback");
    }

    @Override
    public boolean isShowCommonTitle() {

        return true;
    }

    @Override
    public String getTAG() {

        return TAG;
    }

    @Override
    public int getLayoutResId() {

        return R.layout.activity_hcsuggestion;
    }

    public final void initErrorViews() {

        binding.networkErrorText.setText(HCLanguage.getString("t_global_network_error"));
        binding.reloadPromptText.setText(HCLanguage.getString("t_global_network_reload"));
        // Tapping anywhere in the error layout reloads the current page, and onPageStarted then
        // hides the layout again.
        binding.networkErrorLayout.setOnClickListener(view -> reloadWebView(view));
    }

    public final void initTabs() {

        // Tab 0 is the new-suggestion tab and tab 1 is the my-suggestion tab. If either is
        // missing, no texts or listener are set.
        TabLayout.Tab newTab = binding.tabLayout.getTabAt(0);
        TabLayout.Tab myTab = binding.tabLayout.getTabAt(1);

        if (newTab == null || myTab == null) {

            HCLog.w(TAG, "missing tab at tabLayout");
            return;
        }

            newTab.setText(R.string.mine_suggestion_tab_new);
            myTab.setText(R.string.mine_suggestion_tab_my);

            // 长按出现的view，设置为空
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            newTab.view.setTooltipText(null);
            myTab.view.setTooltipText(null);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The listener tests which of the two captured tabs is selected rather than using
                // the tab argument. When onPageStarted switches tabs, this listener loads that
                // tab's URL, and an empty URL leaves the current page in place.
                if (newTab.isSelected()) {

                    HCLog.d(TAG, "tabNew selected");

                    if (StringUtils.isEmpty(newSuggestionUrl)) {
                        return;
                    }

                    binding.webView.loadUrl(newSuggestionUrl);
                } else if (myTab.isSelected()) {

                    HCLog.d(TAG, "tabMy selected");

                    if (StringUtils.isEmpty(mySuggestionUrl)) {
                        return;
                    }

                    binding.webView.loadUrl(mySuggestionUrl);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void loadSuggestionUrls() {

        // With no config model, the method returns and all four URL fields stay unset.
        HCConfigModel model = ConsoleConfigManager.getInstance().getConfigModel();

        if (model == null) {

            HCLog.w(TAG, "config model is null");
            return;
        }

        // Values that StringUtils.isEmpty reports as empty become "", so the indexOf calls below
        // always work on a string.
        newSuggestionUrl = StringUtils.isEmpty(model.getNewSuggestionUrl()) ? "" : model.getNewSuggestionUrl();
        mySuggestionUrl = StringUtils.isEmpty(model.getMySuggestionUrl()) ? "" : model.getMySuggestionUrl();

        newForwardUrl = newSuggestionUrl;
        myForwardUrl = mySuggestionUrl;

        // 11 is the length of "forwardUrl=". For "a?forwardUrl=b" the index is 2, and 2 + 11 = 13
        // is below the length 14, so the forward URL becomes "b". If the marker ends the string,
        // the full URL is kept.
        int newForwardIndex = newForwardUrl.indexOf("forwardUrl=");
        int myForwardIndex = myForwardUrl.indexOf("forwardUrl=");

        if (newForwardIndex != -1) {

            if ((newForwardIndex + 11) < newSuggestionUrl.length()) {
                newForwardUrl = newSuggestionUrl.substring(newForwardIndex + 11);
            }
        }

        if (myForwardIndex != -1) {

            if ((myForwardIndex + 11) < mySuggestionUrl.length()) {
                myForwardUrl = mySuggestionUrl.substring(myForwardIndex + 11);
            }
        }
    }

    public final void initWebView() {

        binding.webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);

                HCLog.d(TAG, "loading url: " + url);

                // Hiding the error layout on every page start means that a reload after an error
                // clears it as soon as loading begins.
                binding.networkErrorLayout.setVisibility(View.GONE);

                //处理跳转tab
                if (!StringUtils.isEmpty(newForwardUrl) && url.contains(newForwardUrl)) {

                    // The new-tab match is tested first, so a URL that contains both forward parts
                    // selects tab 0.
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
                } else if (!StringUtils.isEmpty(myForwardUrl) && url.contains(myForwardUrl)) {

                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(view, request, error);

                // Failures of subresources such as images are ignored. Only a main-frame failure
                // stops loading and shows the error layout.
                if (!request.isForMainFrame()) {
                    return;
                }

                view.stopLoading();

                // 展示网络异常页面
                binding.networkErrorLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // The callback is kept so that notifyFileChosen can answer it later. Returning
                // true tells the WebView that the app will deliver the result.
                HCSuggestionActivity.this.filePathCallback = filePathCallback;

                // file chooser
                FileChooserManager.getInstance().chooseFile(HCSuggestionActivity.this, filePath -> onFileSelected(filePath))
                        .onCancelled(() -> onFileCancelled());

                return true;
            }

            private void onFileSelected(String filePath) {

                notifyFileChosen(filePath);
            }

            private void onFileCancelled() {

                notifyFileChosen(null);
            }
        });

        // 添加webView滚动监听
        binding.getRoot().post(() -> initScrollListener());

        if (StringUtils.isEmpty(newSuggestionUrl)) {
            return;
        }

        // 默认选中新建tab
        binding.webView.loadUrl(newSuggestionUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A request code 4097 result that carries no data is answered here as a cancellation.
        // Every other result is passed to FileChooserManager.
        if (requestCode == 4097 && data == null) {

            notifyFileChosen(null);
        } else {
            FileChooserManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission results are forwarded to FileChooserManager, which started the file choice.
        FileChooserManager.getInstance().onPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackClick() {

        super.onBackClick();

        // 过渡动画
        ActivityTransitions.applyCloseAnimation(this);
    }

    /**
     * An empty path answers the pending request with null, meaning cancelled, and any other path
     * answers with a one-element array holding that file's URI. The callback is then cleared, so a
     * later call does nothing.
     */
    public final void notifyFileChosen(String filePath) {

        if (filePathCallback == null) {
            return;
        }

        if (StringUtils.isEmpty(filePath)) {

            filePathCallback.onReceiveValue(null);
        } else {

            File imageFile = new File(filePath);
            Uri uri = Uri.fromFile(imageFile);
            Uri[] uris = new Uri[] { uri };
            filePathCallback.onReceiveValue(uris);
        }

        filePathCallback = null;
    }
}
