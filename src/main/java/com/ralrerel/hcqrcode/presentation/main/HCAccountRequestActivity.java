/*
 * Starts the accountRequest verification through VerifyResultStore. The base class has already
 * checked the launch metadata; here the request is built and passed in, verification is started,
 * the state is set to verifying and the micro-app closes.
 */
package com.ralrerel.hcqrcode.presentation.main;

import com.lormenia.portalapp.log.HCLog;

import unnamed.GarraDorRequest;
import unnamed.VerifyStateManager;
import unnamed.VerifyResultStore;

public class HCAccountRequestActivity extends HCBaseResultActivity {

    /**
     * Static, so the callback holds no reference to this activity, which closeMicroApp exits right
     * after starting. It logs the boolean and records it in VerifyStateManager.
     */
    public static void onIdentifyResult(boolean isIdentifySuccess) {
        HCLog.i(HCAccountRequestActivity.class.getSimpleName(), "onResultCallback isIdentifySuccess : " + isIdentifySuccess);

        VerifyStateManager.getInstance().setIdentifyResult(isIdentifySuccess);
    }

    @Override
    public String getBizType() {
        return "accountRequest";
    }

    @Override
    public String getLanguageFile() {
        // No language file is passed for this flow, so setLanguageFile receives null.
        return null;
    }

    @Override
    public String getDetectType() {
        return "3";
    }

    @Override
    public void startDetect() {
        GarraDorRequest.Builder builder = new GarraDorRequest.Builder();
        // 构建请求参数信息
        buildRequest(builder);
        // buildRequest reads ticket, arNumber and arName from extras, which initData has already
        // confirmed is non-empty.
        VerifyResultStore.getInstance().initConfig(builder.build());
        // 拉起活体服务
        VerifyResultStore.getInstance().startVerify(HCAccountRequestActivity.this,
                isIdentifySuccess -> onIdentifyResult(isIdentifySuccess));
        VerifyStateManager.getInstance().startVerifying();
        // 关闭微应用
        closeMicroApp();
    }
}
