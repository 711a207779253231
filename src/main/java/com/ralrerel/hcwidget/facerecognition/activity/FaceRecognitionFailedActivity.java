/*
 * Shows a failed face-recognition result. The error code and message come from the launching
 * Intent; both are logged, and the message is put in the result text. The recognize button sends
 * its clicks to this activity's onClick. That click and the back action both end the flow the same
 * way: finishAll on ActivityStackManager, then the close animation on this activity.
 */
package com.ralrerel.hcwidget.facerecognition.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ActivityFaceRecognitionFailedBinding;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;

public class FaceRecognitionFailedActivity extends AbstractBaseActivity {
    public ActivityFaceRecognitionFailedBinding binding;

    @Override
    public View createContentView() {
        // The binding is kept in a field because initView and initData reach the button and result
        // text through it, so it must be set here before either one runs.
        binding = ActivityFaceRecognitionFailedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.recognizeButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Either extra may be absent; string concatenation then logs the word "null", and the null
        // message is passed straight to setText.
        String errorCode = getIntent().getStringExtra("errorCode");
        String errorMsg = getIntent().getStringExtra("errorMsg");
        HCLog.i("FaceRecognitionFailedActivity", "errorCode = " + errorCode + " || error msg = " + errorMsg);
        binding.resultText.setText(errorMsg);
    }

    /**
     * get left icon resource id, override and return new resource id to make change
     *
     * @return left icon resource id
     */
    @Override
    public int getLeftIconRes() {
        return R.drawable.svg_live_detect_left_close;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.widget_verified_audit_results);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick handles every click first; only a view with id btn_live_recognize goes on
        // to close the flow.
        if (v.getId() == R.id.btn_live_recognize) {
            HCLog.i("FaceRecognitionFailedActivity", "live recognize click");
            onBackClick();
        }
    }

    @Override
    public void onBackClick() {
        // Back does more than pop this screen: it finishes every activity ActivityStackManager
        // tracks, then applies the close transition.
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);
    }
}
