/*
 * Builds a remote request context for the "/iamService" service with business code 10326 and API
 * version 2.0. It then hands the context to the shared RestRequestManager, which reports the
 * outcome through the caller's callback.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;

/**
 * HwIdAccountCenterLogic
 *
 *
 */
public class AccountCenterLogic {
    public static void requestAccessToken(Context context, ResponseCallback callback) {
        HCLog.d("HwIdAccountCenterLogic", "getAccessToken ");
        HCRemoteContext httpContext = new HCRemoteContext();
        httpContext.setContext(context);
        httpContext.setServiceName("/iamService");
        httpContext.setBizCode("10326");
        httpContext.setReqApiVersion("2.0");
        RestRequestManager.getInstance().request(httpContext, callback);
    }
}
