/*
 * Screen shown when a record detection fails, giving the reason and offering another try. initData
 * reads the metadata JSON from the intent. initData(Bundle) fills a table that maps
 * HCDetectFailedEnum values to localized messages, looks up the failure type from the error_type
 * extra and shows its message, or a general prompt if there is none. Recognize-again restarts face
 * detection with the same metadata through QrRecordDetectManager. Back reports an exit to
 * TrackingService and closes through removeActivity.
 */
package com.ralrerel.hcqrcode.presentation.detect;

import android.os.Bundle;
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
import unnamed.CastUtils;
import unnamed.GsonUtils;
import unnamed.HCLanguage;
import unnamed.MapUtils;
import unnamed.QrRecordDetectManager;
import unnamed.ServiceLocator2;
import unnamed.StringUtils;
import unnamed.TrackingService;

/**
 * record detect failed page
 *
 */
public class HCRecordDetectFailedActivity extends HCBaseActivity {
    /**
     * fillErrorMessages rebuilds this table on each initData(Bundle); enum values that are not
     * listed there map to nothing and get the general prompt.
     */
    public final Map<HCDetectFailedEnum, String> errorMessages = new HashMap<>();
    public TextView resultView;
    public TextView promptView;
    public HCSubmitButton submitButton;

    public Map<String, String> metadata;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_detect_failed;
    }

    @Override
    public String getTAG() {
        return "QRCODE_HCRecordDetectFailedActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_global_recognition_failure");
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            String metaString = getIntent().getStringExtra("DETECT_META_DATA_KEY");
            metadata = GsonUtils.fromJson(metaString, Map.class);
        }
        HCLog.i(getTAG(), "metadata keys:" + MapUtils.isNullOrEmpty(metadata));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Writes to resultView, promptView and submitButton, so initViewAndEventListeners must
        // have run first or these calls throw a NullPointerException.
        fillErrorMessages();
        resultView.setText(HCLanguage.getString("m_user_verified_detect_failed"));
        HCDetectFailedEnum detectFailedEnum = CastUtils.castOrNull(getIntent().getSerializableExtra("error_type"), HCDetectFailedEnum.class);
        HCLog.i(getTAG(), "initData | failedEnum = " + detectFailedEnum);
        // If the failure type is null or has no entry, get returns null and the prompt falls back
        // to m_user_verified_detect_prompt; ERROR_TIMEOUT, for example, shows the
        // m_user_verify_time_out text.
        String prompt = errorMessages.get(detectFailedEnum);
        if (StringUtils.isEmpty(prompt)) {
            prompt = HCLanguage.getString("m_user_verified_detect_prompt");
        }

        promptView.setText(prompt);
        submitButton.setText(HCLanguage.getString("m_user_verified_recognize_again"));

    }

    public final void fillErrorMessages() {
        errorMessages.clear();
        errorMessages.put(HCDetectFailedEnum.ERROR_NOFACE, HCLanguage.getLocalString("m_user_verify_no_face"));
        errorMessages.put(HCDetectFailedEnum.ERROR_MULTIFACE, HCLanguage.getLocalString("m_user_verify_more_face"));
        errorMessages.put(HCDetectFailedEnum.ERROR_NOTLIVE, HCLanguage.getLocalString("m_user_verify_not_live"));
        errorMessages.put(HCDetectFailedEnum.ERROR_TIMEOUT, HCLanguage.getLocalString("m_user_verify_time_out"));
        errorMessages.put(HCDetectFailedEnum.ERROR_NETWORK, HCLanguage.getLocalString("t_global_network_error"));
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        resultView = rootView.findViewById(R.id.tv_user_verified_detect_result);
        promptView = rootView.findViewById(R.id.tv_user_verified_detect_prompt);
        submitButton = rootView.findViewById(R.id.btn_recognize_again);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        TrackingService trackingService=ServiceLocator2.get(TrackingService.class);
        if(trackingService!=null){
            trackingService.trackExit("HCRecordDetectFailedActivity");
        }

        removeActivity();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_recognize_again) {
            // Hands the metadata read in initData back to the detect manager and then finishes;
            // this path skips removeActivity, so the manager's start state is not reset here.
            QrRecordDetectManager.getInstance().startFaceDetect(this, metadata);
            this.finish();
        }
    }

    /**
     * Finishes, resets the detect manager's start state, then removes this activity through
     * ActivityUtils.
     */
    public final void removeActivity() {
        finish();
        QrRecordDetectManager.resetStartActivity();
        ActivityUtils.remove(this);
    }
}
