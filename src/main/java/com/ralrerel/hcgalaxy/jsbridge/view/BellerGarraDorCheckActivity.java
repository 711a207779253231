/*
 * Shows a detection result screen with a retry button. initData copies a picture byte array and a
 * video path out of the launching intent. initViewAndEventListeners sets the result text's font
 * and makes this activity the button's click handler. onClick then hands both stored values to
 * GarraDorLogic.handleGarraDorSuccess and closes the screen, while the back icon closes it without
 * calling GarraDorLogic.
 */
package com.ralrerel.hcgalaxy.jsbridge.view;

import android.view.View;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.jsbridge.logic.GarraDorLogic;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ActivityUtils;
import unnamed.CommonUtils2;
import unnamed.FontUtil;

public class BellerGarraDorCheckActivity extends HCBaseActivity {

    /**
     * Intent extra key for the picture bytes; whoever starts this screen must put the extras under
     * this key and VIDEO_PATH for initData to find them.
     */
    public static final String PICTURE_BYTES = "picture_bytes";

    public static final String VIDEO_PATH = "video_path";

    private byte[] pictureBytes;

    private String videoPath;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_beller_live_detect_check;
    }

    @Override
    public void initData() {
        // If either extra is absent, its field stays null and is handed to handleGarraDorSuccess
        // as null.
        if (getIntent() != null) {
            pictureBytes = getIntent().getByteArrayExtra(PICTURE_BYTES);
            videoPath = getIntent().getStringExtra(VIDEO_PATH);
        }
    }

    @Override
    public String getTAG() {
        return "BellerGarraDorCheckActivity";
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        TextView tvBellerdetectResult = rootView.findViewById(R.id.tv_beller_detect_result);
        tvBellerdetectResult.setTypeface(FontUtil.loadMediumTypeface(this));
        HCSubmitButton btnRecognizeAgain = rootView.findViewById(R.id.btn_recognize_again);
        btnRecognizeAgain.setOnClickListener(this);
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public void onBackClick() {
        removeActivity();
    }

    /**
     * 移除Activity
     */
    private void removeActivity() {
        // Both close calls run here, and onBackClick and the retry button both come through this
        // method.
        finish();
        ActivityUtils.closeActivity(BellerGarraDorCheckActivity.this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_recognize_again) {
            // A tap that CommonUtils2.isRepeatClick flags is only logged, so it neither calls
            // handleGarraDorSuccess nor closes the screen.
            if (CommonUtils2.isRepeatClick()) {
                HCLog.i(getTAG(), "onClick fastClick");
                return;
            }

            // The values are handed on first, while this activity is still open, and only then is
            // it closed.
            GarraDorLogic.handleGarraDorSuccess(pictureBytes, videoPath);
            removeActivity();
        }
    }
}
