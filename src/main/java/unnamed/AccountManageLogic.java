/*
 * Sends a PIT position request through RestRequestManager and reports the outcome into a
 * KeyValueOperations object. The request context gets a fixed business code, service path and API
 * version plus the caller's params. The callback clears the operations object on success, or
 * stores the returned code and message on error or failure. The method returns before any callback
 * runs.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;

import org.json.JSONObject;

/**
 * PIT拉取位置信息类
 */
public class AccountManageLogic {
    private static final String TAG = "HCAccountManageLogic";

    /**
     * 获取PIT位置信息
     * @param context 上下文对象
     * @param params 参数
     * @param operations 结果回调
     */
    public static void getPitPosition(Context context, JSONObject params, final KeyValueOperations operations) {
        HCRemoteContext commonContext = new HCRemoteContext();
        commonContext.setContext(context);
        commonContext.setBizCode("11204");
        commonContext.setServiceName("/commonService");
        commonContext.setReqApiVersion("2.0");
        commonContext.setParams(params);

        // The response model is not read on success; only the cleared or filled operations object
        // carries the outcome back.
        RestRequestManager.getInstance().request(commonContext, new ResponseCallback() {
            @Override
            public void onSuccess(HCResponseModel hcResponseModel) {
                HCLog.d(TAG, "getConfigInfo successCallback");
                operations.clear();
            }

            @Override
            public void onError(String code, String message) {
                HCLog.w(TAG, "getPitPosition onErrorCallback");
                operations.put(code, message);
            }

            @Override
            public void onFail(String code, String message, String bin) {
                HCLog.w(TAG, "getPitPosition onFailCallback");
                operations.put(code, message);
            }
        });
    }

}
