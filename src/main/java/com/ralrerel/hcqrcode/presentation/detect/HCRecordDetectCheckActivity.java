/*
 * Screen shown after a record detection so the result can be reviewed and reported. initData reads
 * the metadata, a JSON string parsed into a Map, and the image and video paths from the launching
 * intent. The recognize-again button sends both paths and the metadata to a StatsBridge when one
 * is registered, then closes the screen. Both that button and back close the screen through
 * removeActivity.
 */
package com.ralrerel.hcqrcode.presentation.detect;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;

import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.CommonUtils2;
import unnamed.FontUtil;
import unnamed.GsonUtils;
import unnamed.MapUtils;
import unnamed.QrRecordDetectManager;
import unnamed.ServiceLocator2;
import unnamed.StatsBridge;

/**
 * record detect page
 *
 */
public class HCRecordDetectCheckActivity extends HCBaseActivity {

    public Map<String, String> metadata;
    public String imagePath;
    public String videoPath;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_detect_check;
    }

    @Override
    public String getTAG() {
        return "QRCODE_HCRecordDetectCheckActivity";
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            metadata = GsonUtils.fromJson(getIntent().getStringExtra("DETECT_META_DATA_KEY"), Map.class);
            imagePath = getIntent().getStringExtra("image_path");
            videoPath = getIntent().getStringExtra("video_path");
        }
        // Logs only whether the metadata is null or empty, so its contents stay out of the log.
        HCLog.i(getTAG(), "metadata keys:" + MapUtils.isNullOrEmpty(metadata));

    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        TextView beller_detect_result = rootView.findViewById(R.id.tv_beller_detect_result);
        Typeface mediumTypeface = FontUtil.loadMediumTypeface(this);
        beller_detect_result.setTypeface(mediumTypeface);

        HCSubmitButton submitButton = rootView.findViewById(R.id.btn_recognize_again);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        removeActivity();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_recognize_again) {
            // Rapid repeat taps are dropped, so a double tap reports only once.
            if (CommonUtils2.isRepeatClick()) {
                HCLog.i("HCRecordDetectCheckActivity", "onClick fastClick");
                return;
            }

            // When no StatsBridge is registered the report is skipped without error and the screen
            // still closes.
            StatsBridge statsBridge=ServiceLocator2.get(StatsBridge.class);
            if(statsBridge!=null){
                statsBridge.report(new String[]{imagePath,videoPath},metadata);
            }
            removeActivity();
        }
    }

    /**
     * Finishes the activity, resets the detect manager's start state and removes this activity
     * through ActivityUtils; the back path and the button path both use it.
     */
    public final void removeActivity() {
        finish();
        QrRecordDetectManager.resetStartActivity();
        ActivityUtils.remove(this);
    }
}
