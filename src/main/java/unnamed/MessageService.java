package unnamed;

import android.content.Context;

import com.ralrerel.hcmessage.domain.model.vo.MsgListVO;

import java.util.List;

/**
 * 消息接口类
 */
public interface MessageService {

    /**
     * 发送消息
     *
     * @param context        context
     * @param messageItems   messages
     * @param callbackHandle callbackHandle
     * @return Result<Object, Throwable>
     */
    Result2<Object, Throwable> uploadMessages(Context context, List<MessageItem> messageItems,
                                             String callbackHandle);

    /**
     * 删除消息
     *
     * @param context context
     * @param delIds  ids
     * @return Result<Object, Throwable>
     */
    Result2<Object, Throwable> deleteMessages(Context context, List<String> delIds);


    /**
     * 拉取消息
     *
     * @param context          context
     * @param locale           locale
     * @param messageTimeStamp messageTimeStamp
     * @param messagePageSize  messagePageSize
     * @param pageNum          pageNum
     * @return Result<MsgListVO, ErrorInfo>
     */
    Result2<MsgListVO, Result2.ErrorInfo> queryMessageList(Context context, String locale,
                                                          String messageTimeStamp, int messagePageSize, int pageNum);
}
