package com.ralrerel.hcmessage.domain.model.vo.converter;

import com.ralrerel.hcmessage.domain.model.vo.MessageVO;
import com.ralrerel.hcmessage.domain.model.vo.MsgCategoryVO;
import com.ralrerel.hcmessage.domain.model.vo.SubscriptionItemVO;
import com.ralrerel.hcmessage.domain.model.vo.SubscriptionVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

import unnamed.ItemEntry;
import unnamed.ItemGroup;
import org.mapstruct.factory.Mappers;
import unnamed.MessageItem;
import unnamed.UnreadCategoryItem;

/**
 * 消息实体转换Mapper
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface MsgCenterMapper {

    /**
     * Shared instance obtained through MapperFactory.
     */
    MsgCenterMapper INSTANCE = Mappers.getMapper(MsgCenterMapper.class);

    UnreadCategoryItem toCategory(MsgCategoryVO msgCategoryVO);

    MessageItem toMessage(MessageVO messageVO);


    List<ItemEntry> toSubscriptionItems(List<SubscriptionItemVO> subscriptionItemVOs);

    List<ItemGroup> mapSubscriptions(List<SubscriptionVO> subscriptions);
}
