package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterModel;

/**
 * Holds the coupon centre's floors (/couponsService getCouponsCenter) and tells the page through
 * the "conponsCenterChange" event when they are loaded; pages of a coupon tab come from
 * /couponsService getCouponsList.
 */
public class CouponsDataManager {
    private static final String TAG = "CouponsDataManager";

    private static final CouponsDataManager INSTANCE = new CouponsDataManager();

    private HCCouponsCenterModel centerModel;

    public static CouponsDataManager getInstance() {
        return INSTANCE;
    }

    public HCCouponsCenterModel getCenterModel() {
        return centerModel;
    }

    /**
     * First load of the page: floors already held are shown at once, then asked for again.
     */
    public void loadCouponsCenter(Context context) {
        if (centerModel != null) {
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("conponsCenterChange");
        }
        registerListener(context);
    }

    /**
     * Asks for the floors for the account now signed in; the page hears "conponsCenterChange" when
     * the answer is in, whether it came or not.
     */
    public void registerListener(Context context) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/couponsService");
        remoteContext.setBizCode("getCouponsCenter");
        remoteContext.setParams(new RequestParams());
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<HCCouponsCenterModel>() {
            @Override
            public void onSuccess(HCResponseModel<HCCouponsCenterModel> responseModel) {
                if (responseModel.getData() != null) {
                    centerModel = responseModel.getData();
                }
                ListenerRegistry2.getInstance().dispatchEmptyUpdate("conponsCenterChange");
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                HCLog.w(TAG, "getCouponsCenter fail " + returnCode);
                ListenerRegistry2.getInstance().dispatchEmptyUpdate("conponsCenterChange");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                HCLog.w(TAG, "getCouponsCenter error " + errorCode);
                ListenerRegistry2.getInstance().dispatchEmptyUpdate("conponsCenterChange");
            }
        });
    }

    public void queryTabList(Context context, String tagId, int pageNo, CouponCallback callback) {
        CouponsApi.getCouponsList(context, tagId, pageNo, callback);
    }
}
