package com.ralrerel.hcqrcode.presentation.main;

import com.lormenia.portalapp.garrador.core.model.GarraDorPrivacyInfo;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import unnamed.ConfigManager;
import unnamed.VerifyStateManager;
import unnamed.FaceRecognizeManager;
import unnamed.LocalizedStrings;
import unnamed.DetectParams;

public class HCFaceRecognitionActivity extends HCBaseResultActivity {

    /**
     * Static and writing only to VerifyStateManager, so it still works after closeMicroApp has
     * finished the activity.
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
        return "face_recognition_language.json";
    }

    @Override
    public String getDetectType() {
        return "8";
    }

    @Override
    public void startDetect() {
        DetectParams.DetectParamsBuilder builder = new DetectParams.DetectParamsBuilder();
        // 构建请求参数信息
        buildRequest(builder);

        // 多语言翻译文本
        ConfigManager configManager = ConfigManager.getInstance();
        // Repeats the privacy setup from buildRequest with face-recognition agreement text. It
        // must come after buildRequest so this call replaces the generic text.
        HCConfigModel configModel = configManager.getConfig();
        String privacyPolicyUrl = configModel != null ? configModel.getUserPrivacyLinkUrl() : null;
        builder.setPrivacyInfo(new GarraDorPrivacyInfo(LocalizedStrings.getString("m_privacy_policy"),
                LocalizedStrings.getString("m_global_privacy_policy"),
                LocalizedStrings.getString("m_face_recognition_agree_certification"),
                privacyPolicyUrl));

        // The request is built only after every field is set, including the replaced privacy info.
        FaceRecognizeManager.getInstance().setRequest(builder.build());

        FaceRecognizeManager.getInstance().startFaceRecognize(HCFaceRecognitionActivity.this, isIdentifySuccess -> {
            onIdentifyResult(isIdentifySuccess);
        });
        // Verification is marked as started only after the launch, and the micro app is closed
        // last.
        VerifyStateManager.getInstance().startVerifying();
        closeMicroApp();
    }
}
