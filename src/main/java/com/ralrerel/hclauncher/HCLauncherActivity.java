/*
 * The launcher activity. On creation it sets the app status when it is the task root, registers a
 * listener for the home-page cache event, and then runs a chain of interceptors. The chain shares
 * one LaunchState that is bound to this activity. When the cache event arrives, the listener marks
 * the home-page cache as ready and finishes this activity.
 */
package com.ralrerel.hclauncher;

import android.os.Bundle;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hclauncher.interceptor.InitAppInterceptor;
import com.ralrerel.hcmobileframework.activity.HCActivity;

import unnamed.ActivityBindInterceptor;
import unnamed.ActivityCloser;
import unnamed.AppStatusManager;
import unnamed.ConfigCheckInterceptor;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import unnamed.HandlePullUpInterceptor;
import unnamed.HomePageInterceptor;
import unnamed.InterceptorContext;
import unnamed.LaunchContract;
import unnamed.LaunchState;
import unnamed.SessionCheckInterceptor;

public class HCLauncherActivity extends HCActivity implements LaunchContract {
    static {
        // Runs once, when the class is loaded, so the native library is present before any
        // instance is created.
        System.loadLibrary("foundation");
    }

    public final void registerHomePageCacheCallback() {
        ListenerRegistry2.getInstance().addListener("launchToHomePageCacheData", new EventListener(true) {
            @Override
            public void update(String data) {
                LaunchState.setHomePageCacheReady(true);
                // Finishing here ends the launcher as soon as cached home-page data is signalled,
                // whatever stage the interceptor chain has reached.
                ActivityCloser.finishActivity(HCLauncherActivity.this);
            }
        });
    }

    public final void runInitInterceptors() {
        ActivityBindInterceptor activityBindInterceptor = new ActivityBindInterceptor(this);
        SessionCheckInterceptor sessionCheckInterceptor = new SessionCheckInterceptor(this);
        LaunchState launchState = new LaunchState();
        launchState.bindActivity(this);
        InterceptorContext<LaunchState> interceptorContext = new InterceptorContext<>(launchState);
        // Interceptors are added in this order: activity binding, config check, pull-up handling,
        // app init, session check, home page. Reordering these lines changes the order given to
        // the context.
        interceptorContext
                .addInterceptor(activityBindInterceptor)
                .addInterceptor(new ConfigCheckInterceptor())
                .addInterceptor(new HandlePullUpInterceptor())
                .addInterceptor(new InitAppInterceptor())
                .addInterceptor(sessionCheckInterceptor)
                .addInterceptor(new HomePageInterceptor());
        interceptorContext.proceed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HCLog.i("LauncherTime", "launcher start! = " + System.currentTimeMillis());
        // Status 2 is set only when this activity roots its task, and it is set before
        // super.onCreate runs.
        if (isTaskRoot()) {
            HCLog.d("HCLauncherActivity", "normal start");
            AppStatusManager.getInstance().setAppStatus(2);
        }
        super.onCreate(savedInstanceState);
        // The listener is registered before the chain starts, so it is already in place if proceed
        // leads to the cache event.
        registerHomePageCacheCallback();
        runInitInterceptors();
    }
}
