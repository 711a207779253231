/*
 * Adapts the shared identity verification screen to the appeal flow by overriding its settings:
 * log tag, error text, upload request, exit behaviour and the two result screens. The upload
 * request posts the saved face image and the result file to the account-request report path. A
 * ticket is added only when GarraDorConfig has one.
 */
package com.lormenia.portalapp.appeal.ui;

import com.google.gson.JsonObject;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCIdentityVerifyActivity;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.upload.HCUploadInfo;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.LanguageManager2;
import unnamed.GarraDorConfig;
import unnamed.GarraDorManager3;
import unnamed.ServerConfig;
import unnamed.VerifyResultStore;

public class AppealIdentityVerifyActivity extends HCIdentityVerifyActivity {

    @Override
    public String getTAG() {
        return "AppealIdentityVerifyActivity";
    }

    @Override
    public String getErrorDisplayMessage(String errorCode, String errorType) {
        // Ignores both the code and the type, so every failure shows the same translated message.
        return LanguageManager2.getInstance().translate("m_account_request_fail_info");
    }

    @Override
    public boolean shouldSaveFailedInfo() {
        return false;
    }

    @Override
    public void exitActivity() {
        // Records a failed verification first, then finishes every activity in the stack and plays
        // the close animation on this one.
        VerifyResultStore.getInstance().setVerifyPassed(false);
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public HCUploadInfo getUpLoadInfo() {
        HCLog.i(getTAG(), "getUpLoadInfo");
        // Each call builds a fresh request: the configured base URL, an empty service name and the
        // /v1/account-request/report pattern.
        HCUploadInfo upLoadInfo = new HCUploadInfo();
        upLoadInfo.setBaseUrl(ServerConfig.getInstance().getBaseUrl());
        upLoadInfo.setService("");
        upLoadInfo.setContext(this);
        upLoadInfo.setSpecificationInterface(true);
        upLoadInfo.setUrlPattern("/v1/account-request/report");
        // Attach the appeal ticket when one is present
        if (GarraDorConfig.getInstance().hasPhoneNumber()) {
            JsonObject jsonObject = new JsonObject();
            // The ticket value is whatever GarraDorConfig holds as its phone number; without one,
            // no data object is set at all.
            jsonObject.addProperty("ticket", GarraDorConfig.getInstance().getPhoneNumber());
            upLoadInfo.setData(jsonObject);
        }
        // The saved face image first, then the detection result file.
        upLoadInfo.setFilePaths(
            new String[] {
                GarraDorManager3.getInstance().getSavedImagePath(),
                GarraDorManager3.getInstance().getResultPath()
            });
        return upLoadInfo;
    }

    @Override
    public Class<? extends AbstractBaseActivity> getFailedActivityClass() {
        return AppealVerifyFailedActivity.class;
    }

    @Override
    public Class<? extends AbstractBaseActivity> getSuccessActivityClass() {
        return AppealVerifySuccessActivity.class;
    }
}
