/*
 * Asks the /iamService service, with biz code 10315, for the accounts matching the given
 * parameters. The outcome goes to AccountCallback. Both onError and onFail end in onFailed. A
 * success with null data or an empty account list also ends in onFailed. Any other success hands
 * the whole account list to onDataSuccess.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hclogin.modle.AccountNumberParamsModel;
import com.ralrerel.hclogin.modle.AccountNumberResultModel;

import java.util.List;

// 处理多帐号情况
public class LoginRegisterUtils {

    public static void getAccountNumber(Context context, AccountNumberParamsModel param, final AccountCallback accountCallback){
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/iamService");
        remoteContext.setBizCode("10315");
        remoteContext.setParams(param);

        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<AccountNumberResultModel>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                HCLog.i("LoginRegisterUtils", "onError  errCode = " + errorCode);
                accountCallback.onFailed();
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String extra) {
                HCLog.i("LoginRegisterUtils", "onFail  returnCode = " + returnCode);
                accountCallback.onFailed();
            }

            @Override
            public void onSuccess(HCResponseModel<AccountNumberResultModel> result) {
                HCLog.i("LoginRegisterUtils", "getAccountNumber success " );
                // A success reply without data counts as failure.
                if (result.getData() == null) {
                    accountCallback.onFailed();
                    return;
                }
                List accountInfos = result.getData().getAccounts();
                // Both a null list and a zero-size list count as failure, so onDataSuccess always
                // gets at least one account.
                if (accountInfos == null || accountInfos.size() == 0) {
                    HCLog.i("LoginRegisterUtils", "accountInfos is empty ");
                    accountCallback.onFailed();
                    return;
                }
                HCLog.i("LoginRegisterUtils", "accountInfos.size() = " + accountInfos.size());
                // One account and several accounts take the same call, each passing the whole raw
                // list.
                if (accountInfos.size() == 1) {
                    accountCallback.onDataSuccess(accountInfos);
                } else {
                    accountCallback.onDataSuccess(accountInfos);
                }
            }


        });
    }


}
