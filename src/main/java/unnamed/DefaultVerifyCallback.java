package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

/**
 * The app's callback handed to the real-name SDK config; the verification result itself reaches
 * the app through the VerifyInfoCallback of startUserVerify, so this one only logs.
 */
public class DefaultVerifyCallback implements AuthCallback {

    @Override
    public void successCallback(Object data) {
        Logger.info("DefaultVerifyCallback", "successCallback");
    }

    @Override
    public void failureCallback(String errorCode, String errorMessage) {
        Logger.warn("DefaultVerifyCallback", "failureCallback errorCode : " + errorCode);
    }
}
