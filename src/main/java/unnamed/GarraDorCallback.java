package unnamed;

import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;

/**
 * Outcome of one face liveness detection: the best face picture and the recorded video, or the
 * reason it failed; loading is shown while the result is checked with the server.
 */
public interface GarraDorCallback {
    void success(byte[] picture, String videoPath);

    void failed(byte[] picture, String videoPath, HCDetectFailedEnum failedEnum, HCErrorInfo errorInfo);

    void showLoading();

    void hideLoading();
}
