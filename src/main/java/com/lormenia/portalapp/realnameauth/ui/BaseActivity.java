/*
 * Builds every screen in this module from one shared frame: a status-bar spacer and title bar with
 * a back icon, the subclass's own view, and a loading overlay. onCreate inflates the frame, places
 * the content and overlay below the title, then calls initViews, initParams and initData in that
 * order. Subclasses supply the three abstract hooks. The hardware back key and the title's left
 * icon both lead to onBackClick, which by default just finishes. When the global config has no
 * context, onCreate relaunches the app and returns before any of this is built.
 */
package com.lormenia.portalapp.realnameauth.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.databinding.ActivityBaseBinding;
import com.lormenia.portalapp.realnameauth.databinding.AuthLoadingViewBinding;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.GarraDorConfig;
import unnamed.DensityUtils;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    public abstract View createContentView();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    public ActivityBaseBinding baseBinding;

    public AuthLoadingViewBinding loadingViewBinding;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (action == KeyEvent.ACTION_DOWN) {
                if (event.getRepeatCount() == 0) {
                    onBackClick();
                    // 拦截back事件
                    return false;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Posts to the UI thread, so it may be called from a background thread. loadingViewBinding
     * exists only once onCreate has run addLoadingView.
     */
    public void hideLoadingView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingViewBinding.authLoadingView.setVisibility(View.GONE);
                loadingViewBinding.authLoadingView.stopLoading();
            }
        });
    }

    public final void addContentView(RelativeLayout baseLayout) {
        // The content fills the screen below title_layout. createContentView is called here, so
        // subclass bindings exist before initViews runs.
        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayoutParams.addRule(RelativeLayout.BELOW, R.id.title_layout);
        baseLayout.addView(createContentView(), contentLayoutParams);
    }

    /**
     * It is added after the content view, so the later RelativeLayout child draws on top of it.
     */
    public final void addLoadingView(RelativeLayout baseLayout) {
        RelativeLayout.LayoutParams loadingLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        loadingLayoutParams.addRule(RelativeLayout.BELOW, R.id.title_layout);

        loadingViewBinding = AuthLoadingViewBinding.inflate(getLayoutInflater());
        baseLayout.addView(loadingViewBinding.getRoot(), loadingLayoutParams);
    }

    public final void setHeightToStatusBar(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Overwrites only the height of the spacer's existing layout params, so the view must
        // already have params from inflation.
        params.height = DensityUtils.getStatusBarHeight(this);
        view.setLayoutParams(params);
    }

    /**
     * Hook that runs between initViews and initData; the default only logs.
     */
    public void initParams() {
        Logger.info("BaseActivity", "initParams");
    }

    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_left_icon) {
            onBackClick();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a context in GarraDorConfig the app is restarted and onCreate returns early. No
        // binding is inflated and none of the init hooks run.
        if (GarraDorConfig.getInstance().getContext() == null) {
            restartApp();
            Logger.error("BaseActivity", "onCreate restartApp!");
            return;
        }

        // 初始化父布局
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        RelativeLayout baseLayout = baseBinding.getRoot();

        setHeightToStatusBar(baseBinding.viewStatusBar);
        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.hc_color_c0a0), false);
        addContentView(baseLayout);
        addLoadingView(baseLayout);
        // The frame is set as content only after both children are in place.
        setContentView(baseLayout);

        baseBinding.rlLeftIcon.setOnClickListener(this);

        // initViews runs before initData, so subclasses can create views and animations in the
        // first and use them in the second.
        initViews(savedInstanceState);
        initParams();
        initData();
    }

    public final void restartApp() {
        try {
            // The package's launch intent is given CLEAR_TASK | NEW_TASK to start a fresh task.
            // The current process is then killed, after startActivity has been called. Only
            // ActivityNotFoundException is caught.
            Intent intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            Process.killProcess(Process.myPid());
        } catch (ActivityNotFoundException e) {
            Logger.error("BaseActivity", "restartApp occurs exception!");
        }
    }

    public void showLoadingView() {
        // Uses the default global loading string as the title.
        showLoadingView(getString(R.string.m_global_loading));
    }

    public void showLoadingView(String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingViewBinding.authLoadingView.showLoading(title);
                loadingViewBinding.contentLayout.setVisibility(View.VISIBLE);
            }
        });
    }

}
