/*
 * Runs a startup check during page interception, then either continues the interceptor chain or
 * shuts the app down. intercept stores the application context in appContext, and initApp calls
 * the native initLauncher only when BuildUtil reports the launcher check enabled. initApp passes
 * that result to handleInitResult. A non-empty result is reported and shown in a dialog whose quit
 * button ends the app. Otherwise the user id is queued for UBA stats, AppEnvironment is
 * initialised and started, and context.proceed is called.
 */
package com.ralrerel.hclauncher.interceptor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hclauncher.R;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityStack;
import unnamed.AlertDialogBuilder;
import unnamed.AppEnvironment;
import unnamed.AppLogReporter;
import unnamed.BuildUtil;
import unnamed.InterceptorContext;
import unnamed.PageInterceptor;
import unnamed.StringUtils;
import unnamed.ThreadUtils;
import unnamed.UserDataCenter;

/**
 *description: InitAppInterceptor
 */
public class InitAppInterceptor implements PageInterceptor {
    private static final String TAG = "InitAppInterceptor";

    /**
     * Set by intercept before initApp runs; handleInitResult needs it and stops without proceeding
     * when it is null.
     */
    public Context appContext;

    @Override
    public void intercept(final InterceptorContext context) {
        appContext = context.getActivity().getApplicationContext();

        initApp(context);
    }

    public final void handleInitResult(String initResult, final InterceptorContext context) {
        //init error
        if (!StringUtils.isEmpty(initResult)) {
            // The same initResult text is both reported and used as the dialog title.
            AppLogReporter.report("HWCApkAndDeviceCheck.0001", "initResult : " + initResult);
            showExitDialog(initResult, context.getActivity());
            // proceed is not called on this path, so the interceptor chain halts here.
            return;
        }

        // Reached on a direct call without intercept: it returns silently, with no dialog and no
        // proceed.
        if (appContext == null) {
            return;
        }

        // The UID is put after a 200 ms delay off the caller's path and is not awaited, so proceed
        // below may run before it is set.
        ThreadUtils.executeDelayed(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                UBAStatManager.getInstance().putParam("UID", UserDataCenter.getInstance().getDomainId());
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
            }
        }, 200, TimeUnit.MILLISECONDS);

        // init is given appContext before start is called, and both run before the chain
        // continues.
        AppEnvironment.getInstance().init(appContext);
        AppEnvironment.getInstance().start();
        context.proceed();
    }

    public final void initApp(final InterceptorContext context) {
        HCLog.i(TAG, "initApp");

        // Stays null when the launcher check is disabled, and is passed on as is.
        String initResult = null;

        if (BuildUtil.isLauncherCheckEnabled()) {
            initResult = initLauncher(context.getActivity().getApplicationContext());
        }

        handleInitResult(initResult, context);
    }

    public final void showExitDialog(String initResult, Activity context) {
        HCLog.i(TAG, "showDialog | initResult ");

        // Cancelable is false, so the dialog cannot be dismissed without pressing the quit button.
        AlertDialogBuilder dialog = new AlertDialogBuilder.Builder(context)
                .setTitle(initResult)
                .setTitleHasMinHeight(true)
                .setCancelable(false)
                .setLayoutStyle(1)
                .setPositiveButton(context.getString(R.string.d_launcher_quit),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Every tracked activity is finished first, then the process is
                                // killed and the VM exit is requested.
                                ActivityStack.getInstance().finishAll();
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0);
                            }
                        })
                .create();

        dialog.show();
    }

    /**
     * Implemented in native code; handleInitResult treats any non-empty return as a failure
     * message.
     */
    private native String initLauncher(Context context);
}
