/*
 * Converts a MsgListVO into MessageItem objects, one per message and in the same order. Each
 * message is mapped through MsgCenterMapper, and its category name is set by looking up the
 * message's category id in CategoryRepository's name map.
 */
package unnamed;

import com.ralrerel.hcmessage.domain.model.vo.MessageVO;
import com.ralrerel.hcmessage.domain.model.vo.MsgListVO;
import com.ralrerel.hcmessage.domain.model.vo.converter.MsgCenterMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * MsgListVO转MessageItem的mapper类
 */
public class MessageListMapper {

    /**
     * 转换
     *
     * @param msgListVO msgListVO
     * @return ArrayList of MessageItem
     */
    public static List<MessageItem> convertMessages(MsgListVO msgListVO) {
        List<MessageItem> messageList = new ArrayList<>();
        CategoryRepository repository = ServiceRegistry2.getService(CategoryRepository.class);

        for (MessageVO msg : msgListVO.getMessageList()) {
            MessageItem item = MsgCenterMapper.INSTANCE.toMessage(msg);
            item.setCategoryName(repository.getCategoryNames().get(msg.getCategoryId()));
            messageList.add(item);
        }
        return messageList;
    }
}
