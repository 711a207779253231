/*
 * Base activity for the framework's screens. On creation it reports a page start to UBAStatManager
 * unless the activity implements UntrackedPage, and restarts the whole app when AppStatusManager
 * reports status -1. It also registers a listener under "safe_protect_view_move_back" that sends
 * the task to the background; onDestroy removes that same listener instance, so each activity's
 * registration is paired with its removal. It carries the MicroApplication set by its creator and
 * leaves onClick and the loading-view hooks empty for subclasses to override.
 */
package com.ralrerel.hcmobileframework.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;

import unnamed.AppExitUtils;
import unnamed.AppStatusManager;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import unnamed.MicroApplication;
import unnamed.UntrackedPage;

public class HCActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "HCActivity";

    protected MicroApplication microApplication;

    /**
     * Ignores the event data; moveTaskToBack(true) moves the whole task to the background whether
     * or not this activity is the task root.
     */
    private EventListener safeProtectViewObserver = new EventListener() {
        @Override
        public void update(String data) {
            moveTaskToBack(true);
        }
    };

    public MicroApplication getMicroApplication() {
        return microApplication;
    }

    public void hideLoadingView() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(this instanceof UntrackedPage)) {
            UBAStatManager.getInstance().pageStart(getClass().getSimpleName());
        }

        // 状态为-1时重启应用
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            // pageStart has already been reported by this point, so a page that triggers the
            // restart is still counted.
            restartApp();
        }

        ListenerRegistry2.getInstance().addListener("safe_protect_view_move_back", safeProtectViewObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ListenerRegistry2.getInstance().removeListener("safe_protect_view_move_back", safeProtectViewObserver);
    }

    public void restartApp() {
        try {
            // 重新主页
            Intent intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getPackageName());
            // CLEAR_TASK only takes effect together with NEW_TASK; combined, they clear the
            // existing task so the launch activity starts fresh.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            // Reached only if startActivity returned without throwing; an
            // ActivityNotFoundException skips the exit and is only logged.
            AppExitUtils.exitApp();
        } catch (ActivityNotFoundException e) {
            HCLog.e(TAG, "restartApp occurs exception!");
        }
    }

    public void setMicroApplication(MicroApplication microApplication) {
        this.microApplication = microApplication;
    }

    public void showLoadingView() {
    }

    public void showLoadingView(String msg) {
    }
}
