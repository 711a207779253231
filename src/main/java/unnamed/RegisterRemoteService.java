/*
 * Sends registration-related requests to /iamService: a password-strength check and a fetch of
 * captcha verification images. Both build an HCRemoteContext with a business code, send it through
 * RestRequestManager, and map the three kinds of reply onto the caller's callback.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hclogin.modle.GetVerifyImagesRespModel;
import com.ralrerel.hclogin.modle.PwdIntensityParamsModel;
import com.ralrerel.hclogin.modle.PwdIntensityReqModel;

public class RegisterRemoteService {
    /**
     * Reports only success, or a code and message, with no response data. resultCallback must be
     * non-null.
     */
    public static void checkPasswordIntensity(Context context, final PwdIntensityParamsModel paramsModel, final ResultCallback resultCallback) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/iamService");
        remoteContext.setBizCode("10325");
        remoteContext.setParams(paramsModel);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<PwdIntensityReqModel>() {
            @Override
            public void onSuccess(HCResponseModel<PwdIntensityReqModel> responseModel) {
                HCLog.d("HCRegisterLogic", "getVerifyImages | successCallback");
                resultCallback.onSuccess();
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                // A fail reply and an error reply both reach onFailure the same way.
                resultCallback.onFailure(returnCode, returnMsg);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                resultCallback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * No params are set, so the request carries only the service name and business code.
     */
    public static void getVerifyImages(Context context, final CaptchaCallback captchaCallback) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/iamService");
        remoteContext.setBizCode("10318");
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<GetVerifyImagesRespModel>() {
            @Override
            public void onSuccess(HCResponseModel<GetVerifyImagesRespModel> responseModel) {
                HCLog.d("HCRegisterLogic", "getVerifyImages | successCallback");
                // A reply counts as success only if it has data with a non-null slide image list.
                // Otherwise onError gets a fixed description.
                GetVerifyImagesRespModel data = responseModel.getData();
                if (data == null) {
                    captchaCallback.onError("commonError data is empty");
                } else if (data.getSlideImageList() == null) {
                    captchaCallback.onError("commonError slideImageList is empty");
                } else {
                    captchaCallback.onSuccess(data);
                }
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                // Only the code reaches the callback; the message is dropped.
                captchaCallback.onError(returnCode);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                captchaCallback.onError(errorCode);
            }
        });
    }
}
