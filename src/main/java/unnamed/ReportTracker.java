/*
 * Sends the liveness flow's three server calls and logs its error and info reports. Each call
 * builds an HCRemoteContext through RemoteContextFactory, sets the service path, marks it as a
 * specification interface, attaches parameters and passes it with a ResponseCallback to the
 * RestRequestManager singleton. The class keeps no state: startLiveNess sends whatever biz token
 * its caller passes in, and the app id of the token and verify requests both come from
 * GarraDorConfig.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.garrador.core.model.BizTokenData;
import com.lormenia.portalapp.garrador.core.model.DetectQuietlyReqModel;
import com.lormenia.portalapp.garrador.core.model.LiveNessRequestData;
import com.lormenia.portalapp.garrador.core.model.LiveNessResponseModel;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.network.service.model.HCResponseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The liveness SDK's calls to the app server (the run's biz token, the liveness check of the
 * recorded package, the silent check of the best frame) and its error reports.
 */
public final class ReportTracker {
    private static final String TAG = "ReportTracker";

    private ReportTracker() {
    }

    public static void getBizToken(Context context, ResponseCallback<BizTokenData> callback) {
        HCRemoteContext remoteContext = RemoteContextFactory.create(context);
        remoteContext.setServiceName("/v1/realnameauth/liveness/biz-token");
        remoteContext.setSpecificationInterface(true);
        Map<String, String> params = new HashMap<>();
        // app_id is filled from GarraDorConfig's getVerifyStatus(), the same value startLiveNess
        // puts into its request data as the app id.
        params.put("app_id", GarraDorConfig.getInstance().getVerifyStatus());
        remoteContext.setParams(params);
        RestRequestManager.getInstance().request(remoteContext, callback);
    }

    public static void startLiveNess(Context context, String bizToken, ResponseCallback<LiveNessResponseModel> callback) {
        HCRemoteContext remoteContext = RemoteContextFactory.create(context);
        remoteContext.setServiceName("/v1/realnameauth/liveness/verify");
        remoteContext.setSpecificationInterface(true);
        LiveNessRequestData requestData = new LiveNessRequestData();
        requestData.setAppId(GarraDorConfig.getInstance().getVerifyStatus());
        requestData.setBizToken(bizToken);
        // The ticket is set only when GarraDorConfig holds a phone number; otherwise that field of
        // the request data stays unset.
        if (GarraDorConfig.getInstance().hasPhoneNumber()) {
            requestData.setTicket(GarraDorConfig.getInstance().getPhoneNumber());
        }
        remoteContext.setParams(requestData);
        RestRequestManager.getInstance().request(remoteContext, callback);
    }

    public static void detectQuietly(Context context, DetectQuietlyReqModel reqModel, final ResultCallback7 callback) {
        HCRemoteContext remoteContext = RemoteContextFactory.create(context);
        remoteContext.setServiceName("/v1/realnameauth/liveness/detect-quietly");
        remoteContext.setSpecificationInterface(true);
        remoteContext.setParams(reqModel);
        // Wrapping in a ResponseCallback<Object> makes getModelType parse the reply as
        // HCResponseModel<Object>, so Gson yields maps, lists or primitives as data, not a typed
        // model.
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(HCResponseModel<Object> result) {
                // Only the data is passed on; the return code, message and header map are dropped.
                callback.onSuccess(result.getData());
            }

            @Override
            public void onFail(String code, String message, String response) {
                // Business failures and transport errors both become an HCErrorInfo holding the
                // code, the message and two empty strings; the raw reply body is dropped.
                callback.onError(new HCErrorInfo(code, message, "", ""));
            }

            @Override
            public void onError(String code, String message) {
                callback.onError(new HCErrorInfo(code, message, "", ""));
            }
        });
    }

    public static void reportError(Context context, String errorCode, String message) {
        // Only writes to the log at error level as "code | message", for example "E01 | timeout";
        // no request is made.
        HCLog.e(TAG, errorCode + " | " + message);
    }

    public static void report(Context context, String errorCode, String message) {
        // Same format as reportError, at info level.
        HCLog.i(TAG, errorCode + " | " + message);
    }
}
