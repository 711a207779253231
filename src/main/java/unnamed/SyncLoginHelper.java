/*
 * Fetches third-party login URLs from a remote service for the signed-in user. getSyncLoginUrls
 * builds a remote context for a fixed service path and adds the current user's project, domain,
 * user and session ids through applySessionContext. It then sends the context through the request
 * manager. Every outcome reaches the ThirdAuthCallback: data goes to onThirdAuthResult, while
 * empty data, failures and errors go to onResult.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.network.service.model.HCUserCommonInfo;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.galaxy.syncloginstatus.ThirdAuthResultModel;

public class SyncLoginHelper {

    /**
     * 增加访问上下文信息
     *
     * @param hcRemoteContext 远程调用上下文
     */
    public static void applySessionContext(HCRemoteContext hcRemoteContext) {
        // With no user info, the context is sent without user or session fields.
        HCUserInfoData hcUserInfoData = UserDataCenter.getInstance().getUserInfoCopy();
        if (null != hcUserInfoData) {
            HCUserCommonInfo hcUserCommonInfo = new HCUserCommonInfo();
            hcUserCommonInfo.setProjectId(hcUserInfoData.getProjectId());
            hcUserCommonInfo.setDomainId(hcUserInfoData.getDomainId());
            hcUserCommonInfo.setUserId(hcUserInfoData.getUserId());
            hcRemoteContext.setUserCommonInfo(hcUserCommonInfo);
            hcRemoteContext.setSessionId(hcUserInfoData.getSessionId());
            // The session id is also stored as the data center's source tag, a side effect of
            // applying the context.
            UserDataCenter.getInstance().setSourceTag(hcUserInfoData.getSessionId());
        }
    }

    public static void getSyncLoginUrls(final Context context, final ThirdAuthCallback thirdAuthCallback) {
        HCLog.i("SyncLoginLogic", "getSyncLoginUrls !!");
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/auth/third-login-urls/get");
        remoteContext.setServiceName("");
        remoteContext.setSpecificationInterface(true);
        applySessionContext(remoteContext);
        RestRequestManager.getInstance().request(remoteContext,
                new ResponseCallback<ThirdAuthResultModel>() {
                    @Override
                    public void onSuccess(HCResponseModel<ThirdAuthResultModel> responseModel) {
                        ThirdAuthResultModel data = responseModel.getData();
                        if (data == null) {
                            // A success without data is reported through onResult with two empty
                            // strings.
                            thirdAuthCallback.onResult("", "");
                        } else {
                            thirdAuthCallback.onThirdAuthResult(data);
                        }
                    }

                    @Override
                    public void onFail(String name, String code, String msg) {
                        // Only name and code are passed on; msg does not reach the callback.
                        thirdAuthCallback.onResult(name, code);
                    }

                    @Override
                    public void onError(String code, String errorCode) {
                        thirdAuthCallback.onResult(code, errorCode);
                    }
                });
    }
}
