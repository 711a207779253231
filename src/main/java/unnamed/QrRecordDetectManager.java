/*
 * Starts a face detection through a FaceDetectService found by ServiceLocator2 and routes its
 * three callback outcomes to result screens opened on whatever activity is on top of
 * ActivityStack. On success the captured paths are reported to StatsBridge before the success
 * screen opens. The success and check outcomes delete the captured files when there is no usable
 * top activity. A static activity, stored by setActivity, is finished by resetStartActivity when
 * detection cannot start because the metadata is empty.
 */
package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;
import com.lormenia.portalapp.log.HCLog;

import java.util.Map;

public final class QrRecordDetectManager {
    private static final String TAG = "QRCODE_HCRecordDetectManager";

    /**
     * Shared by all callers through static access, and held until resetStartActivity finishes and
     * clears it.
     */
    public static Activity currentActivity;

    /**
     * The instance is created when this holder class is first initialized, which happens on the
     * first getInstance call.
     */
    public static class DetectManagerHolder {
        public static final QrRecordDetectManager INSTANCE = new QrRecordDetectManager();
    }

    public QrRecordDetectManager() {
    }

    public static QrRecordDetectManager getInstance() {
        return DetectManagerHolder.INSTANCE;
    }

    public void startFaceDetect(Activity sourceActivity, Map<String, String> metadata) {
        // A null source activity returns without resetting the stored activity, unlike the
        // empty-metadata case below.
        if (sourceActivity == null) {
            HCLog.e(TAG, "startFaceDetect | sourceActivity is null!");
            return;
        }

        if (MapUtils.isNullOrEmpty(metadata)) {
            HCLog.e(TAG, "startFaceDetect | metadata is empty!");
            resetStartActivity();
            return;
        }

        HCLog.i(TAG, "startFaceDetect");
        FaceDetectService faceDetectService = ServiceLocator2.get(FaceDetectService.class);
        // If no service is registered, nothing starts and no callback ever fires, so the stored
        // activity is left as it is.
        if (faceDetectService != null) {
            faceDetectService.startDetect(sourceActivity, metadata, new FaceDetectService.RecordDetectCallback() {
                @Override
                public void onFail(HCDetectFailedEnum failedEnum) {
                    onDetectFailed(failedEnum, metadata);
                }

                @Override
                public void onSuccess(String videoPath, String imageData) {
                    onDetectSuccess(videoPath, imageData, metadata);
                }

                @Override
                public void onCheck(String videoPath, String imageData) {
                    garraDorCheck(videoPath, imageData, metadata);
                }
            });
        }
    }

    public final void onDetectSuccess(String videoPath, String imageData, Map<String, String> metadata) {
        HCLog.i(TAG, "garraDorSuccess, metadata:" + MapUtils.isNullOrEmpty(metadata));
        HCLog.d(TAG, "success, metadata:" + metadata);
        Activity curTopActivity = ActivityStack.getInstance().getTopActivity();
        // With no screen to hand them to, both captured paths are deleted as files; imageData is
        // treated as a file path here.
        if (curTopActivity == null) {
            HCLog.e(TAG, "garraDorSuccess, curTopActivity is null!");
            FileUtils.deleteFileByPath(videoPath);
            FileUtils.deleteFileByPath(imageData);
            return;
        }

        StatsBridge statBridge = ServiceLocator2.get(StatsBridge.class);
        if (statBridge != null) {
            statBridge.report(new String[]{videoPath, imageData}, metadata);
        }

        QRCodeUiHelper.openDetectSuccess(curTopActivity);
    }

    public final void onDetectFailed(HCDetectFailedEnum failedEnum, Map<String, String> metadata) {
        HCLog.i(TAG, "garraDorFail, failedEnum = " + failedEnum
                + ", metadata:" + MapUtils.isNullOrEmpty(metadata));
        HCLog.d(TAG, "failed, metadata:" + metadata);
        Activity curTopActivity = ActivityStack.getInstance().getTopActivity();
        if (curTopActivity == null) {
            HCLog.e(TAG, "garraDorFail, curTopActivity is null!");
            return;
        }

        QRCodeUiHelper.openDetectFailed(curTopActivity, failedEnum, metadata);
    }

    public final void garraDorCheck(String videoPath, String imageData, Map<String, String> metadata) {
        HCLog.i(TAG, "garraDorCheck, metadata:" + MapUtils.isNullOrEmpty(metadata));
        HCLog.d(TAG, "garraDorCheck, metadata:" + metadata);

        Activity curTopActivity = ActivityStack.getInstance().getTopActivity();
        // Uses ActivityUtils2.isActivityAlive rather than a null check; whenever it reports false,
        // both files are deleted.
        if (!ActivityUtils2.isActivityAlive(curTopActivity)) {
            HCLog.e(TAG, "garraDorCheck, curTopActivity is null!");
            FileUtils.deleteFileByPath(videoPath);
            FileUtils.deleteFileByPath(imageData);
            return;
        }

        QRCodeUiHelper.openDetectCheck(curTopActivity, imageData, videoPath, metadata);
    }

    /**
     * setActivity
     * @param activity activity
     */
    public static void setActivity(Activity activity) {
        currentActivity = activity;
    }

    public static synchronized void resetStartActivity() {
        HCLog.i(TAG, "resetStartActivity");
        // Finishing and then clearing the field makes a second call a no-op, and synchronized
        // keeps two concurrent calls from finishing the same activity twice.
        if (currentActivity == null) {
            return;
        }
        currentActivity.finish();
        currentActivity = null;
    }
}
