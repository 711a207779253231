/*
 * Keeps the appeal failure screen as it is, except for back. Back reports false to
 * IacFaceRecognizeManager, then finishes every tracked activity and applies the close animation.
 */
package com.ralrerel.hcwidget.iacfacerecognize.activity;

import com.lormenia.portalapp.appeal.ui.AppealVerifyFailedActivity;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.IacFaceRecognizeManager;

public class IACFaceRecognizeVerifyFailedActivity extends AppealVerifyFailedActivity {
    @Override
    public void onBackClick() {
        IacFaceRecognizeManager.getInstance().onResult(false);
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);
    }
}
