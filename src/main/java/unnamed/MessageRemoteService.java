/*
 * Sends message-center requests for status updates, removal and list queries through
 * RestRequestManager. Each method fills a new HCRemoteContext with the context, an empty service
 * name, the specification-interface flag and a fixed path, and takes its parameters from
 * RequestParams. It then creates a Result2, hands the request a callback that writes into that
 * Result2, and returns it; the outcome reaches the Result2 only through getSuccess or getError
 * when one of the callbacks fires.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmessage.domain.model.vo.MessageVO;
import com.ralrerel.hcmessage.domain.model.vo.MsgListVO;

import java.util.List;

/**
 * 消息中心远程服务
 */
public class MessageRemoteService implements MessageService {

    @Override
    public Result2<Object, Throwable> uploadMessages(Context context, List<MessageItem> items, String operationType) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("");
        remoteContext.setSpecificationInterface(true);
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/mc/messages/status");
        remoteContext.setParams(RequestParams.statusParams(operationType, items));

        // Success passes the whole HCResponseModel, while both onError and onFail keep only desc,
        // wrapped in a Throwable, and drop code and solution.
        Result2<Object, Throwable> result = new Result2<>();
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback() {
            @Override
            public void onError(final String code, final String desc) {
                result.getError().onError(new Throwable(desc));
            }

            @Override
            public void onFail(String code, String desc, String solution) {
                result.getError().onError(new Throwable(desc));
            }

            @Override
            public void onSuccess(HCResponseModel responseModel) {
                result.getSuccess().onSuccess(responseModel);
            }
        });
        return result;
    }

    @Override
    public Result2<Object, Throwable> deleteMessages(Context context, final List<String> messageIds) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("");
        remoteContext.setSpecificationInterface(true);
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/mc/messages/remove");
        remoteContext.setParams(RequestParams.removeParams(messageIds));

        // Same flow as uploadMessages, with removeParams built from the message ids.
        Result2<Object, Throwable> result = new Result2<>();
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback() {
            @Override
            public void onError(final String code, final String desc) {
                result.getError().onError(new Throwable(desc));
            }

            @Override
            public void onFail(String code, String desc, String solution) {
                result.getError().onError(new Throwable(desc));
            }

            @Override
            public void onSuccess(HCResponseModel responseModel) {
                result.getSuccess().onSuccess(responseModel);
            }
        });
        return result;
    }

    @Override
    public Result2<MsgListVO, Result2.ErrorInfo> queryMessageList(Context context, String nextId, String tab, int requestCount,
            int sortType) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("");
        remoteContext.setSpecificationInterface(true);
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/mc/messages/get");
        remoteContext.setParams(RequestParams.queryParams(nextId, tab, requestCount, sortType));

        // Errors here keep both desc and code in an ErrorInfo; the solution text from onFail is
        // still dropped.
        Result2<MsgListVO, Result2.ErrorInfo> result = new Result2<>();
        // Typed callback, so onSuccess receives the response data as a List of MessageVO.
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<List<MessageVO>>() {
            @Override
            public void onError(final String code, final String desc) {
                result.getError().onError(new Result2.ErrorInfo(desc, code));
            }

            @Override
            public void onFail(String code, String desc, String solution) {
                result.getError().onError(new Result2.ErrorInfo(desc, code));
            }

            @Override
            public void onSuccess(HCResponseModel<List<MessageVO>> responseModel) {
                // Wraps the data list together with a count taken from getTotal, using 0 as the
                // fallback given to CastUtils.asIntOr.
                MsgListVO msgListVO = new MsgListVO(CastUtils.asIntOr(responseModel.getTotal(), 0), responseModel.getData());
                result.getSuccess().onSuccess(msgListVO);
            }
        });
        return result;
    }
}
