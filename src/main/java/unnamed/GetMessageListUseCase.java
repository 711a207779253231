/*
 * Fetches one page of messages through MessageService and reports the outcome through a
 * UseCaseCallback. execute forwards the parameter fields to queryMessageList and routes success or
 * failure to two static handlers. The success handler rejects a null result or a null list;
 * otherwise it maps the list into MessageItem objects. Each handler calls the callback exactly
 * once, with onSuccess or with onError.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmessage.domain.model.vo.MsgListVO;

import java.util.List;

public class GetMessageListUseCase extends UseCase<GetMessageListUseCase.GetMessageListParams, GetMessageListUseCase.GetMessageListResult> {

    public final MessageService repository;

    public GetMessageListUseCase(MessageService repository) {
        this.repository = repository;
    }

    public void execute(GetMessageListParams params, UseCaseCallback<GetMessageListResult> callback) {
        // onSuccess and onFailure are chained on the value that queryMessageList returns; each
        // forwards to a static handler below.
        repository.queryMessageList(
                params.context, 
                params.accountId, 
                params.token, 
                params.pageIndex, 
                params.pageSize)
                .onSuccess(hcMsgListVO -> onMessageListLoaded(callback, hcMsgListVO))
                .onFailure(errorInfo -> onMessageListFailed(callback, errorInfo));
    }

    public static void onMessageListLoaded(UseCaseCallback<GetMessageListResult> callback, MsgListVO hcMsgListVO) {
        // Only a null VO or a null list reaches onError; an empty list passes and yields a result
        // with no messages.
        if (hcMsgListVO == null || hcMsgListVO.getMessageList() == null) {
            callback.onError(new Exception("HCMessageListModel is null or data is empty"));
            return;
        }
        
        HCLog.d("GetMsgListUseCase", "GetMessageList success,list size is:" + hcMsgListVO.getMessageList().size());
        // The mapper receives the whole VO, not just its list.
        GetMessageListResult result = new GetMessageListResult(MessageListMapper.convertMessages(hcMsgListVO));
        callback.onSuccess(result);
    }

    /**
     * errorInfo is not read, so every failure reaches the callback as the same generic exception.
     */
    public static void onMessageListFailed(UseCaseCallback<GetMessageListResult> callback, Result2.ErrorInfo errorInfo) {
        callback.onError(new Exception("Get Message List error"));
    }

    /**
     * Holder for the query inputs; each field goes to queryMessageList unchanged.
     */
    public static class GetMessageListParams implements RequestArgs {
        public Context context;
        public String accountId;
        public String token;
        public int pageIndex;
        public int pageSize;
        
        public GetMessageListParams(Context context, String accountId, String token, int pageIndex, int pageSize) {
            this.context = context;
            this.accountId = accountId;
            this.token = token;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }
    }

    /**
     * Success payload wrapping the mapped MessageItem list that is handed to onSuccess.
     */
    public static class GetMessageListResult implements ResponseModel {
        public List<MessageItem> messages;
        
        public GetMessageListResult(List<MessageItem> messages) {
            this.messages = messages;
        }
    }
}
