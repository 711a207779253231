/*
 * Requests the arrears of one cloud service type from the remote business service and returns a
 * Result2 at once, before the request has finished. The request's callbacks fill that Result2
 * later through its success or error callback. The domain and project ids are read from
 * UserDataCenter at call time, and the two string parameters are passed through as request fields.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcaccountbalance.domain.model.vo.HCArrearsDataVO;
import com.ralrerel.hcaccountbalance.domain.model.vo.converter.AccountBalanceMapper;

import java.util.HashMap;
import java.util.Map;

/**
 * The arrears of one cloud service type (bssService 12025 with cloudServiceTypeCode): the owing
 * resources of the arrears detail page.
 */
public class StringAdapterImpl implements SessionFactory {

    /**
     * @param action the business object id (beId)
     * @param accessToken the cloud service type code
     */
    @Override
    public Result2<AccountBalance, Result2.ErrorInfo> createSession(Context context, String action,
        String accessToken) {
        // This object is returned before any answer arrives, so every outcome reaches the caller
        // only through the callbacks it holds.
        Result2<AccountBalance, Result2.ErrorInfo> result = new Result2<>();
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/bssService");
        remoteContext.setBizCode("12025");
        Map<String, Object> param = new HashMap<>();
        param.put("domainId", UserDataCenter.getInstance().getDomainId());
        param.put("projectId", UserDataCenter.getInstance().getProjectId());
        param.put("beId", action);
        param.put("cloudServiceTypeCode", accessToken);
        remoteContext.setParams(param);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<HCArrearsDataVO>() {
            @Override
            public void onError(String code, String msg) {
                // ErrorInfo takes the message first and the code second. onError and onFail are
                // reported the same way, and onFail's third argument is dropped.
                result.getErrorCallback().onError(new Result2.ErrorInfo(msg, code));
            }

            @Override
            public void onFail(String code, String msg, String param) {
                result.getErrorCallback().onError(new Result2.ErrorInfo(msg, code));
            }

            @Override
            public void onSuccess(HCResponseModel<HCArrearsDataVO> model) {
                // A missing body or missing data counts as an error with an empty message and
                // code, so the success path is taken only when there is data to map.
                if (model != null && model.getData() != null) {
                    result.getSuccessCallback().onSuccess(AccountBalanceMapper.instance.toArrearsData(model.getData()));
                } else {
                    result.getErrorCallback().onError(new Result2.ErrorInfo("", ""));
                }
            }
        });
        return result;
    }
}
