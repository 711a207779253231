/*
 * Shows why a face detection attempt failed and lets the user retry or quit. initData maps each
 * known HCDetectFailedEnum to a localized prompt and looks up the enum passed in the "typeError"
 * intent extra, falling back to a generic prompt. The retry button restarts detection through
 * GarraDorManager5 and closes this screen. Back asks for confirmation before finishing.
 */
package com.ralrerel.hcwidget.modifyphonenumber.facedetect.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.AlertDialogBuilder;
import unnamed.EventReporter;
import unnamed.HCLanguage;
import unnamed.GarraDorManager5;
import unnamed.StringUtils;

public class HCFaceDetectFailedActivity extends HCBaseActivity {
    public static final String TAG = HCFaceDetectFailedActivity.class.getSimpleName();

    private TextView resultText;

    private TextView promptText;

    private HCSubmitButton recognizeAgainButton;

    /**
     * Rebuilt on every initData, so the prompts use the language strings current at that time.
     */
    private final Map<HCDetectFailedEnum, String> failedMessages = new HashMap<>();

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_global_recognition_failure");
    }

    @Override
    public String getTAG() {
        return TAG;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_phone_number_face_detect_verify_failed;
    }

    @Override
    public void initViewAndEventListeners(View contentView) {
        resultText = contentView.findViewById(R.id.tv_user_verified_detect_result);
        promptText = contentView.findViewById(R.id.tv_user_verified_detect_prompt);

        recognizeAgainButton = contentView.findViewById(R.id.btn_recognize_again);
        recognizeAgainButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

        fillFailedMessages();

        resultText.setText(HCLanguage.getString("m_user_verified_detect_failed"));

        // A missing extra gives null, and a null key or any enum value outside the five mapped
        // ones makes the lookup below return null.
        HCDetectFailedEnum failedEnum = (HCDetectFailedEnum) getIntent().getSerializableExtra("typeError");

        HCLog.d(TAG, "initData | failedEnum = " + failedEnum);

        String promptDesc = failedMessages.get(failedEnum);

        // The generic prompt is used whenever the lookup yields no text, including a mapped key
        // whose localized string is empty.
        if (StringUtils.isEmpty(promptDesc)) {
            promptDesc = HCLanguage.getString("m_user_verified_detect_prompt");
        }

        promptText.setText(promptDesc);
        recognizeAgainButton.setText(HCLanguage.getString("m_user_verified_recognize_again"));
    }

    private void fillFailedMessages() {
        // Clearing first keeps the map at exactly these five entries even if initData runs again.
        failedMessages.clear();
        failedMessages.put(HCDetectFailedEnum.ERROR_NOFACE, HCLanguage.getString("m_user_verify_no_face"));
        failedMessages.put(HCDetectFailedEnum.ERROR_MULTIFACE, HCLanguage.getString("m_user_verify_more_face"));
        failedMessages.put(HCDetectFailedEnum.ERROR_NOTLIVE, HCLanguage.getString("m_user_verify_not_live"));
        failedMessages.put(HCDetectFailedEnum.ERROR_TIMEOUT, HCLanguage.getString("m_user_verify_time_out"));
        failedMessages.put(HCDetectFailedEnum.ERROR_NETWORK, HCLanguage.getString("t_global_network_error"));
    }

    @Override
    public void onBackClick() {
        AlertDialogBuilder.Builder dialogBuilder = new AlertDialogBuilder.Builder(this);
        // The positive button is "cancel" and only logs. The negative "quit" button is the one
        // that finishes the page with the exit transition.
        dialogBuilder.setTitle(HCLanguage.getString("m_exit_modify_phone_number"))
                .setTitleHasMinHeight(true)
                .setPositiveButton(HCLanguage.getString("oper_global_cancel"), (dialog, which) -> HCLog.d(TAG, "onBackClick cancel"))
                .setNegativeButton(HCLanguage.getString("d_user_verified_quit"), (dialog, which) -> confirmExit(dialog, which));
        // Skips showing once the activity is finishing or destroyed, because its window can no
        // longer host a dialog.
        if (!isFinishing() && !isDestroyed()) {
            dialogBuilder.create().show();
        }
    }

    private void confirmExit(DialogInterface dialog, int which) {
        finish();
        ActivityUtils.applyExitTransition(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_recognize_again) {
            //addUba
            EventReporter.getInstance().report("", "mobilephone_FaceRecognition_restart", "click", null, null);
            // Detection is restarted directly through the shared GarraDorManager5 rather than by
            // reopening HCTypeFaceDetectActivity, and finish removes this page.
            GarraDorManager5.getInstance().startFaceDetect();
            finish();
        }
    }
}
