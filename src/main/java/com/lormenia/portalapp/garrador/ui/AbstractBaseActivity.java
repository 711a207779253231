/*
 * Base screen for the SDK's activities. onCreate registers the activity in ActivityStack and
 * builds a RelativeLayout root that holds a status-bar spacer, an optional title bar, the subclass
 * view from createContentView and a loading overlay. It then calls initView, initParams and
 * initData in that order. Subclasses change the frame through hooks such as getTitleText,
 * isTitleBarVisible and allowScreenshot. The back key and the left title icon both end in
 * onBackClick. showLoadingView and hideLoadingView post their view changes to the UI thread, so
 * any thread may call them.
 */
package com.lormenia.portalapp.garrador.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.databinding.ActivityAbstractBaseBinding;
import com.lormenia.portalapp.garrador.databinding.SdkLoadingViewBinding;
import com.lormenia.portalapp.log.HCLog;

import unnamed.GarraDorConfig;
import unnamed.ActivityStack;
import unnamed.DensityUtils;
import unnamed.SdkConfig;
import unnamed.FontsUtil;
import unnamed.LanguageManager2;

public abstract class AbstractBaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set by addLoadingLayout during onCreate. It stays null when onCreate returns early to
     * restart the app, so the loading methods need a completed onCreate.
     */
    public SdkLoadingViewBinding loadingBinding;

    public ActivityAbstractBaseBinding mainBinding;

    /**
     * Relaunches the app in a new task, then ends this process so in-memory singletons start over
     * on the next launch.
     */
    private void restartApp() {
        try {
            Intent intent = getApplicationContext()
                    .getPackageManager()
                    .getLaunchIntentForPackage(
                            getPackageName());
            // CLEAR_TASK together with NEW_TASK drops the existing back stack, so the launch
            // activity starts a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // The launch is requested first and the process is killed afterwards; System.exit then
            // stops the VM as well.
            Process.killProcess(Process.myPid());
            System.exit(0);
        } catch (ActivityNotFoundException e) {
            HCLog.e("AbstractBaseActivity", "restartApp occurs exception!");
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        int event = keyEvent.getAction();
        // Only the first down event of a back press is handled, so holding the key (repeat count
        // above 0) does not call onBackClick again. That press is not passed to super, so the
        // platform's back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
            onBackClick();
            return false;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering before super.onCreate, with removal in onDestroy, keeps the activity in the
        // stack for its whole life, including the restart path below.
        addActivity();
        super.onCreate(savedInstanceState);
        // Without a config context nothing below is set up: the app is relaunched and the method
        // returns with no views.
        if (GarraDorConfig.getInstance().getContext() == null) {
            restartApp();
            HCLog.e("AbstractBaseActivity", "onCreate restartApp!");
            return;
        }

        // FLAG_SECURE keeps this window out of screenshots and screen recordings. It is set only
        // when a subclass returns false from allowScreenshot.
        if (!allowScreenshot()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        mainBinding = ActivityAbstractBaseBinding.inflate(getLayoutInflater());
        RelativeLayout rootLayout = mainBinding.getRoot();
        setViewHeightToStatusBar(mainBinding.viewStatusBar);
        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.live_detect_color_c0a0), false);
        // The content is added before the loading overlay, so the overlay is the later child of
        // the RelativeLayout and draws over the content. Both are placed below title_layout.
        addContentLayout(rootLayout);
        addLoadingLayout(rootLayout);
        setContentView(rootLayout);
        mainBinding.ivLeftIcon.setOnClickListener(this);
        mainBinding.ivLeftIcon.setImageResource(getLeftIconRes());
        mainBinding.tvTitleText.setVisibility(isTitleVisible() ? View.VISIBLE : View.GONE);
        mainBinding.tvTitleText.setTypeface(FontsUtil.getTypeface(this));
        mainBinding.titleLayout.setVisibility(isTitleBarVisible() ? View.VISIBLE : View.GONE);
        mainBinding.tvTitleText.setText(getTitleText());
        // createContentView already ran inside addContentLayout, so subclass bindings exist here.
        // Title values set above may still be replaced in initView.
        initView(savedInstanceState);
        initParams();
        initData();
    }

    public int getLeftIconRes() {
        return R.drawable.svg_live_detect_left_back;
    }

    public boolean isTitleVisible() {
        return true;
    }

    public boolean isTitleBarVisible() {
        return false;
    }

    public String getTitleText() {
        return "";
    }

    public void onBackClick() {
        finish();
    }

    public void initParams() {
        HCLog.d("AbstractBaseActivity", "initParams");
    }

    @Override
    public void onDestroy() {
        removeActivity();
        super.onDestroy();
    }

    public void addActivity() {
        HCLog.i("AbstractBaseActivity", "addActivity");
        ActivityStack.getInstance().add(this);
    }

    public void removeActivity() {
        HCLog.i("AbstractBaseActivity", "removeActivity");
        ActivityStack.getInstance().remove(this);
    }

    public boolean allowScreenshot() {
        return true;
    }

    public final void addContentLayout(RelativeLayout rootLayout) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.title_layout);
        rootLayout.addView(createContentView(), layoutParams);
    }

    public abstract View createContentView();

    public final void addLoadingLayout(RelativeLayout rootLayout) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.title_layout);
        loadingBinding = SdkLoadingViewBinding.inflate(getLayoutInflater());
        rootLayout.addView(loadingBinding.getRoot(), layoutParams);
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left_icon) {
            onBackClick();
        }
    }

    public void showLoadingView() {
        showLoadingView(LanguageManager2.getInstance().translate("m_global_loading"));
    }

    /**
     * Reads the visibility directly rather than through runOnUiThread, so a show or hide posted
     * just before may not be reflected yet.
     */
    public boolean isLoadingViewShowing() {
        return loadingBinding.sdkLoadingViewContainer.getVisibility() == View.VISIBLE;
    }

    public void hideLoadingView() {
        runOnUiThread(() -> hideLoadingViewInternal());
    }

    public final void hideLoadingViewInternal() {
        loadingBinding.sdkLoadingViewContainer.setVisibility(View.GONE);
        loadingBinding.sdkLoadingViewContainer.setOnClickListener(null);
        loadingBinding.authLoadingView.hideLoading();
    }

    public void showLoadingView(String hintStr) {
        runOnUiThread(() -> showLoadingViewInternal(hintStr));
    }

    public final void showLoadingViewInternal(String hintStr) {
        loadingBinding.authLoadingView.showLoading(hintStr);
        loadingBinding.sdkLoadingViewContainer.setVisibility(View.VISIBLE);
        // Giving the visible overlay a click listener makes it clickable, so taps land on it
        // instead of the content beneath. onClick ignores them because the id is not iv_left_icon.
        loadingBinding.sdkLoadingViewContainer.setOnClickListener(this);
    }

    /**
     * Sizes the spacer to the status bar height so the title bar starts below the status bar. The
     * view must already carry layout params from inflation.
     */
    public final void setViewHeightToStatusBar(View statusBarView) {
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = DensityUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(layoutParams);
    }
}
