/*
 * Shows a face recognition success screen, then opens HCModifyPhoneNumberActivity when a
 * three-step countdown reaches zero or when the button is tapped. initViewAndEventListeners binds
 * the views before initData fills the texts and starts the Timer that drives autoForward. The
 * timer path, the button path and onDestroy share secondsLeft and countdownTimer. Both forward
 * paths cancel the timer themselves, and onDestroy cancels it again.
 */
package com.ralrerel.hcwidget.modifyphonenumber.facedetect.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.modifyphonenumber.ui.HCModifyPhoneNumberActivity;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityUtils;
import unnamed.AlertDialogBuilder;
import unnamed.HCLanguage;
import unnamed.StatInfo;
import unnamed.UiThreadUtil;

public class HCVerifySuccessActivity extends HCBaseActivity
{
    public static final String logTag = "HCVerifySuccessActivity";

    public TextView resultText;

    public HCSubmitButton recognizeButton;

    /**
     * Seconds shown in the button label. Each timer tick lowers it by one, and navigation happens
     * when it reaches 0.
     */
    public int secondsLeft = 3;

    public Timer countdownTimer;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_phone_number_face_detect_check_result;
    }

    @Override
    public String getTAG() {
        return logTag;
    }

    @Override
    public void initData() {
        resultText.setText(HCLanguage.getString("m_verified_recognition_success"));
        recognizeButton.setText(String.format(Locale.US, "%s (%ds)",
            HCLanguage.getString("m_modify_phone_number"), secondsLeft));

        countdownTimer = new Timer();
        // The first tick comes after 1500 ms, then one every 1000 ms. The label goes from 3 to 2
        // at 1.5 s, to 1 at 2.5 s and to 0 at 3.5 s, when autoForward navigates.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread. The tick is posted to the UI thread
                // because autoForward changes views and starts an activity.
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        autoForward();
                    }
                });
            }
        }, 1500, 1000);
    }

    public final void autoForward() {
        secondsLeft--;
        HCLog.d(logTag, "autoForward | keepTime = " + secondsLeft);
        recognizeButton.setText(String.format(Locale.US, "%s (%ds)",
            HCLanguage.getString("m_modify_phone_number"), secondsLeft));

        // Cancelling stops further scheduled ticks. Finishing removes this screen, so Back from
        // the next one does not return here.
        if (secondsLeft == 0) {
            countdownTimer.cancel();

            Intent intent = new Intent(this, HCModifyPhoneNumberActivity.class);
            startActivity(intent);
            ActivityUtils.applyForwardTransition(this);
            finish();
        }
    }

    @Override
    public void initViewAndEventListeners(View view) {
        ImageView imageViewFail = view.findViewById(
            R.id.iv_fail);
        imageViewFail.setVisibility(View.GONE);

        ImageView imageViewSuccess = view.findViewById(
            R.id.iv_success);
        imageViewSuccess.setVisibility(View.VISIBLE);

        resultText = view.findViewById(
            R.id.tv_result);

        recognizeButton = view.findViewById(
            R.id.btn_recognize_again);
        recognizeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Tapping the button skips the rest of the countdown and follows the same cancel, start,
        // transition and finish sequence as autoForward.
        if (view.getId() == R.id.btn_recognize_again) {
            countdownTimer.cancel();

            Intent intent = new Intent(this, HCModifyPhoneNumberActivity.class);
            startActivity(intent);
            ActivityUtils.applyForwardTransition(this);
            finish();
        }
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_modify_phone_number");
    }

    @Override
    public void onBackClick() {
        // The back tap is reported to the analytics manager before confirmation is asked, so the
        // event is sent even if the user then stays.
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        statInfo.setLabel(HCLanguage.getString("m_modify_phone_number") + " "
            + HCVerifySuccessActivity.class.getSimpleName());
        statInfo.setValue("");

        UBAStatManager.getInstance().sendEvent(statInfo);

        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(this);
        // The positive button only logs and leaves the screen as it is, while the negative button
        // finishes it. The countdown keeps running while the dialog is open.
        builder.setTitle(HCLanguage.getString("m_exit_modify_phone_number"))
            .setTitleHasMinHeight(true)
            .setPositiveButton(HCLanguage.getString("oper_global_cancel"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HCLog.d(logTag, "onBackClick cancel");
                    }
                })
            .setNegativeButton(HCLanguage.getString("d_user_verified_quit"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        ActivityUtils.applyBackTransition(HCVerifySuccessActivity.this);
                    }
                });

        // Showing a dialog on a finishing or destroyed activity fails, so the dialog is skipped in
        // that case.
        if (!isFinishing() && !isDestroyed()) {
            builder.create().show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel stops future runs and purge drops cancelled tasks from the queue. Setting the
        // field to null lets a later call skip this block.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
    }
}
