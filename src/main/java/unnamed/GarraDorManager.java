/*
 * Runs a face liveness check in a fixed chain of asynchronous steps: fetch a biz token, run the
 * MegLive SDK detection, send the result to startLiveNess, then call detectQuietly. Each step
 * starts the next one from its success callback. Every failure leads to the stored
 * GarraDorCallback, through handleFailedResult or, for detectQuietly, directly. The callback,
 * activity reference, appId and livenessFilePath fields are shared by all steps and are replaced
 * by each startNativeDetect call.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.app.Activity;

import com.lormenia.portalapp.garrador.core.model.BizTokenData;
import com.lormenia.portalapp.garrador.core.model.DetectQuietlyReqModel;
import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;
import com.lormenia.portalapp.garrador.core.model.ImageData;
import com.lormenia.portalapp.garrador.core.model.LiveNessResponseModel;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.megvii.lv5.sdk.manager.MegGarraDorConfig;
import com.megvii.lv5.sdk.manager.MegGarraDorListener;
import com.megvii.lv5.sdk.manager.MegLiveManager;
import com.megvii.lv5.sdk.result.LivenessFile;
import com.megvii.lv5.sdk.result.LivenessFileResult;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GarraDorManager {

    /**
     * Every use checks for null first. It is read at callback time, so results go to whichever
     * callback was stored most recently.
     */
    public GarraDorCallback callback;

    /**
     * Weak, so this manager does not keep the activity alive. Later get() calls return null once
     * the activity is collected.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Only read when the detectQuietly request is built.
     */
    public String appId;

    /**
     * Set by the SDK's onLivenessFileCallback and read later by findVideoPath. It starts as "" and
     * is not reset between runs.
     */
    public String livenessFilePath = "";

    private static final String TAG = "HCGarraDor";

    // Maps MegLive SDK error codes to detect failure types
    public final Map<Integer, HCDetectFailedEnum> errorCodeMap = new HashMap<Integer, HCDetectFailedEnum>() {
        {
            // Codes absent from this map, such as 1015, become ERROR_LIVENESS in findFailedEnum.
            // 1000 is absent because both listener callbacks treat it as success before any
            // lookup.
            put(1011, HCDetectFailedEnum.ERROR_QUIT);
            put(1017, HCDetectFailedEnum.ERROR_QUIT);

            put(1001, HCDetectFailedEnum.ERROR_INIT);
            put(1002, HCDetectFailedEnum.ERROR_INIT);
            put(1003, HCDetectFailedEnum.ERROR_INIT);
            put(1004, HCDetectFailedEnum.ERROR_INIT);
            put(1005, HCDetectFailedEnum.ERROR_INIT);
            put(1006, HCDetectFailedEnum.ERROR_INIT);
            put(1008, HCDetectFailedEnum.ERROR_INIT);
            put(1009, HCDetectFailedEnum.ERROR_INIT);
            put(1014, HCDetectFailedEnum.ERROR_INIT);

            put(1007, HCDetectFailedEnum.ERROR_NETWORK);
            put(1010, HCDetectFailedEnum.ERROR_NETWORK);

            put(1012, HCDetectFailedEnum.ERROR_CAMERA);
            put(1013, HCDetectFailedEnum.ERROR_CAMERA);

            put(1016, HCDetectFailedEnum.ERROR_LIVENESS);
            put(1019, HCDetectFailedEnum.ERROR_LIVENESS);

            put(1018, HCDetectFailedEnum.ERROR_TIMEOUT);
        }
    };

    /**
     * INSTANCE is built when this holder class is first initialized, as on the first getInstance()
     * call, and the JVM runs that initialization once.
     */
    public static final class SingletonHolder {
        public static final GarraDorManager INSTANCE = new GarraDorManager();
    }

    public GarraDorManager() {
    }

    public static GarraDorManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Overwrites the state of any earlier run. A second call before the first run ends sends the
     * first run's later results to the new callback.
     */
    public void startNativeDetect(Activity activity, String appId, GarraDorCallback callback) {
        HCLog.i(TAG, "startNativeDetect start");
        this.callback = callback;
        activityRef = new WeakReference<>(activity);
        this.appId = appId;
        launchDetect();
    }

    /**
     * If the reference or the activity is missing, this only logs and returns: no loading is shown
     * and the callback's failed is not called.
     */
    public final void launchDetect() {
        if (activityRef == null) {
            HCLog.w(TAG, "startNativeDetect | sourceActivityWR is null");
            return;
        }
        Activity sourceActivity = activityRef.get();
        if (sourceActivity == null) {
            HCLog.w(TAG, "startNativeDetect | activity is null");
            return;
        }
        HCLog.i(TAG, "startNativeDetect real");
        showLoading();
        requestBizToken(sourceActivity);
    }

    /**
     * First step. Missing data, onFail and onError all end as ERROR_INIT; only a non-null
     * BizTokenData moves on to startMegLive.
     */
    public final void requestBizToken(Activity activity) {
        ResponseCallback<BizTokenData> callback = new ResponseCallback<BizTokenData>() {
            @Override
            public void onSuccess(HCResponseModel<BizTokenData> responseModel) {
                BizTokenData bizTokenData = responseModel.getData();
                if (bizTokenData == null) {
                    handleFailedResult(null, "", HCDetectFailedEnum.ERROR_INIT,
                            "getBizToken failed");
                    return;
                }
                startMegLive(activity, bizTokenData.getBizToken());
            }

            @Override
            public void onFail(String returnCode, String msg, String responseString) {
                HCLog.e(TAG, "getBizToken onFail returnCode : " + returnCode + " , msg : " + msg);
                handleFailedResult(null, "", HCDetectFailedEnum.ERROR_INIT, msg);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                HCLog.e(TAG, "getBizToken error errCode : " + errorCode + " , errorMsg : " + errorMsg);
                handleFailedResult(null, "", HCDetectFailedEnum.ERROR_INIT, errorMsg);
            }
        };
        ReportTracker.getBizToken(activity, callback);
    }

    /**
     * Second step: passes the token and ServerConfig's live SDK host to MegLiveManager. Code 1000
     * is success in both finish callbacks. onPreDetectFinish then just returns, and onDetectFinish
     * moves on to startLiveNess with the same token. Any other code is mapped through
     * findFailedEnum.
     */
    public final void startMegLive(Activity activity, String bizToken) {
        MegGarraDorConfig megGarraDorConfig = new MegGarraDorConfig();
        megGarraDorConfig.setBizToken(bizToken);
        megGarraDorConfig.setHost(ServerConfig.getInstance().getLiveSdkHost());
        MegGarraDorListener megGarraDorListener = new MegGarraDorListener() {
            @Override
            public void onLivenessFileCallback(String filePath) {
                // Must arrive before startLiveNess succeeds, since findVideoPath uses whatever
                // value is stored at that moment.
                livenessFilePath = filePath;
                HCLog.i(TAG, "onLivenessFileCallback livenessFilePath : " + filePath);
            }

            @Override
            public void onLivenessLocalFileCallBack(MegliveLocalFileInfo megliveLocalFileInfo) {
                HCLog.i(TAG, "onLivenessLocalFileCallBack");
            }

            @Override
            public void onPreDetectFinish(int errorCode, String errorMessage) {
                HCLog.i(TAG, "onPreDetectFinish errorCode : " + errorCode + " , errorMessage : " + errorMessage);
                if (errorCode == 1000) {
                    return;
                }
                handleFailedResult(null, "", findFailedEnum(errorCode), errorMessage);
            }

            @Override
            public void onDetectFinish(int errorCode, String errorMessage, String livenessFilePath) {
                HCLog.i(TAG, "onDetectFinish errorCode : " + errorCode + " , errorMessage : " + errorMessage);
                if (errorCode == 1000) {
                    startLiveNess(activity, bizToken);
                    return;
                }
                handleFailedResult(null, "", findFailedEnum(errorCode), errorMessage);
            }
        };
        MegLiveManager.getInstance().startDetect(activity, megGarraDorConfig, megGarraDorListener);
    }

    /**
     * For example, 1012 gives ERROR_CAMERA and the unmapped 1015 gives ERROR_LIVENESS.
     */
    public final HCDetectFailedEnum findFailedEnum(int code) {
        HCDetectFailedEnum failedEnum = errorCodeMap.get(code);
        return failedEnum != null ? failedEnum : HCDetectFailedEnum.ERROR_LIVENESS;
    }

    /**
     * Only ERROR_INIT, ERROR_CAMERA and ERROR_LIVENESS send a report with their own code. INIT and
     * CAMERA return right after reporting, while LIVENESS and every other type reach the log line
     * below. The activity passed is activityRef.get(), which can be null by now.
     */
    public final void reportFailure(HCDetectFailedEnum failedEnum, String resultMessage) {
        String verifyStatus = GarraDorConfig.getInstance().getVerifyStatus();
        if (failedEnum == HCDetectFailedEnum.ERROR_INIT) {
            ReportTracker.reportError(activityRef.get(), "HWCAppLive.0001", "megLive init failed, appId : "
                    + verifyStatus + " , resultMessage : " + resultMessage);
            return;
        }
        if (failedEnum == HCDetectFailedEnum.ERROR_CAMERA) {
            ReportTracker.reportError(activityRef.get(), "HWCAppLive.0006", "megLive open camera failed, appId : "
                    + verifyStatus + " , resultMessage : " + resultMessage);
            return;
        }
        if (failedEnum == HCDetectFailedEnum.ERROR_LIVENESS) {
            ReportTracker.reportError(activityRef.get(), "HWCAppLive.0007", "megLive live ness failed, appId : "
                    + verifyStatus + " , resultMessage : " + resultMessage);
        }
        HCLog.i(TAG, "errorInfoReport no need report "
                + " appId : " + verifyStatus
                + " , failedEnum : " + failedEnum.getErrorCode() + " , resultMessage : " + resultMessage);
    }

    /**
     * Shared failure exit. It reports and calls resetAllowedActions even when no callback is set,
     * then hides loading and passes failedEnum's error code, as text, as the HCErrorInfo code.
     */
    public final void handleFailedResult(byte[] detectQuietlyImage, String detectQuietlyVideoPath,
                                    HCDetectFailedEnum failedEnum, String resultMessage) {
        reportFailure(failedEnum, resultMessage);
        GarraDorConfig.getInstance().resetAllowedActions();
        if (callback == null) {
            HCLog.e(TAG, "handleFailedResult callback is null");
            return;
        }
        callback.hideLoading();
        callback.failed(detectQuietlyImage, detectQuietlyVideoPath, failedEnum,
                new HCErrorInfo(String.valueOf(failedEnum.getErrorCode()), resultMessage, "", ""));
    }

    /**
     * Third step, reached after MegLive finishes with 1000. Loading is shown again before the
     * request.
     */
    public final void startLiveNess(Activity activity, String bizToken) {
        showLoading();
        ResponseCallback<LiveNessResponseModel> callback = new ResponseCallback<LiveNessResponseModel>() {
            @Override
            public void onSuccess(HCResponseModel<LiveNessResponseModel> responseModel) {
                LiveNessResponseModel liveNessResponseModel = responseModel.getData();
                if (liveNessResponseModel == null) {
                    HCLog.e(TAG, "startLiveNess responseModel is null");
                    handleFailedResult(null, "", HCDetectFailedEnum.ERROR_LIVENESS,
                            "liveNess response is null");
                    return;
                }
                // The image is taken before the video check so that the failure below can still
                // hand it to the callback.
                byte[] image = extractImageBytes(liveNessResponseModel.getImages());
                String videoKey = liveNessResponseModel.getVideoKey();
                // findVideoPath returns "" for a null result, a code other than 1000, or no video
                // entry, so the empty check covers all three.
                String videoPath = findVideoPath(videoKey);
                if (StringUtils.isEmpty(videoPath)) {
                    HCLog.e(TAG, "startLiveNess videoPath is invalid");
                    handleFailedResult(image, videoPath, HCDetectFailedEnum.ERROR_LIVENESS, "videoPath is invalid");
                    return;
                }
                String resultCode = liveNessResponseModel.getResultCode();
                // resultCode is parsed with ERROR_LIVENESS's error code as the default value.
                int code = NumberUtils.parseInt(resultCode, HCDetectFailedEnum.ERROR_LIVENESS.getErrorCode());
                String resultMessage = liveNessResponseModel.getResultMessage();
                // Only 1000 continues to detectQuietly. 4100 with the message
                // FAIL_LIVING_FACE_ATTACK becomes ERROR_NOTLIVE; 4100 with any other message, or
                // any other code, stays ERROR_LIVENESS.
                if (code == 1000) {
                    detectQuietly(image, videoPath);
                    return;
                }
                boolean isAttack = code == 4100
                        && "FAIL_LIVING_FACE_ATTACK".equals(resultMessage);
                HCDetectFailedEnum detectFailedEnum = isAttack
                        ? HCDetectFailedEnum.ERROR_NOTLIVE
                        : HCDetectFailedEnum.ERROR_LIVENESS;
                handleFailedResult(image, videoPath, detectFailedEnum, resultMessage);

            }

            @Override
            public void onFail(String returnCode, String msg, String responseString) {
                HCLog.e(TAG, "startLiveNess onFail returnCode : " + returnCode + " , msg : " + msg);
                // The raw response body is parsed so that no-face and multiple-face errors can be
                // told apart from the generic liveness failure.
                handleFailedResult(null, "", parseLivenessResponse(responseString), msg);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                HCLog.e(TAG, "startLiveNess onError errorCode : " + errorCode + " , errorMsg : " + errorMsg);
                handleFailedResult(null, "", HCDetectFailedEnum.ERROR_LIVENESS, errorMsg);
            }
        };
        ReportTracker.startLiveNess(activity, bizToken, callback);
    }

    /**
     * An empty body, a null model, missing data, or an error string other than the two checked
     * below all give ERROR_LIVENESS.
     */
    public final HCDetectFailedEnum parseLivenessResponse(String responseString) {
        if (StringUtils.isEmpty(responseString)) {
            HCLog.i(TAG, "dealResponseString responseString is empty");
            return HCDetectFailedEnum.ERROR_LIVENESS;
        }
        HCResponseModel<LiveNessResponseModel> responseModel = GsonUtils.fromJsonType(responseString,
                new TypeToken<HCResponseModel<LiveNessResponseModel>>() {
                }.getType());
        if (responseModel == null) {
            HCLog.i(TAG, "dealResponseString responseModel is empty");
            return HCDetectFailedEnum.ERROR_LIVENESS;
        }
        LiveNessResponseModel liveNessResponseModel = responseModel.getData();
        if (liveNessResponseModel == null) {
            HCLog.i(TAG, "dealResponseString liveNessResponseModel is empty");
            return HCDetectFailedEnum.ERROR_LIVENESS;
        }
        String error = liveNessResponseModel.getError();
        if ("NO_FACE_FOUND".equals(error)) {
            HCLog.i(TAG, "dealResponseString no face found");
            return HCDetectFailedEnum.ERROR_NOFACE;
        }
        if ("MULTIPLE_FACES".equals(error)) {
            HCLog.i(TAG, "dealResponseString multiple faces");
            return HCDetectFailedEnum.ERROR_MULTIFACE;
        }
        return HCDetectFailedEnum.ERROR_LIVENESS;
    }

    /**
     * Looks up the SDK files under livenessFilePath and videoKey. When the result code is 1000 it
     * returns the path of the first file whose type is "video"; in every other case it returns "".
     */
    public final String findVideoPath(String videoKey) {
        LivenessFileResult livenessFileResult = MegLiveManager.getInstance().getLivenessFiles(livenessFilePath, videoKey);
        if (livenessFileResult == null) {
            HCLog.e(TAG, "getVideoPath livenessFileResult is null");
            return "";
        }
        if (livenessFileResult.getResultCode() == 1000) {
            for (LivenessFile livenessFile : livenessFileResult.getLivenessFiles()) {
                if ("video".equals(livenessFile.getFileType())) {
                    return livenessFile.getPath();
                }
            }
        } else {
            HCLog.e(TAG, "getVideoPath resultCode : " + livenessFileResult.getResultCode());
        }
        return "";
    }

    /**
     * Decodes the best image's string with Base64Utils and returns null when the response had no
     * ImageData.
     */
    public final byte[] extractImageBytes(ImageData imageData) {
        if (imageData == null) {
            HCLog.e(TAG, "getPictureBytes images is null");
            return null;
        }
        String bestImage = imageData.getImageBest();
        return Base64Utils.decode(bestImage);
    }

    /**
     * Last step: sends the image with appId, GarraDorConfig's action type and, when present, the
     * phone number as the ticket. The activity comes from a fresh activityRef.get().
     */
    public void detectQuietly(byte[] image, String videoPath) {
        DetectQuietlyReqModel detectQuietlyReqModel = new DetectQuietlyReqModel();
        detectQuietlyReqModel.setImage(image);
        detectQuietlyReqModel.setAppId(appId);
        detectQuietlyReqModel.setUploadType(GarraDorConfig.getInstance().getActionType());
        if (GarraDorConfig.getInstance().hasPhoneNumber()) {
            detectQuietlyReqModel.setTicket(GarraDorConfig.getInstance().getPhoneNumber());
        }

        ResultCallback7 resultCallback7 = new ResultCallback7() {
            @Override
            public void onSuccess(Object object) {
                HCLog.i(TAG, "detect success");
                handleSuccessResult(image, videoPath);
            }

            @Override
            public void onError(HCErrorInfo errorInfo) {
                HCLog.i(TAG, "detect failed");
                // The video file is deleted on error and kept only on success, where the caller
                // takes the path.
                FileUtil.deleteFileOrDir(videoPath);
                // This branch skips handleFailedResult, so no report is sent and
                // resetAllowedActions is not called.
                if (callback != null) {
                    callback.hideLoading();
                    callback.failed(image, videoPath, HCDetectFailedEnum.DETECT_QUIETLY_ERROR, errorInfo);
                }
            }
        };
        HCLog.i(TAG, "start detectQuietly");
        ReportTracker.detectQuietly(activityRef.get(), detectQuietlyReqModel, resultCallback7);
    }

    /**
     * Hides loading before reporting success, the same order as the failure path.
     */
    public final void handleSuccessResult(byte[] detectQuietlyImage, String detectQuietlyVideoPath) {
        if (callback == null) {
            HCLog.e(TAG, "handleSuccessResult callback is null");
            return;
        }
        callback.hideLoading();
        callback.success(detectQuietlyImage, detectQuietlyVideoPath);
    }

    /**
     * Called at launch and again in startLiveNess. Each matching hide happens in the success or
     * failure exits.
     */
    public final void showLoading() {
        if (callback == null) {
            HCLog.e(TAG, "showLoadingView callback is null");
            return;
        }
        callback.showLoading();
    }
}
