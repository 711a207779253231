/*
 * Collects a user's name and ID number and then starts the GarraDor face flow; OCR results can
 * fill in both fields. The privacy URL, title, agreement text and link text are read from
 * GarraDorConfig's privacy info. When proceedAfterCheck runs, it stores the name and number in
 * GarraDorConfig, ends the next-step button's loading state and calls startGarraDor with a
 * FaceRecognitionRouter. FaceRecognitionIdentityVerifyActivity's upload later reads
 * getVerifiedName and getVerifiedNumber from that same config. The statistic hooks only write log
 * lines, and back finishes the whole activity stack.
 */
package com.ralrerel.hcwidget.facerecognition.activity;

import com.lormenia.portalapp.garrador.core.model.GarraDorVerifiedInfo;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.realnameauth.core.model.IDOCRRespModel;
import com.lormenia.portalapp.realnameauth.ui.HCBaseIDCardInfoActivity;
import com.ralrerel.hcwidget.R;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.FaceRecognitionRouter;
import unnamed.LanguageManager2;
import unnamed.GarraDorConfig;
import unnamed.GarraDorManager4;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class FaceRecognitionIDCardInfoActivity extends HCBaseIDCardInfoActivity {
    private static final String TAG = "FaceRecognitionIDCardInfoActivity";

    @Override
    public String getPrivacyUrl() {
        // Returns "" when there is no privacy info or its URL is empty. The title, agree text and
        // link text getters follow the same pattern.
        if (GarraDorConfig.getInstance().getPrivacyInfo() != null && !StringUtils.isEmpty(GarraDorConfig.getInstance().getPrivacyInfo().getRequestUrl())) {
            return GarraDorConfig.getInstance().getPrivacyInfo().getRequestUrl();
        }

        return "";
    }

    @Override
    public String getPrivacyTitle() {
        if (GarraDorConfig.getInstance().getPrivacyInfo() != null && !StringUtils.isEmpty(GarraDorConfig.getInstance().getPrivacyInfo().getPageTitle())) {
            return GarraDorConfig.getInstance().getPrivacyInfo().getPageTitle();
        }

        return "";
    }

    @Override
    public String getAgreeText() {
        if (GarraDorConfig.getInstance().getPrivacyInfo() != null && !StringUtils.isEmpty(GarraDorConfig.getInstance().getPrivacyInfo().getPrivacyRemindText())) {
            return GarraDorConfig.getInstance().getPrivacyInfo().getPrivacyRemindText();
        }

        return "";
    }

    @Override
    public void proceedAfterCheck() {
        // This must run before startGarraDor. The later upload reads the verified name and
        // number back from GarraDorConfig.
        GarraDorConfig.getInstance().setVerifiedInfo(new GarraDorVerifiedInfo(userName, idCardNumber));
        // The button's loading state ends here, before startGarraDor hands control to the face
        // flow through FaceRecognitionRouter.
        binding.btnVerifiedIdInputNextStep.stopLoading(this);
        GarraDorManager4.getInstance().startGarraDor(this, new FaceRecognitionRouter());
    }

    @Override
    public void onOcrFailure(HCErrorInfo errorInfo) {
        hideLoadingView();
        // Error code "-3" shows the network-error text, and any other code shows the generic
        // OCR-failure text. errorInfo must not be null, because getErrCode is called on it without
        // a check.
        if (StringUtils.isEqual("-3", errorInfo.getErrCode())) {
            ToastUtils.show(LanguageManager2.getInstance().translate("t_global_network_error"));
        } else {
            ToastUtils.show(LanguageManager2.getInstance().translate("m_user_verified_ocr_failed"));
        }
    }

    @Override
    public void onOcrSuccess(IDOCRRespModel idcardInfo) {
        hideLoadingView();
        // A null OCR result gets the same toast as a non-network OCR failure. The loading view is
        // hidden on both paths.
        if (idcardInfo == null) {
            ToastUtils.show(LanguageManager2.getInstance().translate("m_user_verified_ocr_failed"));
            return;
        }
        // 成功获取到信息回填输入框
        binding.viewInputName.setInputText(idcardInfo.getName());
        binding.viewInputIdCard.setInputText(idcardInfo.getNumber());
    }

    @Override
    public void handleBack() {
        // Back finishes every tracked activity, not just this one, and then applies the close
        // transition.
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public void onIdCardMaxPassed() {
        // Only writes a log line; this method opens no page.
        HCLog.i(TAG, "routeToNextPage !!");
    }

    @Override
    public void onOcrStarted() {
        // This hook, onOcrFinished, reportEvent and recordError only log; reportEvent does not use
        // its eventId argument.
        HCLog.d(TAG, "sendClickOcrStat");
    }

    @Override
    public void reportEvent(String eventId) {
        HCLog.d(TAG, "sendOcrFailedStat");
    }

    @Override
    public void onOcrFinished() {
        HCLog.d(TAG, "sendOcrSuccessStat");
    }

    @Override
    public void recordError(String error) {
        HCLog.i(TAG, "not need uploadFailed");
    }

    @Override
    public String getAgreeLinkText() {
        if (GarraDorConfig.getInstance().getPrivacyInfo() != null && !StringUtils.isEmpty(GarraDorConfig.getInstance().getPrivacyInfo().getPrivacyLinkText())) {
            return GarraDorConfig.getInstance().getPrivacyInfo().getPrivacyLinkText();
        }

        return "";
    }

    @Override
    public String getTitleText() {
        // The title comes from the widget's own string resources, not from LanguageManager2.
        return getString(R.string.widget_face_recognition_id_card_title);
    }
}
