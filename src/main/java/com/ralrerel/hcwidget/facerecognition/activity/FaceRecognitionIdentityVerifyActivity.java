/*
 * Runs the face-recognition upload and routes its result, built on HCIdentityVerifyActivity. It
 * names FaceRecognitionSuccessActivity and FaceRecognitionFailedActivity as the result screens.
 * The upload goes to the report path and carries the verified name and number from GarraDorConfig,
 * an optional phone number, Base64 device data and the image saved by GarraDorManager3. Four known
 * server error codes are turned into widget string resources. Leaving the flow reports false to
 * FaceRecognitionManager before the activity stack is closed.
 */
package com.ralrerel.hcwidget.facerecognition.activity;

import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCIdentityVerifyActivity;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.upload.HCUploadInfo;
import com.ralrerel.hcwidget.R;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.DeviceInfoManager;
import unnamed.FaceRecognitionManager;
import unnamed.Base64Utils;
import unnamed.LanguageManager2;
import unnamed.GarraDorConfig;
import unnamed.GarraDorManager3;
import unnamed.RequestParams;
import unnamed.ServerConfig;

public class FaceRecognitionIdentityVerifyActivity extends HCIdentityVerifyActivity {
    @Override
    public Class<? extends AbstractBaseActivity> getSuccessActivityClass() {
        return FaceRecognitionSuccessActivity.class;
    }

    @Override
    public Class<? extends AbstractBaseActivity> getFailedActivityClass() {
        return FaceRecognitionFailedActivity.class;
    }

    @Override
    public void exitActivity() {
        // The false result reaches FaceRecognitionManager before any activity is finished.
        FaceRecognitionManager.getInstance().onResult(false);
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public HCUploadInfo getUpLoadInfo() {
        HCLog.i("FaceRecognitionIdentityVerifyActivity", "getUpLoadInfo");
        HCUploadInfo hcUploadInfo = new HCUploadInfo();
        hcUploadInfo.setContext(this);
        hcUploadInfo.setUrlPattern("/v1/face-recognition/report");
        // The base URL comes from ServerConfig and is combined with the path pattern above; the
        // service name is left empty.
        hcUploadInfo.setBaseUrl(ServerConfig.getInstance().getBaseUrl());
        hcUploadInfo.setService("");
        hcUploadInfo.setSpecificationInterface(true);
        RequestParams jsonObject = new RequestParams();
        jsonObject.addStringProperty("fr_name", GarraDorConfig.getInstance().getVerifiedName());
        jsonObject.addStringProperty("fr_id_number", GarraDorConfig.getInstance().getVerifiedNumber());
        // "ticket" carries the phone number from GarraDorConfig and is sent only when one is
        // set.
        if (GarraDorConfig.getInstance().getPhoneNumber() != null) {
            jsonObject.addStringProperty("ticket", GarraDorConfig.getInstance().getPhoneNumber());
        }
        // hw_meta is the compressed payload from DeviceInfoManager, encoded to text with
        // Base64Utils.encodeBytesNoWrap.
        jsonObject.addStringProperty("hw_meta", Base64Utils.encodeBytesNoWrap(DeviceInfoManager.getInstance().buildCompressedPayload()));
        // Exactly one file is uploaded: the image path saved by GarraDorManager3.
        hcUploadInfo.setFilePaths(new String[]{GarraDorManager3.getInstance().getSavedImagePath()});
        hcUploadInfo.setData(jsonObject);
        return hcUploadInfo;
    }

    @Override
    public String getErrorDisplayMessage(String errorCode, String errorMessage) {
        // Each code is compared by calling equals on the literal, so a null errorCode falls
        // through to the default. For example, "CBC.90700676" gives
        // widget_face_recognition_face_info_time_out, and any code not listed gives the
        // t_global_server_error default. errorMessage is not used.
        if ("CBC.90700421".equals(errorCode)) {
            return getString(R.string.widget_face_recognition_face_info_match_fail);
        }
        if ("CBC.90700676".equals(errorCode)) {
            return getString(R.string.widget_face_recognition_face_info_time_out);
        }
        if ("CBC.90700677".equals(errorCode)) {
            return getString(R.string.widget_face_recognition_operator_fail);
        }
        if ("CBC.90700678".equals(errorCode)) {
            return getString(R.string.widget_face_recognition_operator_risk);
        }
        return LanguageManager2.getInstance().getDefault("t_global_server_error");
    }

    @Override
    public boolean shouldSaveFailedInfo() {
        // This flow always answers false, so the base class is told not to save failure info.
        return false;
    }
}
