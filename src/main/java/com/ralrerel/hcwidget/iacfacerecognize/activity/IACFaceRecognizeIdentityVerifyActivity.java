/*
 * Runs the IAC face check on HCIdentityVerifyActivity. It posts the saved face image to the login
 * risk path along with a random index and, if set, the phone number from GarraDorConfig. Results
 * route to IACFaceRecognizeVerifySuccessActivity or IACFaceRecognizeVerifyFailedActivity. Three
 * known error codes map to LanguageManager2 default texts. Exiting reports false to
 * IacFaceRecognizeManager, then finishes the activity stack and applies the close animation.
 */
package com.ralrerel.hcwidget.iacfacerecognize.activity;

import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCIdentityVerifyActivity;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.upload.HCUploadInfo;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.IacFaceRecognizeManager;
import unnamed.LanguageManager2;
import unnamed.GarraDorConfig;
import unnamed.GarraDorManager3;
import unnamed.RandomProvider;
import unnamed.RequestParams;
import unnamed.ServerConfig;

public class IACFaceRecognizeIdentityVerifyActivity extends HCIdentityVerifyActivity {
    @Override
    public Class<? extends AbstractBaseActivity> getSuccessActivityClass() {
        return IACFaceRecognizeVerifySuccessActivity.class;
    }

    @Override
    public Class<? extends AbstractBaseActivity> getFailedActivityClass() {
        return IACFaceRecognizeVerifyFailedActivity.class;
    }

    @Override
    public void exitActivity() {
        IacFaceRecognizeManager.getInstance().onResult(false);
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public HCUploadInfo getUpLoadInfo() {
        HCLog.i("IACFaceRecognizeIdentityVerifyActivity", "getUpLoadInfo");
        HCUploadInfo hcUploadInfo = new HCUploadInfo();
        hcUploadInfo.setContext(this);
        hcUploadInfo.setUrlPattern("/v1/auth/login/risk");
        hcUploadInfo.setService("");
        hcUploadInfo.setSpecificationInterface(true);
        hcUploadInfo.setBaseUrl(ServerConfig.getInstance().getBaseUrl());
        RequestParams jsonObject = new RequestParams();
        // nextInt(20) returns 0 to 19 inclusive, sent as a decimal string; a draw of 7 becomes
        // "7".
        jsonObject.addStringProperty("index", String.valueOf(RandomProvider.getSecureRandom().nextInt(20)));
        // ticket carries the phone number from GarraDorConfig and is added only when one is set.
        if (GarraDorConfig.getInstance().getPhoneNumber() != null) {
            jsonObject.addStringProperty("ticket", GarraDorConfig.getInstance().getPhoneNumber());
        }

        // Exactly one file is uploaded: the image path saved by GarraDorManager3.
        hcUploadInfo.setFilePaths(new String[]{GarraDorManager3.getInstance().getSavedImagePath()});
        hcUploadInfo.setData(jsonObject);
        return hcUploadInfo;
    }

    @Override
    public String getErrorDisplayMessage(String errorCode, String errorMessage) {
        // Codes are compared by calling equals on the literal, so a null or unlisted code gets the
        // t_global_server_error default. For example, "CBC.90700268" gives
        // m_iac_face_recognize_ticket_invalid. errorMessage is not used.
        if ("CBC.90700267".equals(errorCode)) {
            return LanguageManager2.getInstance().getDefault("m_iac_face_recognize_verify_fail");
        }
        if ("CBC.90700268".equals(errorCode)) {
            return LanguageManager2.getInstance().getDefault("m_iac_face_recognize_ticket_invalid");
        }
        if ("CBC.90700269".equals(errorCode)) {
            return LanguageManager2.getInstance().getDefault("m_iac_face_recognize_network_error");
        }
        return LanguageManager2.getInstance().getDefault("t_global_server_error");
    }

    @Override
    public boolean shouldSaveFailedInfo() {
        return false;
    }
}
