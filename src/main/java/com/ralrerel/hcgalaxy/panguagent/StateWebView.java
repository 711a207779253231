/*
 * Wraps a GHWebView in a FrameLayout with a progress bar, a loading overlay with a rotating image
 * and an error overlay, and switches between loading, complete and error states. Page-load hooks
 * drive it: onPageStarted sets pageStarted, and updateProgress moves the bar and keeps the loading
 * state below 100. At 100, updateProgress schedules the complete state 500 ms later, and
 * onPageFinished pushes 100 and then clears pageStarted. When NetworkUtils reports no network,
 * progress and finish updates are ignored, while reload and loadUrl show the error overlay, whose
 * click reloads the inner web view.
 */
package com.ralrerel.hcgalaxy.panguagent;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.imageview.RotatingImageView;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;

import unnamed.NetworkUtils;
import unnamed.ViewFinder;
import unnamed.PageLoadWebViewClient;
import unnamed.ThreadUtils;

/**
 * 包名：com.ralrerel.hcgalaxy.panguagent
 * 功能描述：状态web显示控件
 */
public class StateWebView extends FrameLayout {

    private static final String TAG = "StateWebView";
    // 加载中
    private static final int STATE_LOADING = 0;
    // 加载完成
    private static final int STATE_COMPLETE = 1;
    // 加载失败
    private static final int STATE_ERROR = 2;
    /**
     * Starting at STATE_LOADING matters in initViews: its setState(STATE_LOADING) call finds no
     * change and returns without touching the views.
     */
    public int state = STATE_LOADING;
    /**
     * 网页加载状态改变监听
     */
    public interface OnStateChangeListener {
    }
    public ProgressBar progressBar;

    // 启动的初始UI
    public View loadingView;
    public View errorView;
    public RotatingImageView loadingImageView;
    public GHWebView webView;
    /**
     * Set by onPageStarted and cleared by onPageFinished; updateProgress ignores every value while
     * it is false.
     */
    public boolean pageStarted;

    public StateWebView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public StateWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StateWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Returns early when the state is unchanged, so the visibility and rotation switch runs only
     * on a real transition.
     */
    private void setState(int newState) {
        HCLog.i(TAG, "state:" + newState);
        if (this.state == newState) {
            return;
        }
        this.state = newState;
        switch (newState) {
            case STATE_LOADING:
                HCLog.i(TAG, "start loading");
                loadingView.setVisibility(VISIBLE);
                errorView.setVisibility(GONE);
                if (loadingImageView != null) {
                    loadingImageView.setRotatingEnabled(true);
                }

                break;
            case STATE_COMPLETE:
                HCLog.i(TAG, "complete");
                loadingView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                if (loadingImageView != null) {
                    loadingImageView.setRotatingEnabled(false);
                }
                break;
            case STATE_ERROR:
                HCLog.i(TAG, "start error");
                loadingView.setVisibility(GONE);
                errorView.setVisibility(VISIBLE);
                if (loadingImageView != null) {
                    loadingImageView.setRotatingEnabled(false);
                }
                break;
            default:
                HCLog.i(TAG, "no state");
                break;
        }
    }

    public final void initViews() {
        // Fills the parent, and the inflated layout is attached to this FrameLayout, so the
        // findViewById calls below search it.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        LayoutInflater.from(getContext()).inflate(R.layout.state_webview_layout, this, true);

        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
        loadingView = findViewById(R.id.loading_view);
        errorView = findViewById(R.id.error_view);
        loadingImageView = findViewById(R.id.loading_image_view);

        setState(STATE_LOADING);

        // Rotation is turned on explicitly because the setState call above did nothing for the
        // initial loading state.
        loadingImageView.setRotatingEnabled(true);
        errorView.setOnClickListener(this::onErrorClick);
        loadingImageView.setImageResource(com.ralrerel.hccommonui.R.drawable.loading_static_image);
    }

    /**
     * Ignored unless the current state is error. The inner web view is reloaded directly rather
     * than through reload, and the state stays error.
     */
    public final void onErrorClick(View v) {
        if (state == STATE_ERROR && webView != null) {
            webView.reload();
        }
    }

    /**
     * 页面加载结束，显示完成状态
     */
    public void onPageFinished() {
        HCLog.i(TAG, "finished.");
        // With no network the state is left as it is, so an error overlay stays shown.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            HCLog.i(TAG, "page finished, no network");
            return;
        }
        // 将进度条置为100%，延迟后显示完成状态
        updateProgress(100);
        // Cleared only after updateProgress(100), which would return early if pageStarted were
        // already false.
        pageStarted = false;
    }

    /**
     * 页面开始加载，记录开始状态
     */
    public void onPageStarted() {
        HCLog.i(TAG, "start.");
        pageStarted = true;
    }

    public void showError() {
        HCLog.i(TAG, "show error.");
        if (state != STATE_ERROR) {
            setState(STATE_ERROR);
        }
    }

    /**
     * Returns null when the layout has no inner web view.
     */
    public String getUrl() {
        if (webView != null) {
            return webView.getUrl();
        }
        return null;
    }


    /**
     * 显示完成状态
     */
    public final void showCompleteState() {
        // Checks the state again when the delayed task runs.
        if (state != STATE_COMPLETE) {
            setState(STATE_COMPLETE);
        }
    }

    public void reload() {
        // Without a network the error overlay is shown instead of reloading.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            HCLog.i(TAG, "reload, no network, show error");
            showError();
            return;
        }
        if (webView != null) {
            webView.reload();
        }
    }

    public void loadUrl(String url) {
        // Nothing is loaded when no Activity is found from this view's context.
        Activity activity = (Activity) ViewFinder.findContext(getContext(), Activity.class);
        if (activity == null) {
            HCLog.i(TAG, "no activity");
            return;
        }
        // The URL is loaded even without a network; only the choice of overlay depends on the
        // network.
        webView.loadUrl(url);
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            HCLog.i(TAG, "load url, no network, show error");
            showError();
        } else {
            setState(STATE_LOADING);
        }
    }

    public GHWebView getWebView() {
        return webView;
    }

    /**
     * 更新进度条进度
     *
     * @param progress 进度条，0~100
     */
    public void updateProgress(int progress) {
        // Updates are dropped when there is no network, before onPageStarted, and when the layout
        // has no progress bar.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            HCLog.i(TAG, "update progress, no network");
            return;
        }

        if (!pageStarted) {
            HCLog.i(TAG, "page not started");
            return;
        }
        HCLog.d(TAG, "progress:" + progress);
        if (progressBar != null) {
            // For example, 42 sets the bar to 42 and keeps or returns to loading. Zero or a
            // negative value resets the bar to 0. 100 or more sets the bar and leaves the loading
            // overlay up until showCompleteState runs 500 ms later.
            if (progress <= 0) {
                progressBar.setProgress(0);
                if (state != STATE_LOADING) {
                    setState(STATE_LOADING);
                }

            } else if (progress < 100) {
                progressBar.setProgress(progress);
                if (state != STATE_LOADING) {
                    setState(STATE_LOADING);
                }
            } else {
                progressBar.setProgress(progress);
                ThreadUtils.postDelayed(this::showCompleteState, 500L);
            }
        }

    }

    /**
     * The listener is discarded, and nothing in this class calls it.
     */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        // 空实现
    }

    /**
     * Releases the inner web view and stops the rotating image.
     */
    public void destroy() {
        if (webView != null) {
            webView.release();
        }
        if (loadingImageView != null) {
            // 页面销毁后不再响应旋转
            loadingImageView.setRotatingEnabled(false);

        }
    }


    /**
     * Also sets this wrapper as the inner web view's tag, so code holding the GHWebView can read
     * it back.
     */
    public void setWebViewClient(PageLoadWebViewClient webViewClient) {
        if (webView != null) {
            webView.setWebViewClient(webViewClient);
            webView.setTag(this);
        }
    }

    public void setWebChromeClient(FileChooserChromeClient webChromeClient) {
        if (webView != null) {
            webView.setWebChromeClient(webChromeClient);
        }
    }
}
