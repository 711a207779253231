/*
 * Result page shown after a failed identity check. It reuses the check-result layout with the
 * failure icon visible and the success icon gone. Retrying reopens HCTypeFaceDetectActivity and
 * finishes this page. Confirming quit from the back dialog exits the whole micro application, not
 * just this page.
 */
package com.ralrerel.hcwidget.modifyphonenumber.facedetect.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;

import unnamed.ActivityUtils;
import unnamed.AlertDialogBuilder;
import unnamed.EventReporter;
import unnamed.HCLanguage;
import unnamed.MicroAppManager;

public class HCVerifyFailedActivity extends HCBaseActivity {
    private TextView resultText;

    private HCSubmitButton recognizeAgainButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_phone_number_face_detect_check_result;
    }

    @Override
    public String getTAG() {
        return "HCVerifyFailedActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_modify_phone_number");
    }

    @Override
    public void initViewAndEventListeners(View contentView) {
        ((ImageView) contentView.findViewById(R.id.iv_fail)).setVisibility(View.VISIBLE);
        ((ImageView) contentView.findViewById(R.id.iv_success)).setVisibility(View.GONE);
        resultText = (TextView) contentView.findViewById(R.id.tv_result);
        recognizeAgainButton = (HCSubmitButton) contentView.findViewById(R.id.btn_recognize_again);
        recognizeAgainButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        resultText.setText(HCLanguage.getString("m_global_recognition_failure"));
        recognizeAgainButton.setText(HCLanguage.getString("m_user_verified_recognize_again"));
    }

    @Override
    public void onBackClick() {
        // Unlike the other pages' back dialogs, quitting here calls
        // MicroAppManager.exitApplication on the activity's microApplication instead of finishing
        // a single activity.
        AlertDialogBuilder.Builder dialogBuilder = new AlertDialogBuilder.Builder(this);
        dialogBuilder.setTitle(HCLanguage.getString("m_exit_modify_phone_number"))
                .setTitleHasMinHeight(true)
                .setPositiveButton(HCLanguage.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HCLog.d(getTAG(), "onBackClick cancel");
                    }
                })
                .setNegativeButton(HCLanguage.getString("d_user_verified_quit"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MicroAppManager.getInstance().exitApplication(microApplication, true);
                    }
                });
        // Skips the dialog once the activity is finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            dialogBuilder.create().show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_recognize_again) {
            //addUba
            EventReporter.getInstance().report("", "mobilephone_FaceRecognition_restart", "click", null, null);
            // Retry returns to the start page, so the user passes the contract, camera permission
            // and privacy checks again before detection. finish keeps this page off the back
            // stack.
            Intent intent = new Intent(HCVerifyFailedActivity.this, HCTypeFaceDetectActivity.class);
            startActivity(intent);
            ActivityUtils.applyTransition(HCVerifyFailedActivity.this);
            finish();
        }
    }
}
