package unnamed;

import com.ralrerel.hclogin.modle.GetVerifyImagesRespModel;

/**
 * Result of the slider captcha images call.
 */
public interface CaptchaCallback {
    void onSuccess(GetVerifyImagesRespModel resp);

    void onError(String msg);
}
