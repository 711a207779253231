/*
 * Runs the indivtoindiv flow. The shared request is built and handed to IndivToIndivVerifyManager,
 * verification starts, the state is set to verifying and the micro-app exits.
 */
package com.ralrerel.hcqrcode.presentation.main;

import com.lormenia.portalapp.log.HCLog;

import unnamed.VerifyStateManager;
import unnamed.IndivToIndivVerifyManager;
import unnamed.GarraDorRequest;

public class HCIndivtoindivActivity extends HCBaseResultActivity {

    /**
     * Logs the outcome and records it in VerifyStateManager. It is static, so the callback holds
     * no reference to the closed activity.
     */
    private static void onIdentifyResult(boolean isIdentifySuccess) {
        HCLog.i(HCIndivtoindivActivity.class.getSimpleName(), "onResultCallback isIdentifySuccess : " + isIdentifySuccess);

        VerifyStateManager.getInstance().setIdentifyResult(isIdentifySuccess);
    }

    @Override
    public String getBizType() {
        return "indivtoindiv";
    }

    @Override
    public String getLanguageFile() {
        return "indivtoindiv_language.json";
    }

    @Override
    public String getDetectType() {
        return "4";
    }

    @Override
    public void startDetect() {
        GarraDorRequest.Builder builder = new GarraDorRequest.Builder();
        // 构建请求参数信息
        buildRequest(builder);
        IndivToIndivVerifyManager.getInstance().initConfig(builder.build());
        IndivToIndivVerifyManager.getInstance().startVerify(HCIndivtoindivActivity.this, isIdentifySuccess -> {
            onIdentifyResult(isIdentifySuccess);
        });
        VerifyStateManager.getInstance().startVerifying();
        // Closes right after starting; the outcome arrives only through onIdentifyResult.
        closeMicroApp();
    }
}
