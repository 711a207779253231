/*
 * Runs the identity check on a captured face while showing simulated progress. initData starts a
 * 100 ms timer that advances the progress bar, and at once sends IdentityVerifyManager a request
 * built from TokenSession and GarraDorManager5. Either callback stops the timer and fills the bar.
 * After 200 ms it opens HCVerifySuccessActivity, HCTicketExpiredActivity or HCVerifyFailedActivity
 * and finishes. onDestroy also stops the timer.
 */
package com.ralrerel.hcwidget.modifyphonenumber.facedetect.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.modifyphonenumber.facedetect.model.HCIdentityVerifyReqModel;
import com.ralrerel.hcwidget.modifyphonenumber.facedetect.model.HCIdentityVerifyRespModel;
import com.ralrerel.hcwidget.modifyphonenumber.ui.HCTicketExpiredActivity;

import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityUtils;
import unnamed.Base64Utils;
import unnamed.AlertDialogBuilder;
import unnamed.HCLanguage;
import unnamed.IdentityVerifyCallback;
import unnamed.IdentityVerifyManager;
import unnamed.GarraDorManager5;
import unnamed.StatInfo;
import unnamed.TokenSession;
import unnamed.UiThreadUtil;

public class HCIdentityVerifyActivity extends HCBaseActivity {
    private ProgressBar progressBar;

    private TextView recognizingText;

    private TextView recognizeDescText;

    /**
     * Progress units advanced by tickProgress. The field is only touched on the UI thread, because
     * the timer posts each tick there.
     */
    private int percent = 0;

    /**
     * Null whenever no ticking is scheduled, which lets stopTimer be called repeatedly.
     */
    private Timer timer;

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public String getTitleContentText() {
        return "";
    }

    @Override
    public String getTAG() {
        return "HCIdentityVerifyActivity";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_phone_number_identity_verify;
    }

    @Override
    public void initViewAndEventListeners(View contentView) {
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        recognizingText = (TextView) findViewById(R.id.tv_recognizing);
        recognizeDescText = (TextView) findViewById(R.id.tv_recognize_decs);
    }

    @Override
    public void initData() {
        recognizingText.setText(HCLanguage.getString("m_user_verified_recognizing"));
        recognizeDescText.setText(HCLanguage.getString("m_user_verified_recognize_describe"));
        startProgressAndVerify();
    }

    /**
     * 启动自动轮训进度条计时器，进入认证界面
     */
    private void startProgressAndVerify() {
        HCLog.d(getTAG(), "identityVerify");
        // Cancelling any earlier timer first keeps a second call from leaving two timers ticking.
        stopTimer();
        timer = new Timer();
        // The TimerTask runs on the timer's own thread, so each tick is posted to the UI thread
        // before it touches the bar. The first tick comes at 0 ms, then one every 100 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                UiThreadUtil.runOnUiThread(() -> tickProgress());
            }
        }, 0, 100);
        // The request is sent right away; the timer only animates and does not wait for it.
        startIdentityVerify();
    }

    /**
     * 模拟进度条轮询替换现在的直接刷新loading进度
     */
    private void tickProgress() {
        HCLog.d(getTAG(), "autoProcess | percent = " + percent);
        // Example: over 45 ticks the bar is set to 0, 20, and so on up to 880. The 46th tick,
        // about 4.5 s in, finds 900 and stops the timer, so the bar stalls at 880 until a callback
        // sets 1000.
        if (percent >= 900) {
            stopTimer();
        } else {
            progressBar.setProgress(percent);
            percent += 20;
        }
    }

    private void stopTimer() {
        if (timer != null) {
            // cancel stops future runs and purge drops cancelled tasks from the queue. Nulling the
            // field makes later calls skip this block and lets startProgressAndVerify create a
            // fresh timer.
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    private void startIdentityVerify() {
        HCLog.d(getTAG(), "startIdentityVerify");
        HCIdentityVerifyReqModel reqModel = new HCIdentityVerifyReqModel();
        // Reads back what HCModifyPhoneNumberAppDelegate stored: the refresh token holds the
        // source and the user id holds the ticket.
        reqModel.setSource(TokenSession.getInstance().getRefreshToken());
        reqModel.setTicket(TokenSession.getInstance().getUserId());
        // getFaceImage must already hold the captured face as a String, since it is dereferenced
        // here. Its UTF-8 bytes are Base64 encoded for the request.
        reqModel.setFaceImage(Base64Utils.encodeBytesToUtf8(GarraDorManager5.getInstance().getFaceImage().getBytes(StandardCharsets.UTF_8)));

        IdentityVerifyCallback callback = new IdentityVerifyCallback() {
            @Override
            public void onSuccess(HCIdentityVerifyRespModel respModel) {
                stopTimer();
                progressBar.setProgress(1000);
                // The 200 ms delay leaves the full bar on screen briefly before navigating. The
                // verify flag is saved as the TokenSession access token before the success page
                // opens.
                UiThreadUtil.postDelayed(() -> {
                    TokenSession.getInstance().setAccessToken(respModel.getVerifyFlag());
                    Intent intent = new Intent(HCIdentityVerifyActivity.this, HCVerifySuccessActivity.class);
                    startActivity(intent);
                    ActivityUtils.applyTransition(HCIdentityVerifyActivity.this);

                    finish();
                }, 200);

            }

            @Override
            public void failureCallback(String errCode, String message) {
                HCLog.d(getTAG(), "startIdentityVerify | failureCallback errCode = " + errCode);
                stopTimer();
                progressBar.setProgress(1000);
                UiThreadUtil.postDelayed(() -> {
                    Intent intent;
                    // Only errCode "100001" is routed to the expired-ticket page; every other
                    // failure goes to the retry page.
                    if ("100001".equals(errCode)) {
                        intent = new Intent(HCIdentityVerifyActivity.this, HCTicketExpiredActivity.class);
                    } else {
                        intent = new Intent(HCIdentityVerifyActivity.this, HCVerifyFailedActivity.class);
                    }
                    startActivity(intent);
                    ActivityUtils.applyTransition(HCIdentityVerifyActivity.this);
                    finish();
                }, 200);

            }
        };

        IdentityVerifyManager.getInstance().verifyIdentity(this, reqModel, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁时，回收timer
        stopTimer();
        timer = null;
    }

    @Override
    public void onBackClick() {
        // 添加UBA

        StatInfo statInfo = new StatInfo();
        // The event label combines a fixed page description with this class's simple name.
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        String pageName = HCIdentityVerifyActivity.class.getSimpleName();
        statInfo.setLabel("扫脸检测页面 " + pageName);
        statInfo.setValue("");

        UBAStatManager.getInstance().sendEvent(statInfo);
        AlertDialogBuilder.Builder dialogBuilder = new AlertDialogBuilder.Builder(this);
        // Cancel only logs. Quit finishes this page with the exit transition, and the dialog is
        // skipped once the activity is finishing or destroyed.
        dialogBuilder.setTitle(HCLanguage.getString("m_exit_modify_phone_number"))
                .setTitleHasMinHeight(true)
                .setPositiveButton(HCLanguage.getString("oper_global_cancel"), (dialog, which) -> HCLog.d(getTAG(), "onBackClick cancel"))
                .setNegativeButton(HCLanguage.getString("d_user_verified_quit"), (dialog, which) -> confirmExit(dialog, which));
        if (!isFinishing() && !isDestroyed()) {
            dialogBuilder.create().show();
        }
    }

    private void confirmExit(DialogInterface dialog, int which) {
        finish();
        ActivityUtils.applyExitTransition(this);
    }
}
