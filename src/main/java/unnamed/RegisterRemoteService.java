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
     * Sends the password-strength parameters to "/iamService" with code 10325. The response body
     * is not read, so only success or failure reaches the callback.
     */
    public static void checkPasswordIntensity(Context context, final PwdIntensityParamsModel modle, final ResultCallback resultCallback) {
        HCRemoteContext hCRemoteContext = new HCRemoteContext();
        hCRemoteContext.setContext(context);
        hCRemoteContext.setServiceName("/iamService");
        hCRemoteContext.setBizCode("10325");
        hCRemoteContext.setParams(modle);
        RestRequestManager.getInstance().request(hCRemoteContext, new ResponseCallback<PwdIntensityReqModel>() {
            @Override
            public void onSuccess(HCResponseModel<PwdIntensityReqModel> hCResponseModel) {
                HCLog.d("HCRegisterLogic", "getVerifyImages | successCallback");
                resultCallback.onSuccess();
            }

            @Override
            public void onFail(String str, String str2, String str3) {
                resultCallback.onFailure(str, str2);
            }

            @Override
            public void onError(String str, String str2) {
                resultCallback.onFailure(str, str2);
            }
        });
    }

    /**
     * Requests slide captcha images from "/iamService" with code 10318. No parameters are set.
     */
    public static void getVerifyImages(Context context, final CaptchaCallback captchaCallback) {
        HCRemoteContext hCRemoteContext = new HCRemoteContext();
        hCRemoteContext.setContext(context);
        hCRemoteContext.setServiceName("/iamService");
        hCRemoteContext.setBizCode("10318");
        RestRequestManager.getInstance().request(hCRemoteContext, new ResponseCallback<GetVerifyImagesRespModel>() {
            @Override
            public void onSuccess(HCResponseModel<GetVerifyImagesRespModel> hCResponseModel) {
                HCLog.d("HCRegisterLogic", "getVerifyImages | successCallback");
                GetVerifyImagesRespModel data = hCResponseModel.getData();
                // Success is reported only when both the data and its slide image list are
                // non-null. Otherwise onError gets a fixed message.
                if (data == null) {
                    captchaCallback.onError("commonError data is empty");
                } else if (data.getSlideImageList() == null) {
                    captchaCallback.onError("commonError slideImageList is empty");
                } else {
                    captchaCallback.onSuccess(data);
                }
            }

            @Override
            public void onFail(String str, String str2, String str3) {
                captchaCallback.onError(str);
            }

            @Override
            public void onError(String str, String str2) {
                captchaCallback.onError(str);
            }
        });
    }
}
