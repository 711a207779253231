package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;

/**
 * The result is stored only in UserDataCenter and the "iamUserInfo" cache entry; the caller gets
 * no result back.
 */
public class UserInfoFetcher implements EventHandler {
    @Override
    public void fetchUserInfo(Context context) {
        HCRemoteContext hCRemoteContext = new HCRemoteContext();
        hCRemoteContext.setContext(context);
        hCRemoteContext.setBizCode("11013");
        hCRemoteContext.setServiceName("/commonService");
        RestRequestManager.getInstance().request(hCRemoteContext, new ResponseCallback<HCIamUserInfoData>() {
            @Override
            public void onError(String str, String str2) {
                HCLog.w("UserInfoClientImpl", "getUserInfo onError");
            }

            @Override
            public void onFail(String str, String str2, String str3) {
                HCLog.w("UserInfoClientImpl", "getUserInfo onFail");
            }

            @Override
            public void onSuccess(HCResponseModel<HCIamUserInfoData> hCResponseModel) {
                // A success with null data is ignored and earlier info is kept. Otherwise the
                // in-memory copy is set before the cache is written, both from the same object.
                if (hCResponseModel.getData() != null) {
                    UserDataCenter.getInstance().setIamUserInfo(hCResponseModel.getData());
                    CacheManager.getInstance().save(GsonUtils.toJson(hCResponseModel.getData()), "iamUserInfo");
                }
            }
        });
    }
}
