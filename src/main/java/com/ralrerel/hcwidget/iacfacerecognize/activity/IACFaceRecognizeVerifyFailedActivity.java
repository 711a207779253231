package com.ralrerel.hcwidget.iacfacerecognize.activity;

import com.lormenia.portalapp.appeal.ui.AppealVerifyFailedActivity;

import unnamed.ActivityManager2;
import unnamed.ActivityTransitions;
import unnamed.IacFaceRecognizeManager;

public class IACFaceRecognizeVerifyFailedActivity extends AppealVerifyFailedActivity {
    @Override
    public void onBackClick() {
        IacFaceRecognizeManager.getInstance().onResult(false);
        ActivityManager2.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);
    }
}
