/*
 * Builds coupon-service remote calls and adapts their outcomes to a CouponCallback. Both methods
 * fill an HCRemoteContext with the Android context, the /couponsService path, a biz code and
 * request params, then hand it to RestRequestManager. The anonymous handlers turn each network
 * result into exactly one onFailure or onSuccess call.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorModel;

public class CouponsApi {
    /**
     * Uses a raw-content handler and decides success itself. Empty content or JSON that fails to
     * parse reports onFailure with empty reason and message. A return code other than 00000000
     * reports the server's code and message. Only after these checks pass is onSuccess called,
     * with an empty string.
     */
    public static void applyCoupon(Context context, String promotionId, String promotionPlanId,
        CouponCallback callback) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/couponsService");
        remoteContext.setBizCode("apply");
        RequestParams param = new RequestParams();
        param.addStringProperty("promotionId", promotionId);
        param.addStringProperty("promotionPlanId", promotionPlanId);
        remoteContext.setParams(param);
        RestRequestManager.getInstance().request(remoteContext, new AbstractCallbackHandler() {
            @Override
            public void failureCallback(String reason, String message, String info) {
                HCLog.w("HCCouponsCenterLogic", "requestHomePageBooth failureCallback");
                callback.onFailure(reason, message);
            }

            @Override
            public void successCallback(String content) {
                HCLog.i("HCCouponsCenterLogic", "requestHomePageBooth successCallback");
                if (StringUtils.isEmpty(content)) {
                    callback.onFailure("", "");
                    return;
                }
                // The raw class HCResponseModel is used because only the return code and message
                // are read here, not the data.
                HCResponseModel responseModel =
                    GsonUtils.fromJson(content, HCResponseModel.class);
                if (responseModel == null) {
                    callback.onFailure("", "");
                    return;
                }

                if (!("00000000".equals(responseModel.getReturnCode()))) {
                    callback.onFailure(responseModel.getReturnCode(), responseModel.getReturnMsg());
                    return;
                }
                callback.onSuccess("");
            }
        });
    }

    /**
     * Lets ResponseCallback parse the response into HCCouponsCenterFloorModel and forwards only
     * its data. tagId is sent as a string property and pageNo as a number property.
     */
    public static void getCouponsList(Context context, String tagId, int pageNo,
        CouponCallback callback) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/couponsService");
        remoteContext.setBizCode("getCouponsList");
        RequestParams param = new RequestParams();
        param.addStringProperty("tagId", tagId);
        param.addNumberProperty("pageNo", pageNo);
        remoteContext.setParams(param);
        RestRequestManager.getInstance().request(remoteContext,
            new ResponseCallback<HCCouponsCenterFloorModel>() {
                @Override
                public void onError(String reason, String message) {
                    callback.onFailure(reason, message);
                }

                // The condition and reason become the failure pair; the message argument is not
                // passed on.
                @Override
                public void onFail(String condition, String reason, String message) {
                    callback.onFailure(condition, reason);
                }

                @Override
                public void onSuccess(
                    HCResponseModel<HCCouponsCenterFloorModel> responseModel) {
                    callback.onSuccess(responseModel.getData());
                }
            });
    }
}
