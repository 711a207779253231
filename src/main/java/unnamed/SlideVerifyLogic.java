/*
 * Requests slide verification images from "/iamService" with biz code 10318 and reports to a
 * CaptchaCallback. Success is reported only when the response data and its slide image list are
 * both present.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hclogin.modle.GetVerifyImagesRespModel;

public class SlideVerifyLogic {
    public static void fetchSlideImages(final Context context, final CaptchaCallback callback) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/iamService");
        remoteContext.setBizCode("10318");
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<GetVerifyImagesRespModel>() {
                    @Override
                    public void onSuccess(HCResponseModel<GetVerifyImagesRespModel> hcResponseModel) {
                        GetVerifyImagesRespModel getVerifyImagesRespModel = hcResponseModel.getData();
                        // Each missing piece gets its own message, so callers can tell absent data
                        // from an absent image list.
                        if (getVerifyImagesRespModel == null) {
                            callback.onError("commonError data is empty");
                            return;
                        }
                        if (getVerifyImagesRespModel.getSlideImageList() == null) {
                            callback.onError("commonError slideImageList is empty");
                            return;
                        }
                        callback.onSuccess(getVerifyImagesRespModel);
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        // Only the error code is passed on; errMsg is dropped.
                        callback.onError(errCode);
                    }

                    @Override
                    public void onFail(String code, String msg, String response) {
                        // Only the code is passed on; msg and response are dropped, so both
                        // failure paths reach the same onError.
                        callback.onError(code);
                    }
                });
    }
}
