/*
 * Launches identity-verification flows and a face-capture detection flow for a QR-code entry
 * point. Each of the four start methods rejects an empty config map and fills a
 * GarraDorRequest.Builder through configureRequest with a scene string. It then passes the built
 * request to that scene's singleton manager with initConfig, starts the manager with a lambda that
 * forwards its boolean outcome to ProgressCallback2.onStateChanged, and calls notifyComplete.
 * startDetect instead drives GarraDorWrapper, saves the captured picture under the app's
 * ImageCapture directory and reports to a RecordDetectCallback, with shouldContinueUpload deciding
 * whether a failed capture is still passed on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;
import com.lormenia.portalapp.garrador.core.model.GarraDorBuildInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorBuildType;
import com.lormenia.portalapp.garrador.core.model.GarraDorDeviceInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorPrivacyInfo;
import com.lormenia.portalapp.garrador.core.model.GarraDorVerifiedInfo;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class GarraDorClientImpl implements FaceDetectService {


    /**
     * These keys are read from the map passed to startDetect, and the local count is also written
     * back into it; shouldContinueUpload compares the sum of the two counts against the maximum.
     */
    private static final String MAX_FAILURE_COUNT = "maxFailureCount";
    private static final String CUR_FAILURE_COUNT = "curFailureCount";
    private static final String LOCAL_FAILURE_COUNT = "localFailureCount";

    private static final String TAG = "QRCODE_GarraDorClientImpl";

    @Override
    public void startFaceRecognition(Map<String, String> configMap, Activity context,
        final ProgressCallback2 cb) {
        // A map that MapUtils.isNullOrEmpty rejects is reported as code 900001 through
        // cb.onProgress, and no flow is started.
        if (MapUtils.isNullOrEmpty(configMap)) {
            HCLog.i(TAG, "startFaceRecognition metadata is empty");
            notifyError(cb, 900001);
            return;
        }
        GarraDorRequest.Builder builder = new GarraDorRequest.Builder();
        configureRequest(builder, context, configMap, "faceRecognition");
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        String vendorPrivacyLinkUrl = configModel != null ? configModel.getUserPrivacyLinkUrl() : null;
        // This runs after configureRequest, which has already set privacy info carrying the appeal
        // agreement text; this second call supplies the face-recognition agreement text instead.
        builder.setPrivacyInfo(new GarraDorPrivacyInfo(
            HCLanguage.getLocalString("m_privacy_policy"),
            HCLanguage.getLocalString("m_global_privacy_policy"),
            HCLanguage.getLocalString("m_face_recognition_agree_certification"),
            vendorPrivacyLinkUrl));
        // initConfig must come before startFaceRecognition so the manager holds the request built
        // here when it starts.
        FaceRecognitionManager.getInstance().initConfig(builder.build());
        FaceRecognitionManager.getInstance()
            .startFaceRecognition(context, (boolean isValid) -> onFaceRecognitionResult(cb, isValid));
        // This runs as soon as the manager has been started, without waiting for the lambda above;
        // the outcome arrives separately through onFaceRecognitionResult.
        notifyComplete(cb);
    }

    /**
     * Result sink for the accountRequest scene; like the other on*Result methods it logs and
     * forwards the boolean to cb.onStateChanged.
     */
    private void onAccountResult(final ProgressCallback2 cb, boolean isIdentifySuccess) {
        HCLog.i(TAG, "onResultCallback isIdentifySuccess : " + isIdentifySuccess);
        notifyResult(cb, isIdentifySuccess);
    }

    @Override
    public void startIndivToIndivVerify(Map<String, String> map, Activity activity, ProgressCallback2 cb) {
        if (MapUtils.isNullOrEmpty(map)) {
            HCLog.i(TAG, "startIndivToIndivVerify metadata is empty");
            notifyError(cb, 900001);
            return;
        }
        GarraDorRequest.Builder builder = new GarraDorRequest.Builder();
        configureRequest(builder, activity, map, "indivtoindiv");
        IndivToIndivVerifyManager.getInstance().initConfig(builder.build());
        IndivToIndivVerifyManager.getInstance().startVerify(activity, (boolean isValid) -> onIndivResult(cb, isValid));
        notifyComplete(cb);
    }

    private void onIndivResult(final ProgressCallback2 cb, boolean isSuccess) {
        HCLog.i(TAG, "onResultCallback isIdentifySuccess : " + isSuccess);
        notifyResult(cb, isSuccess);
    }

    @Override
    public void startAccountRequest(Map<String, String> map, Activity activity,
        final ProgressCallback2 cb) {
        if (MapUtils.isNullOrEmpty(map)) {
            HCLog.i(TAG, "startAccountRequest metadata is empty");
            notifyError(cb, 900001);
            return;
        }
        GarraDorRequest.Builder builder = new GarraDorRequest.Builder();
        configureRequest(builder, activity, map, "accountRequest");
        // The accountRequest scene goes to VerifyResultStore; configureRequest gives it no
        // language file and the default verify type "3".
        VerifyResultStore.getInstance().initConfig(builder.build());
        VerifyResultStore.getInstance().startVerify(activity, (boolean result) -> onAccountResult(cb, result));
        notifyComplete(cb);
    }

    @Override
    public void startIACFaceRecognize(Map<String, String> map, Activity activity, ProgressCallback2 cb) {
        if (MapUtils.isNullOrEmpty(map)) {
            HCLog.i(TAG, "startIACFaceRecognize metadata is empty");
            notifyError(cb, 900001);
            return;
        }
        GarraDorRequest.Builder builder = new GarraDorRequest.Builder();
        configureRequest(builder, activity, map, "iacFaceRecognize");
        IacFaceRecognizeManager.getInstance().initConfig(builder.build());
        IacFaceRecognizeManager.getInstance()
            .startRecognize(activity,
                (boolean isValid) -> onIacFaceResult(cb, isValid));
        notifyComplete(cb);
    }

    /**
     * Only the iacFaceRecognize scene reads the name from key "name"; every other scene reads
     * "arName". A missing key yields null.
     */
    private String getVerifiedName(Map<String, String> map, String scene) {
        String verifyName;
        if ("iacFaceRecognize".equals(scene)) {
            verifyName = "name";
        } else {
            verifyName = "arName";
        }
        return map.get(verifyName);
    }

    private void onIacFaceResult(final ProgressCallback2 cb, boolean isIdentifySuccess) {
        HCLog.i(TAG, "onResultCallback isIdentifySuccess : " + isIdentifySuccess);
        notifyResult(cb, isIdentifySuccess);
    }

    /**
     * Shared request setup for all four start methods. It fills the builder with the application,
     * scene, recent login user id and session id, the scene's language file and verify type, the
     * current language, privacy info, the fixed source "qrcode", the map's "ticket", the verified
     * name with "arNumber", build info and device info. The builder is mutated in place, so
     * callers can still override fields before build().
     */
    private void configureRequest(GarraDorRequest.Builder builder, Activity context,
        Map<String, String> configMap, String scene) {
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        String vendorPrivacyLinkUrl = null;
        if (configModel != null) {
            vendorPrivacyLinkUrl = configModel.getUserPrivacyLinkUrl();
        }
        GarraDorDeviceInfo deviceInfo =
            new GarraDorDeviceInfo(HCDeviceUtils.getDeviceId(context),
                HCDeviceUtils.getImei(context));
        // Release build type with the debug flag from BuildUtil; the fourth argument is the
        // session token with a fixed REST path appended.
        GarraDorBuildInfo buildInfo =
            new GarraDorBuildInfo(BuildUtil.isDebug(), GarraDorBuildType.BUILD_RELEASE, "",
                SessionState.getInstance().getToken() + "/v2/rest/cbc/cbcappserver");
        builder.setApplication(AppContextHolder.getInstance().getApplication()).setScene(scene)
            .setUserId(UserDataCenter.getInstance().getRecentLoginUserId())
            .setAccountName(UserDataCenter.getInstance().getRecentSessionId()).setLanguageFile(getLanguageFile(scene))
            .setVerifyType(getBusinessType(scene)).setLanguage(HCLanguage.getCurrentLanguage())
            .setPrivacyInfo(new GarraDorPrivacyInfo(
                HCLanguage.getLocalString("m_privacy_policy"),
                HCLanguage.getLocalString("m_global_privacy_policy"),
                HCLanguage.getLocalString(
                    "m_appeal_agree_certification"),
                vendorPrivacyLinkUrl))
            .setSource("qrcode").setTicket(configMap.get("ticket"))
            .setVerifiedInfo(new GarraDorVerifiedInfo(getVerifiedName(configMap, scene), configMap.get("arNumber")))
            .setBuildInfo(buildInfo).setDeviceInfo(deviceInfo);
    }

    /**
     * Maps the scene to a bundled language file name; accountRequest and any unknown scene get
     * null.
     */
    private String getLanguageFile(String scene) {
        if ("indivtoindiv".equals(scene)) {
            return "indivtoindiv_language.json";
        } else if ("faceRecognition".equals(scene)) {
            return "face_recognition_language.json";
        } else if ("iacFaceRecognize".equals(scene)) {
            return "iac_face_recognize_language.json";
        }
        return null;
    }

    /**
     * Maps the scene to the verify-type string: indivtoindiv gives "4", faceRecognition "8" and
     * iacFaceRecognize "9". Anything else, including accountRequest, gives "3".
     */
    private String getBusinessType(String scene) {
        String business = "3";
        if ("indivtoindiv".equals(scene)) {
            business = "4";
        } else if ("faceRecognition".equals(scene)) {
            business = "8";
        } else if ("iacFaceRecognize".equals(scene)) {
            business = "9";
        }
        return business;
    }

    private void onFaceRecognitionResult(final ProgressCallback2 cb, boolean isIdentifySuccess) {
        HCLog.i(TAG, "onResultCallback isIdentifySuccess : " + isIdentifySuccess);
        notifyResult(cb, isIdentifySuccess);
    }

    /**
     * The map is read for "ticket" directly and is also handed to shouldContinueUpload, which
     * writes the local failure count back into it, so the same map object carries that count
     * between failed callbacks.
     */
    @Override
    public void startDetect(Activity activity, Map<String, String> map, RecordDetectCallback detectCallback) {
        GarraDorWrapper.getInstance()
            .setup(activity, "BellerVerified",
                map.get("ticket"), new GarraDorCallback() {
                    @Override
                    public void success(byte[] picByte, String videoPath) {
                        HCLog.e(TAG, "startFaceDetect | success videoPath");
                        // The picture bytes are written to a timestamped JPEG in the ImageCapture
                        // directory, and the resulting path is reported together with the video
                        // path.
                        String imagePath = FileSaver.saveFile(getOutputImagePath(activity),
                            createImageFileName(), picByte);
                        notifySuccess(detectCallback, imagePath, videoPath);
                    }

                    @Override
                    public void failed(byte[] picByte, String videoPath,
                        HCDetectFailedEnum failedEnum, HCErrorInfo errorInfo) {
                        HCLog.e(TAG, "startFaceDetect | failed failedEnum : " + failedEnum);
                        // If both picture and video are non-empty and the combined failure count
                        // has passed the configured maximum, the capture is still handed on
                        // through onCheck. Otherwise the video file is deleted and only the
                        // failure reason is reported.
                        if (shouldContinueUpload(picByte, videoPath, map)) {
                            HCLog.i(TAG, "startGarraDor failed isContinueUpload");
                            if (picByte == null) {
                                picByte = new byte[0];
                            }
                            String imagePath = FileSaver.saveFile(getOutputImagePath(activity),
                                createImageFileName(), picByte);
                            notifyUploaded(detectCallback, imagePath, videoPath);
                        } else {
                            // The video is removed before onFail is called, so a rejected attempt
                            // leaves no recording at videoPath.
                            FileUtils.deleteFileByPath(videoPath);
                            notifyFailure(detectCallback, failedEnum);
                        }
                    }

                    @Override
                    public void showLoading() {
                    }

                    @Override
                    public void hideLoading() {
                    }
                });
    }

    /**
     * Returns the canonical path of the ImageCapture folder under the PathManager base directory,
     * creating the folder when absent. It returns an empty string when the base directory is null,
     * the folder cannot be created, or getCanonicalPath throws.
     */
    private String getOutputImagePath(Context context) {
        String imagePath = "";
        File appBaseDir = PathManager.getHCloudDir(context);
        if (appBaseDir == null) {
            HCLog.e(TAG, "getOutputImagePath, getAppBaseDir failed, appBaseDir is null !!!");
            return imagePath;
        }
        File imageFilesDir = new File(appBaseDir, "ImageCapture");
        // exists() is checked first so that mkdirs() returning false for a directory that is
        // already present is not treated as a failure.
        if (!imageFilesDir.exists() && !imageFilesDir.mkdirs()) {
            HCLog.d(TAG, "failed to create directory");
            return imagePath;
        }
        try {
            imagePath = imageFilesDir.getCanonicalPath();
        } catch (IOException e) {
            HCLog.e(TAG, "getCanonicalPath exception", e);
        }

        return imagePath;
    }

    private String createImageFileName() {
        // The timestamp has one-second resolution, so two captures in the same second get the same
        // file name; the fixed Locale.CHINA keeps the formatting independent of the device locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(
            new Date());
        return "IMAGE_" + timeStamp + ".jpg";
    }

    /**
     * Each notify helper does nothing when its callback is null. notifyError delivers the code
     * through onProgress, and notifyComplete calls onCancel.
     */
    private void notifyResult(final ProgressCallback2 cb, boolean isValid) {
        if (cb != null) {
            cb.onStateChanged(isValid);
        }
    }

    private void notifyError(final ProgressCallback2 cb, int code) {
        if (cb != null) {
            cb.onProgress(code);
        }
    }

    private void notifyComplete(final ProgressCallback2 cb) {
        if (cb != null) {
            cb.onCancel();
        }
    }

    /**
     * onCheck and onSuccess take the video path first and the image path second, the reverse of
     * these helpers' parameter order.
     */
    private void notifyUploaded(RecordDetectCallback detectCallback, String imagePath, String videoPath) {
        if (detectCallback != null) {
            detectCallback.onCheck(videoPath, imagePath);
        }
    }

    private void notifyFailure(RecordDetectCallback detectCallback, HCDetectFailedEnum failedEnum) {
        if (detectCallback != null) {
            detectCallback.onFail(failedEnum);
        }
    }

    private void notifySuccess(RecordDetectCallback detectCallback, String imagePath, String videoPath) {
        if (detectCallback != null) {
            detectCallback.onSuccess(videoPath, imagePath);
        }
    }

    // counts this local failure; upload continues once the total exceeds the allowed maximum
    private boolean shouldContinueUpload(byte[] picByte, String videoPath,
        Map<String, String> map) {
        // Continued upload requires picture bytes and a non-empty video file. A maxFailureCount
        // that is zero, negative or missing (parsed with default 0) turns it off.
        if (picByte == null || picByte.length == 0) {
            HCLog.i(TAG, "isContinueUpload picByte is invalid");
            return false;
        }
        if (StringUtils.isEmpty(videoPath) || FileUtils.getFileLength(new File(videoPath)) <= 0) {
            HCLog.i(TAG, "isContinueUpload videoPath is invalid");
            return false;
        }
        int maxFailureCount = NumberUtils.parseInt(map.get(MAX_FAILURE_COUNT), 0);
        if (maxFailureCount <= 0) {
            HCLog.i(TAG, "isContinueUpload maxFailureCount is invalid");
            return false;
        }
        // Example with maxFailureCount 3 and curFailureCount 2: the first failure stores
        // localFailureCount 1 and returns 1 + 2 > 3, which is false; the second stores 2 and
        // returns 4 > 3, which is true. The put happens only after the checks above pass, so
        // failures with missing media are not counted.
        int localFailureCount =
            NumberUtils.parseInt(map.get(LOCAL_FAILURE_COUNT), 0) + 1;
        map.put(LOCAL_FAILURE_COUNT, String.valueOf(localFailureCount));
        int curFailureCount = NumberUtils.parseInt(map.get(CUR_FAILURE_COUNT), 0);
        return (localFailureCount + curFailureCount) > maxFailureCount;
    }
}
