/*
 * Reuses the base success screen. After the base initData runs, it makes the detect button visible
 * and labels it with the widget's back text.
 */
package com.ralrerel.hcwidget.facerecognition.activity;

import android.view.View;

import com.lormenia.portalapp.garrador.ui.idcard.HCVerifySuccessActivity;
import com.ralrerel.hcwidget.R;

public class FaceRecognitionSuccessActivity extends HCVerifySuccessActivity {
    @Override
    public void initData() {
        super.initData();
        mBinding.btnDetectRecognize.setVisibility(View.VISIBLE);
        mBinding.btnDetectRecognize.setText(getString(R.string.widget_verified_global_back));
    }
}
