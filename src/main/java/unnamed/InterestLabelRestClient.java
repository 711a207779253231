/*
 * Calls three preference endpoints through RestRequestManager and reports each outcome on a
 * Result2. Each method builds an HCRemoteContext with a service path, an empty service name and
 * the specification flag set. It adds any parameters as a map and starts the request. The
 * anonymous ResponseCallback sends error and fail replies to the result's error listener as an
 * ErrorInfo, and success replies to its success listener. The Result2 is returned as soon as the
 * request is started, and its listeners are read only when a reply comes in.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmine.interestlabel.domain.vo.InterestLabelCateVO;
import com.ralrerel.hcmine.interestlabel.domain.vo.InterestLabelVO;
import com.ralrerel.hcmine.interestlabel.domain.vo.QueryLabelCateVO;

import java.util.HashMap;
import java.util.List;

public class InterestLabelRestClient implements InterestLabelApi {
    /**
     * Log tag used by the two query methods; saveLabelSelection logs nothing.
     */
    private static final String TAG = "InterestLabelsRestClientImpl";

    public InterestLabelRestClient() {
    }

    @Override
    public Result2<QueryLabelCateVO, Result2.ErrorInfo> queryLabelCategories(String key, int offset, int num) {
        final Result2<QueryLabelCateVO, Result2.ErrorInfo> result = new Result2<>();
        HCRemoteContext context = new HCRemoteContext();
        context.setService("/v2/rest/cbc/cbcappserver/v1/preference/category/tags/get");
        context.setServiceName("");
        HashMap map = new HashMap();
        map.put("tag_value_keywords", key);
        // num is sent under limit and offset under offset, both as boxed Integers; key is put in
        // the map as given.
        map.put("limit", Integer.valueOf(num));
        map.put("offset", Integer.valueOf(offset));
        context.setParams(map);
        context.setSpecificationInterface(true);
        RestRequestManager.getInstance().request(context, new ResponseCallback<List<InterestLabelCateVO>>() {
            @Override
            public void onError(String errorCode, String error) {
                HCLog.i(InterestLabelRestClient.TAG, "err code: " + errorCode + ", msg: " + error);
                // ErrorInfo takes the message first and the code second, the reverse of the
                // callback's parameter order.
                result.getErrorListener().onError(new Result2.ErrorInfo(error, errorCode));
            }

            @Override
            public void onFail(String errorCode, String error, String data) {
                // A fail reply also carries the response body, which is logged here but not passed
                // on. Because onError and onFail end in the same error listener, callers cannot
                // tell them apart.
                HCLog.i(InterestLabelRestClient.TAG, "fail code: " + errorCode + ", msg: " + error + ", resp: " + data);
                result.getErrorListener().onError(new Result2.ErrorInfo(error, errorCode));
            }

            @Override
            public void onSuccess(HCResponseModel<List<InterestLabelCateVO>> hcResponseModel) {
                HCLog.i(InterestLabelRestClient.TAG, "success: " + hcResponseModel.toString());
                result.getSuccessListener().onSuccess(new QueryLabelCateVO(hcResponseModel.getData(), hcResponseModel.getTotal()));
            }
        });
        return result;
    }

    @Override
    public Result2<Object, Result2.ErrorInfo> saveLabelSelection(int manageType, String name, String code) {
        final Result2<Object, Result2.ErrorInfo> result = new Result2<>();
        HCRemoteContext context = new HCRemoteContext();
        context.setService("/v2/rest/cbc/cbcappserver/v1/preference/user-tag");
        context.setServiceName("");
        HashMap map = new HashMap();
        // manageType is forwarded unchecked; code goes out as the tag value id and name as the tag
        // value.
        map.put("manage_type", Integer.valueOf(manageType));
        map.put("tag_value_id", code);
        map.put("tag_value", name);
        context.setParams(map);
        context.setSpecificationInterface(true);
        RestRequestManager.getInstance().request(context, new ResponseCallback() {
            @Override
            public void onError(String errorCode, String error) {
                result.getErrorListener().onError(new Result2.ErrorInfo(error, errorCode));
            }

            @Override
            public void onFail(String errorCode, String error, String data) {
                result.getErrorListener().onError(new Result2.ErrorInfo(error, errorCode));
            }

            @Override
            public void onSuccess(HCResponseModel hcResponseModel) {
                result.getSuccessListener().onSuccess(hcResponseModel.getData());
            }
        });
        return result;
    }

    @Override
    public Result2<List<InterestLabelVO>, Result2.ErrorInfo> queryInterestLabels() {
        final Result2<List<InterestLabelVO>, Result2.ErrorInfo> result = new Result2<>();
        HCRemoteContext context = new HCRemoteContext();
        context.setService("/v2/rest/cbc/cbcappserver/v1/preference/user-tags/get");
        context.setServiceName("");
        context.setSpecificationInterface(true);
        RestRequestManager.getInstance().request(context, new ResponseCallback<List<InterestLabelVO>>() {
            @Override
            public void onError(String errorCode, String error) {
                HCLog.i(InterestLabelRestClient.TAG, "err code: " + errorCode + ", msg: " + error);
                result.getErrorListener().onError(new Result2.ErrorInfo(error, errorCode));
            }

            @Override
            public void onFail(String errorCode, String error, String data) {
                // Unlike the category query, this fail log leaves out the response body.
                HCLog.i(InterestLabelRestClient.TAG, "fail code: " + errorCode + ", msg: " + error);
                result.getErrorListener().onError(new Result2.ErrorInfo(error, errorCode));
            }

            @Override
            public void onSuccess(HCResponseModel<List<InterestLabelVO>> hcResponseModel) {
                HCLog.i(InterestLabelRestClient.TAG, "success: ");
                result.getSuccessListener().onSuccess(hcResponseModel.getData());
            }
        });
        return result;
    }
}
