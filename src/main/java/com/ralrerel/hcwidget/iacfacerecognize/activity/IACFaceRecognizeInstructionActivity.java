/*
 * Face-detection instruction screen whose privacy-agreement requirement comes from
 * IacFaceRecognizeManager, and whose face-detect stat hook runs the base step, then uploads a
 * click event with the manager's event id and SdkConfig's app id.
 */
package com.ralrerel.hcwidget.iacfacerecognize.activity;

import com.lormenia.portalapp.garrador.ui.idcard.HCFaceDetectInstructionActivity;
import com.lormenia.portalapp.uba.UBAStatManager;

import unnamed.IacFaceRecognizeManager;
import unnamed.SdkConfig;

/**
 * face detect instruction activity
 */
public class IACFaceRecognizeInstructionActivity extends HCFaceDetectInstructionActivity {

    @Override
    public boolean isPrivacyAgreementRequired() {
        return IacFaceRecognizeManager.getInstance().isPrivacyAgreementRequired();
    }

    @Override
    public void sendFaceDetectStat() {
        super.sendFaceDetectStat();
        UBAStatManager.getInstance().uploadStat(null, IacFaceRecognizeManager.getInstance().getFaceDetectEventId(), "click", null, null, SdkConfig.getInstance().getAppId());
    }
}
