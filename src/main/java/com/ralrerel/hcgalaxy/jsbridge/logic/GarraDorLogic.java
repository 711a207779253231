/*
 * Runs a face detection flow for the bridge and reports its result through a
 * GHJSBridgeResponseCallback. The public startGarraDor stores the callback and the request, reads
 * appId and the order and supervisor ids, and fetches the server's failure counts. Whatever that
 * fetch returns, it then launches the detection SDK. On success, handleGarraDorSuccess either
 * returns the picture at once or, when needVideo is set, uploads the recorded video first. On
 * failure, isContinueUpload adds to a per-order local failure count. Once server and local
 * failures pass the limit, it hands the picture and video to BellerGarraDorCheckActivity instead
 * of reporting an error.
 */
package com.ralrerel.hcgalaxy.jsbridge.logic;

import android.app.Activity;
import android.content.Intent;

import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.network.service.upload.HCUploadInfo;
import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.model.FaceVerificationCountInfo;
import com.ralrerel.hcgalaxy.jsbridge.view.BellerGarraDorCheckActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResponseCallback;
import unnamed.ActivityTransitions;
import unnamed.MapUtils;
import unnamed.RequestParams;
import unnamed.NumberUtils;
import unnamed.ListenerHelper;
import unnamed.UploadCallback;
import unnamed.GarraDorCallback;
import unnamed.Base64Utils;
import unnamed.UploadManager;
import unnamed.GarraDorWrapper;
import unnamed.StringUtils;
import unnamed.FileUtils;
import unnamed.Sha256Hasher;
import unnamed.RestRequestManager;

/**
 * All state is static, so only one detection flow runs at a time. A new startGarraDor replaces
 * the callback, param, order id and count info of any earlier flow.
 */
public class GarraDorLogic {
    private static final String TAG = "GarraDorLogic";

    private static final String ORDER_ID = "order_id";

    private static final String SUPERVISOR_ID = "supervisor_id";

    private static final String APP_ID_PREFIX = "garraDorSDK";

    private static final String APP_ID = "app_id";

    private static final String FILE_HASH = "file_hash";

    private static final String EXTEND_DATA = "extend_data";

    private static final String VERIFICATION_FAILURE_INCREMENT = "verification_failure_increment";

    /**
     * Set at the start of each flow and read by the onApply helpers. While it is null, results are
     * only logged.
     */
    private static GHJSBridgeResponseCallback callback;

    /**
     * Holds the whole request object. handleGarraDorSuccess reads its data.needVideo, and
     * uploadVideo reads its appId and params.
     */
    private static JSONObject param;

    /**
     * Counts failures on this device per order id. startGarraDor never clears it, so counts carry
     * over between flows for the same order until an upload for that order finishes.
     */
    private static final Map<String, Integer> localFailureMap = new HashMap<>();

    /**
     * Stays empty when params is missing or is not valid JSON, so all such flows share the empty
     * key in localFailureMap.
     */
    private static String currentOrderId = "";

    private static FaceVerificationCountInfo verificationCountInfo;

    /**
     * A null response keeps the current value. Since startGarraDor resets it to null first, a
     * missing response leaves it null.
     */
    private static void dealVerificationCountInfo(HCResponseModel<FaceVerificationCountInfo> verificationCountInfoHCResponseModel) {
        if (verificationCountInfoHCResponseModel == null) {
            return;
        }
        // If getData returns null, isContinueUpload later returns false.
        verificationCountInfo = verificationCountInfoHCResponseModel.getData();
    }

    /**
     * Posts order_id and supervisor_id to the face-verification-count service, and the reply
     * arrives through callback typed as FaceVerificationCountInfo.
     */
    private static void getVerificationCount(Activity activity, String orderId, String supervisorId,
                                      ResponseCallback<FaceVerificationCountInfo> callback) {
        HCRemoteContext context = new HCRemoteContext();
        context.setContext(activity);
        context.setService("/v2/rest/cbc/cbcappserver/v1/verification/beller/face-verification-count/get");
        context.setServiceName("");
        RequestParams params = new RequestParams();
        params.addStringProperty(ORDER_ID, orderId);
        params.addStringProperty(SUPERVISOR_ID, supervisorId);
        context.setParams(params);
        context.setSpecificationInterface(true);
        RestRequestManager.getInstance().request(context, callback);
    }

    /**
     * A missing request or missing data object fails and deletes the video. needVideo false
     * returns the picture and deletes the video. needVideo true with an empty path returns the
     * picture. Otherwise the picture is held back until the video upload ends.
     */
    public static void handleGarraDorSuccess(byte[] picByte, String videoPath) {
        HCLog.i(TAG, "handleGarraDorSuccess");
        if (param == null) {
            HCLog.i(TAG, "handleGarraDorSuccess | param is empty!");
            onApplyFail();
            FileUtils.deleteFileByPath(videoPath);
            return;
        }
        JSONObject data = param.optJSONObject("data");
        if (data == null) {
            HCLog.i(TAG, "handleGarraDorSuccess | data is empty!");
            onApplyFail();
            FileUtils.deleteFileByPath(videoPath);
            return;
        }
        // optBoolean gives false when needVideo is absent or not a boolean, so the video step only
        // runs when the page asks for it.
        boolean needVideo = data.optBoolean("needVideo");
        HCLog.i(TAG, "handleGarraDorSuccess | needVideo = " + needVideo);
        if (!needVideo) {
            onApplySuccess(picByte);
            FileUtils.deleteFileByPath(videoPath);
            return;
        }

        if (StringUtils.isEmpty(videoPath)) {
            HCLog.i(TAG, "handleGarraDorSuccess | videoPath is empty!");
            onApplySuccess(picByte);
            return;
        }

        // The callback is told of a change with an empty payload before the upload. applySuccess
        // comes later, from whichever upload callback ends it.
        onApplyDataChange();
        uploadVideo(videoPath, data, picByte);
    }

    /**
     * Returns true only after all guards pass and the combined count exceeds the limit. With max 3
     * and a server count of 2, the first local failure gives 2+1=3, which is not over, so false;
     * the second gives 2+2=4, so true. The local count is stored even when the answer is false,
     * but not when a guard returns early.
     */
    private static boolean isContinueUpload(byte[] picByte, String videoPath) {
        String logPrefix = "isContinueUpload ";
        if (picByte == null || picByte.length == 0) {
            HCLog.i(TAG, logPrefix + "picByte is invalid");
            return false;
        }

        if (StringUtils.isEmpty(videoPath) ||
                FileUtils.getFileLength(new File(videoPath)) <= 0) {
            HCLog.i(TAG, logPrefix + "videoPath is invalid");
            return false;
        }

        if (verificationCountInfo == null) {
            HCLog.i(TAG, logPrefix + "verificationCountInfo is null");
            return false;
        }

        int maxFailureCount = NumberUtils.getIntOrDefault(verificationCountInfo.getMaxFailureCount(), 0);
        // A limit of 0 or less, including the fallback 0, turns the handoff off.
        if (maxFailureCount <= 0) {
            HCLog.i(TAG, logPrefix + "maxFailureCount is invalid");
            return false;
        }

        int currentFailureCount = NumberUtils.getIntOrDefault(verificationCountInfo.getCurrentFailureCount(), 0);
        // The increment is keyed by currentOrderId as set by the latest startGarraDor.
        int localFailureCount = MapUtils.getOrDefaultValue(localFailureMap, currentOrderId, 0) + 1;
        localFailureMap.put(currentOrderId, localFailureCount);

        return currentFailureCount + localFailureCount > maxFailureCount;
    }

    /**
     * Each onApply helper logs and does nothing when no callback is stored.
     */
    private static void onApplyDataChange() {
        if (callback == null) {
            HCLog.e(TAG, "onApplyDataChange callback is null");
            return;
        }
        callback.applyDataChange("");
    }

    private static void onApplyFail() {
        if (callback == null) {
            HCLog.e(TAG, "onApplyFail callback is null");
            return;
        }
        callback.applyFail();
    }

    private static void onApplyFail(int errorCode) {
        if (callback == null) {
            HCLog.e(TAG, "onApplyFail callback is null");
            return;
        }
        callback.applyFail(errorCode);
    }

    private static void onApplySuccess(byte[] picByte) {
        if (callback == null) {
            HCLog.e(TAG, "onApplySuccess callback is null");
            return;
        }
        Map<String, Object> imageDataMap = new HashMap<>();
        try {
            // The picture is sent as a JPEG data URL under imageData. If encoding throws, the page
            // gets applyFail instead of a success.
            String imageData = "data:image/jpeg;base64," + Base64Utils.encodeBytesToUtf8(picByte);
            imageDataMap.put("imageData", imageData);
        } catch (Exception e) {
            onApplyFail();
            return;
        }
        callback.applySuccess(imageDataMap);
    }

    /**
     * The raw picture bytes and the video path travel as intent extras, and the video file is not
     * deleted here.
     */
    private static void startBellerCheck(Activity activity, byte[] picByte, String videoPath) {
        Intent intent = new Intent(activity, BellerGarraDorCheckActivity.class);
        intent.putExtra("picture_bytes", picByte);
        intent.putExtra("video_path", videoPath);
        activity.startActivity(intent);
        ActivityTransitions.applyOpenAnimation(activity);
    }

    /**
     * success and failed route back into this class. showLoading and hideLoading register and
     * unregister this callback with ListenerHelper.
     */
    private static void startGarraDor(Activity activity, String appId) {
        GarraDorWrapper
                .getInstance()
                .setup(activity, appId, null, new GarraDorCallback() {
                    @Override
                    public void success(byte[] t, String videoPath) {
                        handleGarraDorSuccess(t, videoPath);
                    }

                    @Override
                    public void failed(byte[] picByte, String videoPath, HCDetectFailedEnum failedEnum, HCErrorInfo errorInfo) {
                        // When the limit is passed, the picture and video go to
                        // BellerGarraDorCheckActivity and the video file is kept. Otherwise the
                        // video is deleted and the failure is reported.
                        if (isContinueUpload(picByte, videoPath)) {
                            HCLog.i(TAG, "startGarraDor failed isContinueUpload");
                            startBellerCheck(activity, picByte, videoPath);
                            return;
                        }
                        FileUtils.deleteFileByPath(videoPath);
                        // The enum supplies the default code. For DETECT_QUIETLY_ERROR the code
                        // carried in errorInfo takes over, falling back to the enum's code.
                        int errorCode = failedEnum.getErrorCode();
                        if (HCDetectFailedEnum.DETECT_QUIETLY_ERROR.equals(failedEnum)) {
                            errorCode = NumberUtils.getIntOrDefault(errorInfo.getErrCode(), errorCode);
                        }
                        onApplyFail(errorCode);
                    }

                    @Override
                    public void hideLoading() {
                        ListenerHelper.unregister(this);
                    }

                    @Override
                    public void showLoading() {
                        ListenerHelper.register(this);
                    }
                });
    }

    public static void startGarraDor(Activity activity, JSONObject data, GHJSBridgeResponseCallback successCallBack) {
        // The callback and request are stored before the null checks so that onApplyFail reaches
        // this flow's callback rather than an earlier one.
        callback = successCallBack;
        param = data;
        if (data == null) {
            HCLog.i(TAG, "startGarraDor param is null");
            onApplyFail();
            return;
        }

        JSONObject dataSub = data.optJSONObject("data");
        if (dataSub == null) {
            HCLog.i(TAG, "startGarraDor data is null");
            onApplyFail();
            return;
        }

        // With no count info, isContinueUpload returns false, so every detection failure is
        // reported directly to the page.
        verificationCountInfo = null;
        String appId = dataSub.optString("appId");
        String params = dataSub.optString("params");
        String supervisorId = "";
        currentOrderId = "";
        // params is JSON held in a string. {"order_id":"A1","supervisor_id":"S9"} sets
        // currentOrderId to A1, and a parse error leaves both ids empty.
        if (!StringUtils.isEmpty(params)) {
            try {
                JSONObject paramsJson = new JSONObject(params);
                currentOrderId = paramsJson.optString(ORDER_ID);
                supervisorId = paramsJson.optString(SUPERVISOR_ID);
            } catch (JSONException exception) {
                HCLog.w(TAG, " get params exception");
            }
        }

        // onSuccess, onFail and onError each launch detection. The count fetch therefore only
        // affects how failures are handled, not whether detection runs.
        getVerificationCount(activity, currentOrderId, supervisorId, new ResponseCallback<FaceVerificationCountInfo>() {
            @Override
            public void onSuccess(HCResponseModel<FaceVerificationCountInfo> verificationCountInfoHCResponseModel) {
                HCLog.i(TAG, "getVerificationCount success");
                dealVerificationCountInfo(verificationCountInfoHCResponseModel);
                startGarraDor(activity, appId);
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                HCLog.i(TAG, "getVerificationCount onFail");
                startGarraDor(activity, appId);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                HCLog.i(TAG, "getVerificationCount onError");
                startGarraDor(activity, appId);
            }
        });
    }


    /**
     * The upload carries app_id as garraDorSDK plus appId, the SHA-256 of the video, the raw
     * params string as extend_data, and this order's local failure count as a string, 0 when there
     * is none.
     */
    private static void uploadVideo(String videoPath, JSONObject data, byte[] picByte) {
        HCUploadInfo info = new HCUploadInfo();
        info.setUrlPattern("/v2/rest/cbc/cbcappserver/v1/verification/detection-information/upload");
        info.setService("");
        String appId = data.optString("appId");
        String extendData = data.optString("params");
        int failureIncrement = MapUtils.getOrDefaultValue(localFailureMap, currentOrderId, 0);

        JSONObject uploadData = new JSONObject();
        try {
            uploadData.put(APP_ID, APP_ID_PREFIX + appId);
            uploadData.put(FILE_HASH, Sha256Hasher.computeFileSha256(videoPath));
            uploadData.put(EXTEND_DATA, extendData);
            uploadData.put(VERIFICATION_FAILURE_INCREMENT, String.valueOf(failureIncrement));
        } catch (JSONException e) {
            // A JSONException is only logged, and the upload still goes ahead with whatever fields
            // were already put.
            HCLog.w(TAG, "upload video exception");
        }

        info.setData(uploadData);
        info.setSpecificationInterface(true);
        info.setFilePaths(new String[] {videoPath});
        // errorCallback, failureCallback and successCallback all clear this order's local count,
        // delete the video and report the picture as a success. The upload result therefore never
        // changes what the page receives.
        UploadManager.getInstance().upload(info, new UploadCallback() {
            @Override
            public void onProgress(int progress) {
                HCLog.d(TAG, "onProgress | progress = " + progress);
            }

            private void uploadFailed() {
                localFailureMap.remove(currentOrderId);
                FileUtils.deleteFileByPath(videoPath);
                onApplySuccess(picByte);
            }

            @Override
            public void uploadStart() {
                HCLog.d(TAG, "uploadStart");
            }

            @Override
            public void errorCallback(String errorCode, String errorMsg) {
                HCLog.w(TAG, "uploadError");
                uploadFailed();
            }

            @Override
            public void successCallback(String successMsg) {
                HCLog.d(TAG, "uploadSuccess");

                localFailureMap.remove(currentOrderId);
                FileUtils.deleteFileByPath(videoPath);
                onApplySuccess(picByte);
            }

            @Override
            public void failureCallback(String failureCode, String failureMsg, String fullURL) {
                HCLog.w(TAG, "uploadFailed");
                uploadFailed();
            }
        });
    }
}
