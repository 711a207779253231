/*
 * Queries a remote billing service for an account's arrears and hands the outcome to the callbacks
 * of a returned Result2. buildRequest fills a request context with the domain and project ids from
 * UserDataCenter plus the given beId. queryArrears sends that context through RestRequestManager
 * and turns each callback into either a mapped AccountBalance or an ErrorInfo.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcaccountbalance.domain.model.vo.HCArrearsDataVO;
import com.ralrerel.hcaccountbalance.domain.model.vo.converter.AccountBalanceMapper;

import java.util.HashMap;
import java.util.Map;

public class ArrearsQueryImpl implements BalanceQueryService {

    @Override
    public Result2<AccountBalance, Result2.ErrorInfo> queryArrears(Context context, String beId) {
        Result2<AccountBalance, Result2.ErrorInfo> resultData = new Result2<AccountBalance, Result2.ErrorInfo>();
        HCRemoteContext remoteContext = buildRequest(context, beId);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<HCArrearsDataVO>() {
            @Override
            public void onError(String errorCode, String msg) {
                // Transport errors and business failures both end in the same error callback;
                // ErrorInfo takes the message first and the code second.
                resultData.getErrorCallback().onError(new Result2.ErrorInfo(msg, errorCode));
            }

            @Override
            public void onFail(String returnCode, String msg, String response) {
                resultData.getErrorCallback().onError(new Result2.ErrorInfo(msg, returnCode));
            }

            @Override
            public void onSuccess(HCResponseModel<HCArrearsDataVO> responseCloudModelVO) {
                // A response with no body or no data counts as an error, reported with an
                // ErrorInfo carrying an empty message and code.
                if (responseCloudModelVO != null && responseCloudModelVO.getData() != null) {
                    HCArrearsDataVO HCArrearsDataVO = responseCloudModelVO.getData();
                    AccountBalance accountBalance = AccountBalanceMapper.instance.toArrearsData(HCArrearsDataVO);
                    resultData.getSuccessCallback().onSuccess(accountBalance);
                } else {
                    resultData.getErrorCallback().onError(new Result2.ErrorInfo("", ""));
                }
            }
        });
        // This is the same object the callbacks above write into.
        return resultData;
    }

    public final HCRemoteContext buildRequest(Context context, String beId) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/bssService");
        remoteContext.setBizCode("12025");
        Map<String, Object> param = new HashMap<>();
        // The ids are read when the request is built.
        param.put("domainId", UserDataCenter.getInstance().getDomainId());
        param.put("projectId", UserDataCenter.getInstance().getProjectId());
        param.put("beId", beId);
        remoteContext.setParams(param);
        return remoteContext;
    }
}
