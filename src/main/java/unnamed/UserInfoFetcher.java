/*
 * Requests user info through the RestRequestManager singleton, using the given context, biz code
 * 11013 and service /commonService. On success the data goes into UserDataCenter and is saved as
 * JSON in the cache under the key iamUserInfo. Errors and failures are only logged as warnings, so
 * previously stored user info is left as it was.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;

public class UserInfoFetcher implements EventHandler {
    @Override
    public void fetchUserInfo(Context context) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setBizCode("11013");
        remoteContext.setServiceName("/commonService");
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<HCIamUserInfoData>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                HCLog.w("UserInfoClientImpl", "getUserInfo onError");
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                HCLog.w("UserInfoClientImpl", "getUserInfo onFail");
            }

            @Override
            public void onSuccess(HCResponseModel<HCIamUserInfoData> responseModel) {
                // A success response without data changes neither the data center nor the cache.
                if (responseModel.getData() != null) {
                    UserDataCenter.getInstance().setIamUserInfo(responseModel.getData());
                    CacheManager.getInstance().save(GsonUtils.toJson(responseModel.getData()), "iamUserInfo");
                }
            }
        });
    }
}
