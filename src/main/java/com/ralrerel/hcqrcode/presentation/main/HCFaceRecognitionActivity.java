/*
 * Runs the faceRecognition flow through FaceRecognitionManager. The shared request is built and
 * its privacy info is replaced with face-recognition text. The manager is then configured and
 * started, the state is set to verifying and the micro-app exits.
 */
package com.ralrerel.hcqrcode.presentation.main;

import com.lormenia.portalapp.garrador.core.model.GarraDorPrivacyInfo;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import unnamed.ConsoleConfigManager;
import unnamed.VerifyStateManager;
import unnamed.FaceRecognitionManager;
import unnamed.HCLanguage;
import unnamed.GarraDorRequest;

public class HCFaceRecognitionActivity extends HCBaseResultActivity {

    /**
     * Receives the recognition outcome, logs it and stores it in VerifyStateManager. The result
     * therefore does not depend on this activity, which is closed right after starting.
     */
    private static void onIdentifyResult(boolean isIdentifySuccess) {
        HCLog.i(HCFaceRecognitionActivity.class.getSimpleName(), "onResultCallback isIdentifySuccess : " + isIdentifySuccess);

        VerifyStateManager.getInstance().setIdentifyResult(isIdentifySuccess);
    }

    @Override
    public String getBizType() {
        return "faceRecognition";
    }

    @Override
    public String getLanguageFile() {
        // Passed to setLanguageFile in buildRequest.
        return "face_recognition_language.json";
    }

    @Override
    public String getDetectType() {
        return "8";
    }

    @Override
    public void startDetect() {
        GarraDorRequest.Builder builder = new GarraDorRequest.Builder();
        // 构建请求参数信息
        buildRequest(builder);

        // 多语言翻译文本
        // Repeats the privacy setup from buildRequest with face-recognition agreement text. It
        // must come after buildRequest so this call replaces the generic text.
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        // A missing config model leaves the URL null, but the texts are still set.
        String privacyPolicyUrl = configModel != null ? configModel.getUserPrivacyLinkUrl() : null;
        builder.setPrivacyInfo(new GarraDorPrivacyInfo(HCLanguage.getLocalString("m_privacy_policy"),
                HCLanguage.getLocalString("m_global_privacy_policy"),
                HCLanguage.getLocalString("m_face_recognition_agree_certification"),
                privacyPolicyUrl));

        FaceRecognitionManager.getInstance().initConfig(builder.build());

        // The lambda forwards straight to onIdentifyResult.
        FaceRecognitionManager.getInstance().startFaceRecognition(HCFaceRecognitionActivity.this, isIdentifySuccess -> {
            onIdentifyResult(isIdentifySuccess);
        });
        VerifyStateManager.getInstance().startVerifying();
        // Exits right after startVerifying; from here the outcome reaches VerifyStateManager only
        // through onIdentifyResult.
        closeMicroApp();
    }
}
