package unnamed;

import java.util.List;

/**
 * Receives the slider captcha images, or the code the call failed with.
 */
public interface VerifyImagesCallback {
    void onSuccess(List<String> images);

    void onFailed(String errorCode);
}
