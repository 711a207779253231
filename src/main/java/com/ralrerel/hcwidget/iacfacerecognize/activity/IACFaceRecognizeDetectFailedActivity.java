package com.ralrerel.hcwidget.iacfacerecognize.activity;

import com.lormenia.portalapp.garrador.ui.idcard.HCFaceDetectFailedActivity;

import unnamed.AnalyticsTracker;
import unnamed.IacFaceRecognizeManager;

/**
 * 人脸检测失败页面
 */
public class IACFaceRecognizeDetectFailedActivity extends HCFaceDetectFailedActivity {
    @Override
    public void sendClosePageStat() {
        super.sendClosePageStat();
        AnalyticsTracker.getInstance().trackEvent(null, IacFaceRecognizeManager.getInstance().getClosePageEventId(), "click", null, null);
    }

    @Override
    public void sendRestartFaceDetectStat() {
        super.sendRestartFaceDetectStat();
        AnalyticsTracker.getInstance().trackEvent(null, IacFaceRecognizeManager.getInstance().getRestartEventId(), "click", null, null);
    }
}
