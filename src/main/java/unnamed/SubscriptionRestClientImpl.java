/*
 * Calls two subscription endpoints through RestRequestManager and returns a Result2 for each call.
 * Both methods build an HCRemoteContext with the caller's context, an empty service name, the
 * specification-interface flag and a fixed service path. They then register a ResponseCallback
 * that sends errors to the Result2's error callback as Result2.ErrorInfo and sends the response
 * data to its success callback. The handlers fetch those callbacks from the Result2 only when they
 * run.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmessage.domain.model.vo.SubscriptionVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionRestClientImpl  implements SubscriptionService {
    @Override
    public Result2<Object, Throwable> subscribe(Context context, String categoryId, String status){
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setServiceName("");
        hcRemoteContext.setSpecificationInterface(true);
        hcRemoteContext.setService("/v2/rest/cbc/cbcappserver/v1/mc/categories/status");
        // The request body carries the category id and the requested subscription status, both
        // passed through unchanged.
        Map<String, Object> param = new HashMap<>();
        param.put("id", categoryId);
        param.put("subscribe_status", status);
        hcRemoteContext.setParams(param);
        Result2<Object, Throwable> result = new Result2<>();
        RestRequestManager.getInstance().request(hcRemoteContext, new ResponseCallback() {
            @Override
            public void onError(String errorCode, String message) {
                result.getErrorCallback().onError(new Result2.ErrorInfo(message, errorCode));
            }

            @Override
            public void onFail(String errorCode, String message, String returnCode) {
                // onError and onFail both produce ErrorInfo(message, errorCode). The returnCode
                // that onFail receives is not passed on.
                result.getErrorCallback().onError(new Result2.ErrorInfo(message, errorCode));
            }

            @Override
            public void onSuccess(HCResponseModel hcResponseModel) {
                // The response payload is forwarded as an untyped Object.
                result.getSuccessCallback().onSuccess(hcResponseModel.getData());
            }
        });
        return result;
    }
    @Override
    public Result2<List<SubscriptionVO>, Result2.ErrorInfo> loadSubscriptions(Context context){
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setServiceName("");
        hcRemoteContext.setSpecificationInterface(true);
        // Read counterpart of subscribe: it uses the same path with "/get" appended and sends no
        // parameters.
        hcRemoteContext.setService("/v2/rest/cbc/cbcappserver/v1/mc/categories/status/get");
        Result2<List<SubscriptionVO>, Result2.ErrorInfo> result = new Result2<>();
        //请求
        RestRequestManager.getInstance().request(hcRemoteContext, new ResponseCallback<List<SubscriptionVO>>() {
            @Override
            public void onError(String returnCode, String message) {
                HCLog.e("SubscriptionRestClientImpl", "getSubscriptions error,errorCode is:" + returnCode);
                // In both failure paths the ErrorInfo is built from the message and the first code
                // argument, after the failure has been logged.
                result.getErrorCallback().onError(new Result2.ErrorInfo(message, returnCode));
            }

            @Override
            public void onFail(String errorCode, String message, String returnCode) {
                HCLog.e("SubscriptionRestClientImpl", "getSubscriptions fail,returnCode is:" + errorCode);
                result.getErrorCallback().onError(new Result2.ErrorInfo(message, errorCode));
            }

            @Override
            public void onSuccess(HCResponseModel<List<SubscriptionVO>> hcResponseModel) {
                result.getSuccessCallback().onSuccess(hcResponseModel.getData());
            }
        });
        return result;
    }
}
