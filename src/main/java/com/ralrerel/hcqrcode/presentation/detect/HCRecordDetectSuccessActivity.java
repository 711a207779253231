/*
 * Screen shown when record detection completes. initViewAndEventListeners looks up the result
 * text, the prompt text and the complete button, and sets this activity as the button's click
 * listener. initData then fills all three views with localized strings. The complete button and
 * back both close the screen through removeActivity, and back first reports an exit to
 * TrackingService when one is registered.
 */
package com.ralrerel.hcqrcode.presentation.detect;

import android.view.View;
import android.widget.TextView;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;

import unnamed.ActivityUtils;
import unnamed.HCLanguage;
import unnamed.QrRecordDetectManager;
import unnamed.ServiceLocator2;
import unnamed.TrackingService;

/**
 * User Verification success page
 *
 */
public class HCRecordDetectSuccessActivity extends HCBaseActivity {
    public TextView resultView;
    public TextView promptView;
    public HCSubmitButton completeButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_detect_success;
    }

    @Override
    public String getTAG() {
        return "QRCODE_HCRecordDetectSuccessActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_record_detect_complete");
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public void initData() {
        // Needs the views found in initViewAndEventListeners; if that has not run, these calls
        // throw a NullPointerException.
        resultView.setText(HCLanguage.getString("m_record_detect_authenticity_verify_complete"));
        promptView.setText(HCLanguage.getString("m_record_detect_please_to_computer"));
        completeButton.setText(HCLanguage.getString("m_record_detect_complete"));
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        resultView = rootView.findViewById(R.id.tv_result);
        promptView = rootView.findViewById(R.id.tv_prompt);
        completeButton = rootView.findViewById(R.id.btn_complete);
        initCompleteButton();
    }

    public final void initCompleteButton() {
        completeButton.setOnClickListener(this);

    }

    @Override
    public void onBackClick() {
        TrackingService trackingService=ServiceLocator2.get(TrackingService.class);
        if(trackingService!=null){
            // The reported label is the localized complete text followed by a space and the class
            // name.
            trackingService.trackExit(HCLanguage.getString("m_record_detect_complete") + " HCRecordDetectSuccessActivity");
        }

        removeActivity();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_complete) {
                removeActivity();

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
