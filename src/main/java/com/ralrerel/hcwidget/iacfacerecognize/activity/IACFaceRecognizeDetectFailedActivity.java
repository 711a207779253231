/*
 * Face-detection failed screen that keeps the base stat hooks and, after each, uploads a click
 * event through UBAStatManager, with the close-page or restart event id from
 * IacFaceRecognizeManager and the app id from SdkConfig.
 */
package com.ralrerel.hcwidget.iacfacerecognize.activity;

import com.lormenia.portalapp.garrador.ui.idcard.HCFaceDetectFailedActivity;
import com.lormenia.portalapp.uba.UBAStatManager;

import unnamed.IacFaceRecognizeManager;
import unnamed.SdkConfig;

/**
 * 人脸检测失败页面
 */
public class IACFaceRecognizeDetectFailedActivity extends HCFaceDetectFailedActivity {
    @Override
    public void sendClosePageStat() {
        super.sendClosePageStat();
        UBAStatManager.getInstance().uploadStat(null, IacFaceRecognizeManager.getInstance().getClosePageEventId(), "click", null, null, SdkConfig.getInstance().getAppId());
    }

    @Override
    public void sendRestartFaceDetectStat() {
        super.sendRestartFaceDetectStat();
        UBAStatManager.getInstance().uploadStat(null, IacFaceRecognizeManager.getInstance().getRestartEventId(), "click", null, null, SdkConfig.getInstance().getAppId());
    }
}
