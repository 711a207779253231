/*
 * Fetches one page of signed agreement records from a REST endpoint and hands the outcome back
 * through a Result2 object. loadDeclarationData fills an HCRemoteContext with the service path and
 * the offset/limit parameters, then passes it to RestRequestManager with a ResponseCallback. That
 * callback forwards each outcome to the Result2 that the method returns. Error and failure
 * responses both become an ErrorInfo holding the message and code. A success without data becomes
 * an empty DeclarationDataDO.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmine.next.domain.model.agreement.entity.DeclarationDataDO;
import com.ralrerel.hcmine.next.domain.model.agreement.vo.DeclarationDataVO;
import com.ralrerel.hcmine.next.domain.model.agreement.vo.converter.AgreementModelMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * AgreementRestClient 的实现
 *
 */
public class AgreementClient implements AgreementRestClient {
    private static final String TAG = "MINE_AGREE_AgreementRestClient";

    /**
     * 加载协议数据
     *
     * @param context 上下文
     * @param offset  偏移量
     * @param limit   查询条数
     * @return 记录数 数据DO 或 异常信息
     */
    @Override
    public Result2<DeclarationDataDO, Result2.ErrorInfo> loadDeclarationData(Context context, int offset, int limit) {
        HCLog.i(TAG, "send request");
        // Created before the request so the anonymous callback below can capture it; the same
        // object is returned at the end, and the outcome arrives through its error or success
        // callback.
        Result2<DeclarationDataDO, Result2.ErrorInfo> callback = new Result2<>();
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/agreement/signed/get");
        remoteContext.setServiceName("");
        Map<String, Object> params = new HashMap<>();
        // Both paging values go into the request parameters unchecked, keyed "limit" and "offset".
        params.put("limit", limit);
        params.put("offset", offset);
        remoteContext.setParams(params);
        remoteContext.setSpecificationInterface(true);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<DeclarationDataVO>() {
            @Override
            public void onError(String code, String msg) {
                HCLog.i(TAG, "err code: " + code + ", msg: " + msg);
                callback.errorCallback().onError(new Result2.ErrorInfo(msg, code));
            }

            @Override
            public void onFail(String code, String msg, String desc) {
                HCLog.i(TAG, "fail code: " + code + ", msg: " + msg);
                // Treated the same as onError: only msg and code reach ErrorInfo, so the Result2
                // gives no way to tell a failure from an error.
                callback.errorCallback().onError(new Result2.ErrorInfo(msg, code));
            }

            @Override
            public void onSuccess(HCResponseModel<DeclarationDataVO> response) {
                DeclarationDataDO result;
                // A success without a body is turned into an empty result (total count 0, empty
                // list), so this path never hands null to the success callback.
                if (response.getData() == null) {
                    HCLog.i(TAG, "no data");
                    result = new DeclarationDataDO();
                    result.setTotalCount(0);
                    result.setDeclarations(new ArrayList<>());
                } else {
                    HCLog.i(TAG, "success");
                    // The mapper converts the response VO into the domain DO that callers receive.
                    result = AgreementModelMapper.INSTANCE.toDeclarationData(response.getData());
                }

                callback.successCallback().onSuccess(result);
            }
        });

        return callback;
    }
}
