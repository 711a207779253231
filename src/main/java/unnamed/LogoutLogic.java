/*
 * Sends logout requests for one or more sessions to the "/v2/rest/cbc/cbcappserver/v1/auth/app"
 * service with the biz code "logout". logoutSession and logout both return without sending
 * anything when AppConfig.isConfigured is false. Otherwise they wrap a list of session ids in a
 * LogoutReq, set it as the params of an HCRemoteContext, and pass that to sendLogoutRequest. The
 * outcome is only logged, so callers get no result back.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountModel;
import com.ralrerel.hcmobileframework.login.LogoutReq;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * log-out processing tool
 */
public class LogoutLogic {
    /**
     * Created by getInstance on its first call; that method is synchronized, so concurrent first
     * calls still create a single instance.
     */
    public static LogoutLogic instance;

    /**
     * synchronize return LogoutLogic instance
     *
     * @return LogoutLogic instance
     */
    public static synchronized LogoutLogic getInstance() {
        if (instance == null) {
            instance = new LogoutLogic();
        }
        return instance;
    }

    /**
     * log out the given session
     *
     * @param context  context
     * @param sessionId session id
     */
    public void logoutSession(Context context, String sessionId) {
        if (!AppConfig.isConfigured(context)) {
            return;
        }

        LogoutReq cbgLogoutAppReq = new LogoutReq();
        List<String> sessionList = new ArrayList<>();
        // The list holds exactly this one id, whatever value sessionId has.
        sessionList.add(sessionId);
        cbgLogoutAppReq.setSessionIds(sessionList);

        HCRemoteContext HCRemoteContext = new HCRemoteContext();
        HCRemoteContext.setContext(context);

        HCRemoteContext.setService("/v2/rest/cbc/cbcappserver/v1/auth/app");

        HCRemoteContext.setServiceName("");

        HCRemoteContext.setBizCode("logout");

        HCRemoteContext.setParams(cbgLogoutAppReq);
        HCRemoteContext.setSpecificationInterface(true);

        sendLogoutRequest(HCRemoteContext);
    }

    /**
     * log out the current account, or all accounts
     *
     * @param context         context
     * @param hasMultiAccount true: batch log-out; otherwise false
     */
    public void logout(Context context, boolean hasMultiAccount) {
        HCLog.d("HCLogoutLogic", "logout");
        if (!AppConfig.isConfigured(context)) {
            return;
        }

        HCRemoteContext HCRemoteContext = new HCRemoteContext();
        HCRemoteContext.setContext(context);

        HCRemoteContext.setService("/v2/rest/cbc/cbcappserver/v1/auth/app");
        HCRemoteContext.setServiceName("");
        HCRemoteContext.setBizCode("logout");
        HCRemoteContext.setSpecificationInterface(true);

        LogoutReq cbgLogoutAppReq = new LogoutReq();
        List<String> sessionList = new ArrayList<>();

        // With multiple accounts, every session in MoreAccountDataCenter's show list is logged out
        // in the LinkedHashMap's iteration order. If MapUtils reports that map empty, the request
        // is still sent, with an empty session list.
        if (hasMultiAccount) {
            LinkedHashMap<String, HCMoreAccountModel> hcMoreAccountList
                    = MoreAccountDataCenter.getInstance().getAccountShowList();
            if (!MapUtils.isNullOrEmpty(hcMoreAccountList)) {
                Iterator<Map.Entry<String, HCMoreAccountModel>> set = hcMoreAccountList.entrySet().iterator();
                while (set.hasNext()) {
                    Map.Entry<String, HCMoreAccountModel> entry = set.next();
                    HCMoreAccountModel model = entry.getValue();
                    sessionList.add(model.getSessionId());
                }
            } else {
                HCLog.e("HCLogoutLogic", "hcMoreAccountModelList  is empty !!!");
            }
        } else {
            // In the single-account case the extra state from UserDataCenter is used as the
            // session id.
            sessionList.add(UserDataCenter.getInstance().getExtraState());
        }
        cbgLogoutAppReq.setSessionIds(sessionList);
        HCRemoteContext.setParams(cbgLogoutAppReq);
        sendLogoutRequest(HCRemoteContext);
    }

    /**
     * Success, failure and error are each only logged, and failure and error share the same
     * message.
     */
    public final void sendLogoutRequest(HCRemoteContext HCRemoteContext) {
        RestRequestManager.getInstance().request(HCRemoteContext, new ResponseCallback() {
            @Override
            public void onSuccess(HCResponseModel model) {
                HCLog.d("HCLogoutLogic", "logout | successCallback");
            }

            @Override
            public void onFail(String returnCode, String errorMsg, String subReturnCode) {
                HCLog.d("HCLogoutLogic", "logout | failureCallback");
            }

            @Override
            public void onError(String returnCode, String errorMsg) {
                HCLog.d("HCLogoutLogic", "logout | failureCallback");
            }
        });
    }
}
