package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;

import java.util.Map;

/**
 * Starts the liveness checks that a scanned code asks for, with the code's metadata as their
 * configuration.
 */
public interface FaceDetectService {
    void startFaceRecognition(Map<String, String> configMap, Activity activity, ProgressCallback2 cb);

    void startIndivToIndivVerify(Map<String, String> configMap, Activity activity, ProgressCallback2 cb);

    void startAccountRequest(Map<String, String> configMap, Activity activity, ProgressCallback2 cb);

    void startIACFaceRecognize(Map<String, String> configMap, Activity activity, ProgressCallback2 cb);

    /**
     * The recorded liveness check that a scanned code asks for.
     */
    void startDetect(Activity activity, Map<String, String> metadata, RecordDetectCallback callback);

    /**
     * How a recorded liveness check ended: failed, passed, or to be checked by the user first.
     */
    interface RecordDetectCallback {
        void onFail(HCDetectFailedEnum failedEnum);

        void onSuccess(String videoPath, String imageData);

        void onCheck(String videoPath, String imageData);
    }
}
