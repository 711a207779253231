package com.ralrerel.hcmessage.domain.model.vo.converter;

import com.ralrerel.hcmessage.domain.model.vo.MessageVO;
import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryVO;
import com.ralrerel.hcmessage.domain.model.vo.SubscriptionItemVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemEntry;
import unnamed.MessageItem;
import unnamed.SubscriptionItemFactory;
import unnamed.UnreadCategoryItem;

/**
 * Implementation of MsgCenterMapper. Each conversion returns null for null input instead of
 * throwing.
 */
public class MsgCenterMapperImpl implements MsgCenterMapper {
    @Override
    public List mapSubscriptions(List list) {
        // Group building is handed to SubscriptionItemFactory, which receives this mapper along
        // with the list.
        return SubscriptionItemFactory.buildItems(this, list);
    }

    @Override
    public UnreadCategoryItem toCategory(MsgCategoryVO msgCategoryVO) {
        if (msgCategoryVO == null) {
            return null;
        }
        UnreadCategoryItem unreadCategoryItem = new UnreadCategoryItem();
        unreadCategoryItem.setCategoryCode(msgCategoryVO.getCategoryId());
        unreadCategoryItem.setCategoryName(msgCategoryVO.getCategoryName());
        unreadCategoryItem.setIconUrl(msgCategoryVO.getCategoryLevel());
        unreadCategoryItem.setSubtitle(msgCategoryVO.getCategoryIcon());
        return unreadCategoryItem;
    }

    @Override
    public MessageItem toMessage(MessageVO messageVO) {
        if (messageVO == null) {
            return null;
        }
        MessageItem messageItem = new MessageItem();
        // Copies MessageVO fields one to one. A field added to either class needs its own line
        // here.
        messageItem.setSubCategoryId(messageVO.getSubCategoryId());
        messageItem.setPublishTime(messageVO.getPublishTime());
        messageItem.setType(messageVO.getType());
        messageItem.setRequestType(messageVO.getRequestType());
        messageItem.setContentDetail(messageVO.getContentDetail());
        messageItem.setContentImage(messageVO.getContentImage());
        messageItem.setActionDesc(messageVO.getActionDesc());
        messageItem.setActionText(messageVO.getActionText());
        messageItem.setActionUrl(messageVO.getActionUrl());
        // Valid is a primitive, so it is always copied and arrives as false when the JSON lacked
        // it.
        messageItem.setValid(messageVO.isValid());
        messageItem.setId(messageVO.getId());
        messageItem.setCategoryId(messageVO.getCategoryId());
        messageItem.setTitle(messageVO.getTitle());
        messageItem.setReadStatus(messageVO.getReadStatus());
        messageItem.setCategoryName(messageVO.getCategoryName());
        return messageItem;
    }

    @Override
    public List<ItemEntry> toSubscriptionItems(List<SubscriptionItemVO> subscriptionItemVOs) {
        if (subscriptionItemVOs == null) {
            return null;
        }
        // Sized to the input. A null element becomes a null entry at the same position, so the
        // output always has the input's size.
        List<ItemEntry> list = new ArrayList<>(subscriptionItemVOs.size());
        for (SubscriptionItemVO subscriptionItemVO : subscriptionItemVOs) {
            list.add(toSubscriptionItem(subscriptionItemVO));
        }
        return list;
    }

    /**
     * Public helper outside the interface, called once per element by toSubscriptionItems.
     */
    public ItemEntry toSubscriptionItem(SubscriptionItemVO subscriptionItemVO) {
        if (subscriptionItemVO == null) {
            return null;
        }
        String name = subscriptionItemVO.getName();
        String status = subscriptionItemVO.getStatus();
        // Name and status go through the constructor, while the id is set afterwards.
        ItemEntry subscriptionItem = new ItemEntry(name, status);
        subscriptionItem.setId(subscriptionItemVO.getId());
        return subscriptionItem;
    }
}
