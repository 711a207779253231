/*
 * Fetches pop-up notice configuration from a remote service and hands the outcome to a caller's
 * PopUpNoticeCallback through NoticeCallback. loadPopUpNotice builds the request context and sends
 * it through RestRequestManager. The shared instance comes from getInstance, which creates it
 * under LOCK. No response state is kept between calls.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hchomepage.popupnotice.model.PopUpNoticeModel;

/**
 * PopUpNoticeLogic
 */
public class PopUpNoticeLogic {

    public static final Object LOCK = new Object();

    public static volatile PopUpNoticeLogic instance;

    /**
     * constructor
     */
    public PopUpNoticeLogic() {
    }

    /**
     * getInstance of PopUpNoticeLogic
     *
     * @return PopUpNoticeLogic
     */
    public static PopUpNoticeLogic getInstance() {
        // Reads the volatile field once into a local, so the path where the instance already
        // exists takes no lock.
        PopUpNoticeLogic result = instance;
        if (result == null) {
            result = instance;
            synchronized (LOCK) {
                if (result == null) {
                    result = new PopUpNoticeLogic();
                    instance = result;
                }
            }
        }
        return result;
    }

    /**
     * loadPopUpNotice
     *
     * @param context             context
     * @param popUpNoticeCallback popUpNoticeCallback
     */
    public void loadPopUpNotice(Context context, PopUpNoticeCallback popUpNoticeCallback) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/config/pop/get");
        remoteContext.setServiceName("");
        remoteContext.setReqApiVersion("2.0");
        remoteContext.setSpecificationInterface(true);
        // Each call gets its own NoticeCallback, so concurrent loads report to their own
        // listeners.
        RestRequestManager.getInstance().request(remoteContext, new NoticeCallback(popUpNoticeCallback));
    }

    /**
     * NoticeCallback
     */
    public static class NoticeCallback extends ResponseCallback<PopUpNoticeModel> {

        public final PopUpNoticeCallback listener;

        public NoticeCallback(PopUpNoticeCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(HCResponseModel<PopUpNoticeModel> resultModel) {
            HCLog.d("PopUpNoticeLogic", "getPopUpNoticeData successCallback");
            // The payload is passed on without a check, so the listener may receive null data.
            listener.onNoticeShow(resultModel.getData());
        }

        @Override
        public void onError(String sErrorCode, String sErrorMsg) {
            listener.onFailure(sErrorCode, sErrorMsg);
        }

        @Override
        public void onFail(String errorCode, String errorMsg, String response) {
            // Both error paths give the listener the same two-argument failure; the raw response
            // text from onFail is dropped.
            listener.onFailure(errorCode, errorMsg);
        }
    }

}
