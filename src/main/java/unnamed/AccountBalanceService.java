/*
 * Sends two account-balance requests through RestRequestManager. One saves the balance alarm
 * settings, and the other queries the balance and turns the first item of the reply into a
 * MediaItem. Each public request method builds an HCRemoteContext with its matching build method
 * and returns a Result2. The response callbacks then call that Result2's success or error handler.
 * The build methods are public and final, so a request can also be built without being sent.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcaccountbalance.domain.model.vo.HCAccountBalanceVO;
import com.ralrerel.hcaccountbalance.domain.model.vo.converter.AccountBalanceMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户余额服务
 *
 */
public class AccountBalanceService implements RequestFactory2 {

    /**
     * 执行配置告警的请求
     *
     * @param context 上下文
     * @param domainId 租户id
     * @param isOpen 是否开启
     * @param threshold 余额预警条件
     * @return 返回请求结果
     */
    @Override
    public Result2<Object, Result2.ErrorInfo> createRequest(Context context, String domainId, String isOpen,
        String threshold) {
        // res is returned to the caller at once; each callback reads the handler from res only at
        // the moment it fires.
        Result2<Object, Result2.ErrorInfo> res = new Result2<>();
        HCRemoteContext request = buildAlarmRequest(context, domainId, isOpen, threshold);
        RestRequestManager.getInstance().request(request, new ResponseCallback() {
            @Override
            public void onSuccess(HCResponseModel baseResponseModel) {
                // A successful save carries no data, so null is passed on.
                res.getSuccessHandler().onSuccess(null);
            }

            @Override
            public void onFail(String errCode, String errInfo, String errorParam) {
                // A server-side failure keeps the server's own message and code.
                res.getErrorHandler().onError(new Result2.ErrorInfo(errInfo, errCode));
            }

            @Override
            public void onError(String errCode, String errInfo) {
                // Transport errors replace the message with the localized network-exception text
                // but keep the error code.
                res.getErrorHandler().onError(
                    new Result2.ErrorInfo(HCLanguage.getString("errMsg_network_exception"), errCode));
            }
        });
        return res;
    }

    /**
     * 组装告警请求信息
     */
    public final HCRemoteContext buildAlarmRequest(Context context, String domainId, String isOpen,
        String threshold) {
        HCRemoteContext request = new HCRemoteContext();
        request.setContext(context);
        request.setServiceName("/bssService");
        request.setBizCode("12022");
        Map<String, String> param = new HashMap<>();
        // The tenant and project ids come from the current user data, while the domainId argument
        // is sent as beId.
        param.put("domainId",
            UserDataCenter.getInstance().getDomainId());
        param.put("projectId",
            UserDataCenter.getInstance().getProjectId());
        param.put("beId", domainId);
        param.put("alarmOpen", isOpen);
        param.put("alarmAmount", threshold);
        request.setParams(param);
        return request;
    }

    /**
     * 执行查询余额的请求
     *
     * @param context 上下文
     * @param domainId 租户id
     * @return 返回余额范围或余额具体值等相关信息
     */
    @Override
    public Result2<MediaItem, CodedException> createQueryRequest(Context context, String domainId) {
        Result2<MediaItem, CodedException> res = new Result2<>();
        HCRemoteContext request = buildBalanceRequest(context, domainId);
        RestRequestManager.getInstance().<List<HCAccountBalanceVO>>request(request,
            new ResponseCallback<List<HCAccountBalanceVO>>() {
                @Override
                public void onSuccess(HCResponseModel<List<HCAccountBalanceVO>> model) {
                    // A missing model or data list is reported as a type 1 error with an empty
                    // message and code, the same type as an ordinary business failure.
                    if (model == null || model.getData() == null) {
                        res.getErrorHandler().onError(
                            new CodedException("", "", 1));
                        return;
                    }
                    // Only the first list element is used; a null result there is reported the
                    // same way as missing data.
                    HCAccountBalanceVO balanceVO = SafeListUtils.getItemAt(model.getData(), 0);
                    if (balanceVO == null) {
                        res.getErrorHandler().onError(
                            new CodedException("", "", 1));
                        return;
                    }
                    MediaItem accountBalance =
                        AccountBalanceMapper.instance.toAccountBalance(balanceVO);
                    res.getSuccessHandler().onSuccess(accountBalance);
                }

                @Override
                public void onFail(String errCode, String errInfo, String errorParam) {
                    final String noRoleCode = "account.0001";
                    // Error type is 2 when the code is account.0001 and otherwise 1, e.g. code
                    // account.0002 gives 1; transport errors below use type 0.
                    int type = noRoleCode.equals(errCode) ? 2 : 1;
                    res.getErrorHandler().onError(new CodedException(errInfo, errCode, type));
                }

                @Override
                public void onError(String errCode, String errInfo) {
                    res.getErrorHandler().onError(
                        new CodedException(errInfo, errCode, 0));
                }
            });
        return res;
    }

    /**
     * 组装请求信息
     */
    public final HCRemoteContext buildBalanceRequest(Context context, String domainId) {
        HCRemoteContext request = new HCRemoteContext();
        request.setContext(context);
        request.setServiceName("/bssService");
        request.setBizCode("12023");
        Map<String, String> param = new HashMap<>();
        // The argument named domainId is sent as queryType, and no tenant or project id is added
        // here.
        param.put("queryType", domainId);
        request.setParams(param);
        return request;
    }
}
