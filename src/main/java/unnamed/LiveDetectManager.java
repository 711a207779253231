/*
 * Runs a native liveness detection for a fragment's activity through GarraDorManager under the
 * scene name "mapp" and forwards the outcome to a DetectCallback. On success the picture bytes and
 * video path pass through unchanged. On failure the picture and path are dropped, and the core
 * failure kind is converted to the widget's kind by toWidgetKind. Requests from the detector to
 * show or hide loading are ignored.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.ralrerel.hcwidget.garrador.model.HCDetectFailedEnum;

/**
 * Starts a native liveness detection for a page and reports it with the widget's failure kinds
 * (HCDetectFailedEnum of hcwidget.garrador); the detection itself is GarraDorManager's.
 */
public final class LiveDetectManager {
    /**
     * Created eagerly as the single instance; it holds no state of its own.
     */
    private static final LiveDetectManager INSTANCE = new LiveDetectManager();

    public interface DetectCallback {
        void failed(HCDetectFailedEnum failedEnum, HCErrorInfo errorInfo);

        void success(byte[] imageData, String videoUrl);
    }

    public static LiveDetectManager getInstance() {
        return INSTANCE;
    }

    public void startDetect(Fragment fragment, final DetectCallback callback) {
        Activity activity = fragment.getActivity();
        // Each call builds its own adapter around the given callback, so results go back to the
        // caller that started that detection.
        GarraDorManager.getInstance().startNativeDetect(activity, "mapp", new GarraDorCallback() {
            @Override
            public void success(byte[] picture, String videoPath) {
                callback.success(picture, videoPath);
            }

            @Override
            public void failed(byte[] picture, String videoPath,
                    com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum failedEnum, HCErrorInfo errorInfo) {
                callback.failed(toWidgetKind(failedEnum), errorInfo);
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
     * Maps core failure kinds one to one onto the widget's enum, so ERROR_MULTIFACE gives
     * MORE_FACE. A null kind, and any core value not listed, falls back to COMMON_FAILED.
     */
    static HCDetectFailedEnum toWidgetKind(com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum failedEnum) {
        if (failedEnum == null) {
            return HCDetectFailedEnum.COMMON_FAILED;
        }
        switch (failedEnum) {
            case ERROR_NOFACE:
                return HCDetectFailedEnum.NO_FACE;
            case ERROR_MULTIFACE:
                return HCDetectFailedEnum.MORE_FACE;
            case ERROR_NOTLIVE:
                return HCDetectFailedEnum.NOT_LIVE;
            case ERROR_TIMEOUT:
                return HCDetectFailedEnum.TIME_OUT;
            case ERROR_CAMERA:
                return HCDetectFailedEnum.CAMERA_OPEN_ERROR;
            case ERROR_INIT:
                return HCDetectFailedEnum.LIVE_DETECT_ENGINE_INIT_ERROR;
            case ERROR_QUIT:
                return HCDetectFailedEnum.QUIT;
            case DETECT_QUIETLY_ERROR:
                return HCDetectFailedEnum.DETECT_QUIETLY_ERROR;
            default:
                return HCDetectFailedEnum.COMMON_FAILED;
        }
    }
}
