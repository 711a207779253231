/*
 * Issues three message-center REST calls through RestRequestManager and adapts each response to a
 * Result2. Each method fills an HCRemoteContext with the caller's Context, an endpoint path, an
 * empty service name and the specification-interface flag, then returns its Result2 right after
 * handing off the request. The anonymous ResponseCallback routes onError and onFail to the
 * result's error callback and onSuccess to its success callback, building the payload from the
 * HCResponseModel.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryListVO;
import com.ralrerel.hcmessage.domain.model.vo.MsgMarkedAllReadVO;
import com.ralrerel.hcmessage.domain.model.vo.MsgUnreadCountVO;
import com.ralrerel.hcmessage.domain.model.vo.UnreadCategoryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCategoryRestClientImpl implements MessageApi {

    /**
     * On success the response data is handed on exactly as getData() returns it, with no checks.
     */
    @Override
    public Result2<MsgCategoryListVO, Throwable> getMessageCategories(Context context) {
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setService("/v2/rest/cbc/cbcappserver/v1/mc/categories/get");
        hcRemoteContext.setServiceName("");
        hcRemoteContext.setSpecificationInterface(true);
        Result2<MsgCategoryListVO, Throwable> result = new Result2<>();
        RestRequestManager.getInstance()
                .request(hcRemoteContext,
                        new ResponseCallback<MsgCategoryListVO>() {
                            // onError builds ErrorInfo with the message first and the error code
                            // second.
                            @Override
                            public void onError(String errorCode, String message) {
                                HCLog.e("MsgCategoryRestClientImpl", "getMessageCategoryList onError:" + message + errorCode);
                                result.getErrorCallback()
                                        .onError(new Result2.ErrorInfo(message, errorCode));
                            }

                            // onFail builds ErrorInfo from errorCode and resCode, so the message
                            // argument is dropped, and it logs only errorCode.
                            @Override
                            public void onFail(String resCode, String errorCode,
                                    String message) {
                                HCLog.e("MsgCategoryRestClientImpl", "getMessageCategoryList onFail:" + errorCode);
                                result.getErrorCallback()
                                        .onError(new Result2.ErrorInfo(errorCode, resCode));
                            }

                            @Override
                            public void onSuccess(
                                    HCResponseModel<MsgCategoryListVO> responseModel) {
                                HCLog.d("MsgCategoryRestClientImpl", "getMessageCategoryList onSuccess");
                                result.getSuccessCallback().onSuccess(responseModel.getData());
                            }
                        });
        return result;
    }

    /**
     * Sends the params built by RequestParams.buildMarkAllReadParams and, unlike the other two
     * calls, logs nothing on any path.
     */
    @Override
    public Result2<MsgMarkedAllReadVO, Result2.ErrorInfo> markAllRead(Context context) {
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setServiceName("");
        hcRemoteContext.setSpecificationInterface(true);
        hcRemoteContext.setService("/v2/rest/cbc/cbcappserver/v1/mc/messages/status");
        hcRemoteContext.setParams(RequestParams.buildMarkAllReadParams());
        Result2<MsgMarkedAllReadVO, Result2.ErrorInfo> result = new Result2<>();
        RestRequestManager.getInstance()
                .request(hcRemoteContext,
                        new ResponseCallback() {
                            @Override
                            public void onError(String errorCode, String message) {
                                result.getErrorCallback()
                                        .onError(new Result2.ErrorInfo(message, errorCode));
                            }

                            @Override
                            public void onFail(String resCode, String errorCode,
                                    String message) {
                                result.getErrorCallback()
                                        .onError(new Result2.ErrorInfo(errorCode, resCode));
                            }

                            // The callback is raw because no data body is read. Success is
                            // reported as a MsgMarkedAllReadVO holding the response's return code
                            // and return message.
                            @Override
                            public void onSuccess(HCResponseModel responseModel) {

                                result.getSuccessCallback().onSuccess(new MsgMarkedAllReadVO(
                                        responseModel.getReturnCode(),
                                        responseModel.getReturnMsg()));
                            }
                        });
        return result;
    }

    /**
     * The err argument is sent as the req_type request parameter.
     */
    @Override
    public Result2<MsgUnreadCountVO, Throwable> getUnreadCount(Context mContext, String err) {
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(mContext);
        hcRemoteContext.setService("/v2/rest/cbc/cbcappserver/v1/mc/messages/unread/get");
        hcRemoteContext.setServiceName("");
        hcRemoteContext.setSpecificationInterface(true);
        Map<String, String> params = new HashMap<>();
        params.put("req_type", err);
        hcRemoteContext.setParams(params);
        Result2<MsgUnreadCountVO, Throwable> result = new Result2<>();
        RestRequestManager.getInstance()
                .request(hcRemoteContext,
                        new ResponseCallback<List<UnreadCategoryVo>>() {
                            @Override
                            public void onError(String errorCode, String message) {
                                HCLog.e("MsgCategoryRestClientImpl", "getUnreadMessageCategory onError:" + message + errorCode);
                                result.getErrorCallback()
                                        .onError(new Result2.ErrorInfo(message, errorCode));
                            }

                            @Override
                            public void onFail(String resCode, String errorCode,
                                    String message) {
                                HCLog.e("MsgCategoryRestClientImpl", "getUnreadMessageCategory onFail:" + errorCode);
                                result.getErrorCallback()
                                        .onError(new Result2.ErrorInfo(errorCode, resCode));
                            }

                            @Override
                            public void onSuccess(
                                    HCResponseModel<List<UnreadCategoryVo>> responseModel) {
                                HCLog.i("MsgCategoryRestClientImpl", "getUnreadMessageCategory onSuccess " + responseModel.getTotal());
                                // The total arrives as a string and is parsed with a default of 0.
                                // A total of "7", for example, yields a count of 7 alongside the
                                // category list from getData().
                                result.getSuccessCallback().onSuccess(new MsgUnreadCountVO(NumberUtils.parseInt(responseModel.getTotal(), 0), responseModel.getData()));
                            }
                        });
        return result;
    }
}
