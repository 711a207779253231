package unnamed;

import com.ralrerel.hcwidget.modifyphonenumber.facedetect.model.HCIdentityVerifyRespModel;

/**
 * The answer of the identity check (/userInfo 70000): the verified identity, or the error code
 * and message.
 */
public interface IdentityVerifyCallback {
    void onSuccess(HCIdentityVerifyRespModel respModel);

    void failureCallback(String errCode, String message);
}
