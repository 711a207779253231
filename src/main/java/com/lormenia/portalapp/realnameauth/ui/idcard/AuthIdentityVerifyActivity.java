/*
 * Runs the app's identity verification step on top of the shared verify page. It builds the upload
 * request for the live-identify endpoint and routes success and failure. On success it syncs the
 * auth cookie through the app config when one exists, then calls navigateToSuccess, which pushes a
 * success verify info to the service config before the base navigation. On failure it first
 * re-queries the user's verify status. A server-side success is then treated as success; otherwise
 * the failure is reported and stored before the base failure handling runs.
 * AuthVerifySuccessActivity and AuthVerifyFailedActivity are the result pages.
 */
package com.lormenia.portalapp.realnameauth.ui.idcard;

import android.content.Intent;

import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCIdentityVerifyActivity;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.network.service.upload.HCUploadInfo;
import com.lormenia.portalapp.nps.model.NpsDataModel;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.realnameauth.core.model.UserVerifyInfo;

import java.lang.reflect.Type;
import java.util.Arrays;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.AppState;
import unnamed.AuthInitVerifiedLogic;
import unnamed.DeviceInfoManager;
import unnamed.EventReporter;
import unnamed.GsonUtils;
import unnamed.Base64Utils;
import com.google.gson.JsonObject;
import unnamed.LanguageManager4;
import unnamed.GarraDorConfig;
import unnamed.GarraDorManager3;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.SensitiveInfoFilter;
import com.google.gson.reflect.TypeToken;
import unnamed.UploadInfoFactory;
import unnamed.UserSession;

/**
 * AuthIdentityVerifyActivity
 *
 */
public class AuthIdentityVerifyActivity extends HCIdentityVerifyActivity {
    @Override
    public String getTAG() {
        return "AuthIdentityVerifyActivity";
    }

    @Override
    public void onVerifySucceeded() {
        Logger.debug(getTAG(), "handleVerifySuccess!!!");
        EventReporter.getInstance().report("", "RealnameIndividualAuthentication_authentication", "click", GarraDorConfig.getInstance().getSessionToken(), "success");

        // With no app config there is nothing to sync the cookie with, so the page goes straight
        // to success.
        if (AppState.getAppConfig() == null) {
            Logger.debug(getTAG(), "syncAuthCookie webViewAuthWrapper is null!");
            navigateToSuccess();
            return;
        }

        Logger.debug(getTAG(), "syncAuthCookie");
        // The sync callback is routed through postAuthCookieSyncResult, which reposts to the UI
        // thread before any navigation happens.
        AppState.getAppConfig().syncAuthCookie(true, this::postAuthCookieSyncResult);

    }

    @Override
    public HCUploadInfo getUpLoadInfo() {
        Logger.debug(getTAG(), "getUpLoadInfo");
        SensitiveInfoFilter.filter(this, Arrays.asList("SystemProperties", "WifiInfo",
                "DeviceModel", "IpAddress", "AndroidId", "Mac", "SensorInfo"));

        // The upload info built here is then filled in with the endpoint pattern, a JSON data
        // body, the face image and the result file path.
        HCUploadInfo hcUploadInfo = UploadInfoFactory.buildUploadInfo(this);
        hcUploadInfo.setUrlPattern("/v1/realnameauth/live-identify");
        JsonObject data = new JsonObject();
        // The "ticket" property is added only when AppState holds a ticket; otherwise the body has
        // no ticket key.
        if (AppState.getTicket() != null) {
            data.addProperty("ticket", AppState.getTicket().getTicket());
        }
        // UserSession's getUserId and getNickname feed the "name" and "verified_number" fields.
        // HCIDCardInfoActivity.onIdCardMaxPassed fills those same setters with the entered user
        // name and ID card number.
        data.addProperty("name", UserSession.getInstance().getUserId());
        data.addProperty("verified_number", UserSession.getInstance().getNickname());
        // The compressed device payload is sent as Base64 without line wrapping, so the value
        // stays on one line inside the JSON.
        data.addProperty("hw_meta", Base64Utils.encodeBytesNoWrap(DeviceInfoManager.getInstance().buildCompressedPayload()));
        hcUploadInfo.setImageData(GarraDorManager3.getInstance().getFaceImage());
        hcUploadInfo.setData(data);
        hcUploadInfo.setFilePaths(new String[]{GarraDorManager3.getInstance().getResultPath()});
        return hcUploadInfo;
    }

    private void postAuthCookieSyncResult(boolean isSuccess) {
        runOnUiThread(() -> onAuthCookieSynced(isSuccess));
    }

    /**
     * Navigation to success happens whether or not the cookie sync succeeded; isSuccess is only
     * logged.
     */
    private void onAuthCookieSynced(boolean isSuccess) {
        Logger.debug(getTAG(), "requestAuthCookieWithPageURL result !!! isSuccess = " + isSuccess);
        navigateToSuccess();
    }

    @Override
    public void onVerifyFailed(String errCode, String errorType, String eventLabel) {
        Logger.debug(getTAG(), "identityVerifyFailed !!!");
        // Base failure handling is deferred until the user's verify info comes back from
        // requestUserVerifyInfo.
        AuthInitVerifiedLogic.requestUserVerifyInfo(this, userVerifyInfo -> handleVerifyFailureInfo(errCode, eventLabel, errorType, userVerifyInfo));
    }

    private void handleVerifyFailureInfo(String errCode, String eventLabel, String errorType, UserVerifyInfo userVerifyInfo) {
        // If the server already reports USER_VERIFIED_SUCCESS despite the local failure, the base
        // success handler runs instead of the failure path.
        if (HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue().equals(userVerifyInfo.getUserVerifyStatus())) {
            AuthIdentityVerifyActivity.super.onIdentityVerifySuccess();
        } else {
            // 埋点
            EventReporter.getInstance().report("", "RealnameIndividualAuthentication_authentication", "click", GarraDorConfig.getInstance().getSessionToken(), "failure_" + errCode + "_" + eventLabel);
            // The server's status is stored and pushed to the service config before the base
            // failure handling runs with the original error code, type and label.
            updateVerifyInfo(userVerifyInfo.getUserVerifyStatus());
            AuthIdentityVerifyActivity.super.onVerifyFailed(errCode, errorType, eventLabel);
        }
    }

    @Override
    public void navigateToSuccess() {
        Logger.debug(getTAG(), "toVerifySuccessActivity!!!");
        // Success info is pushed before super.navigateToSuccess, so the service config learns the
        // result before the page changes.
        updateVerifyInfo(HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue());
        super.navigateToSuccess();
    }

    public final void updateVerifyInfo(String verifyStatus) {
        // The status is passed to AppState.setMobile before the null check, so it is stored even
        // when there is no service config to notify.
        AppState.setMobile(verifyStatus);
        if (AppState.getServiceConfig() == null) {
            return;
        }
        // 根据认证状态构建UserVerifyInfo对象
        UserVerifyInfo userVerifyInfo = new UserVerifyInfo();
        userVerifyInfo.setUserVerifyStatus(verifyStatus);
        String errCode;
        String errMsg;
        String authResult;
        // 如果验证状态是成功的，设置错误码为"AUTH.0000"，消息为"t_auth_success"
        if (HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue().equals(verifyStatus)) {
            errCode = "AUTH.0000";
            errMsg = LanguageManager4.getInstance().getText("t_auth_success");
            authResult = "success";
        } else {
            // 如果验证状态是失败的，设置错误码为"AUTH.0001"，消息为"t_auth_id_card_failed"
            errCode = "AUTH.0001";
            errMsg = LanguageManager4.getInstance().getText("t_auth_id_card_failed");
            authResult = "fail";
        }
        userVerifyInfo.setErrorCode(errCode);
        userVerifyInfo.setErrorMsg(errMsg);
        userVerifyInfo.setAuthResult(authResult);
        // 通知更新SDK用户认证信息
        AppState.getServiceConfig().onVerifyResult(userVerifyInfo);
    }

    @Override
    public void saveSuccessData(String respData) {
        // The TypeToken keeps the generic HCResponseModel<NpsDataModel> type, so Gson can build
        // the nested data model.
        Type type = new TypeToken<HCResponseModel<NpsDataModel>>() {}.getType();
        HCResponseModel<NpsDataModel> t = null;
        try {
            // A parse exception is logged and swallowed. t then stays null and nothing is saved.
            t = GsonUtils.fromJsonType(respData, type);
        } catch (Exception e) {
            Logger.error(getTAG(), "initServerData HCResponseModel fromJson exception");
        }
        if (t != null) {
            // If the response parses but its data is null, null is stored.
            // AuthVerifySuccessActivity.showNps then skips the survey.
            NpsDataModel mNPSDataModel = t.getData();
            //保存npsDataModel
            UserSession.getInstance().setNpsDataModel(mNPSDataModel);
        }
    }

    @Override
    public void exitActivity() {
        // 退出流程
        Logger.debug(getTAG(), "onQuitButtonClick call");
        // Exit returns to the home activity. CLEAR_TOP and SINGLE_TOP reuse an existing instance
        // and clear the pages above it, and this page then finishes.
        Intent i = new Intent(this, ActivityStackManager.getInstance().getHomeActivityClass());
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
        ActivityTransitions.applyCloseAnimation(AuthIdentityVerifyActivity.this);
        finish();
    }

    @Override
    public Class<? extends AbstractBaseActivity> getSuccessActivityClass() {
        return AuthVerifySuccessActivity.class;
    }

    @Override
    public Class<? extends AbstractBaseActivity> getFailedActivityClass() {
        return AuthVerifyFailedActivity.class;
    }
}
