/*
 * Runs the iacFaceRecognize flow through IacFaceRecognizeManager. After the shared request is
 * built and passed to the manager, a type is read from extras with "individual" as the fallback.
 * An empty type reports 900001 and stops; otherwise recognition starts, the state becomes
 * verifying and the micro-app exits.
 */
package com.ralrerel.hcqrcode.presentation.main;

import com.lormenia.portalapp.log.HCLog;

import unnamed.VerifyStateManager;
import unnamed.StringUtils;
import unnamed.MapUtils;
import unnamed.IacFaceRecognizeManager;
import unnamed.GarraDorRequest;

public class HCIacFaceRecognizeActivity extends HCBaseResultActivity {

    private static void onIdentifyResult(boolean isIdentifySuccess) {
        HCLog.i(HCIacFaceRecognizeActivity.class.getSimpleName(), "onResultCallback isIdentifySuccess : " + isIdentifySuccess);

        VerifyStateManager.getInstance().setIdentifyResult(isIdentifySuccess);
    }

    @Override
    public String getBizType() {
        return "iacFaceRecognize";
    }

    @Override
    public String getLanguageFile() {
        return "iac_face_recognize_language.json";
    }

    @Override
    public String getDetectType() {
        return "9";
    }

    @Override
    public String getVerifiedName() {
        // This flow takes the verified name from the name extra instead of arName.
        return extras.get("name");
    }

    @Override
    public void startDetect() {
        GarraDorRequest.Builder builder = new GarraDorRequest.Builder();
        // 构建请求参数信息
        buildRequest(builder);
        // The manager is configured before the type check, so it holds this request even when the
        // flow stops there.
        IacFaceRecognizeManager.getInstance().initConfig(builder.build());

        String type = MapUtils.getOrDefaultValue(extras, "type", "individual");
        if (StringUtils.isEmpty(type)) {
            HCLog.i(HCIacFaceRecognizeActivity.class.getSimpleName(), "startIACFaceRecognize type is empty");
            VerifyStateManager.getInstance().reportError(900001);
            // This path returns without calling startVerifying or closeMicroApp, so the micro-app
            // stays open after the error.
            return;
        }

        IacFaceRecognizeManager.getInstance().startRecognize(HCIacFaceRecognizeActivity.this,
                isIdentifySuccess -> {
                    onIdentifyResult(isIdentifySuccess);
                });

        VerifyStateManager.getInstance().startVerifying();
        closeMicroApp();
    }
}
