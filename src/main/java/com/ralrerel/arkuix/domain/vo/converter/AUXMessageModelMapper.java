/*
 * Declares the message-area conversions from VO to DO: message lists, category data, subscription
 * lists, a notice list and unread entries, implemented in AUXMessageModelMapperImpl.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.entity.message.MessageCategoryDataDO;
import com.ralrerel.arkuix.domain.entity.message.MessageDO;
import com.ralrerel.arkuix.domain.entity.message.MessageUnReadDO;
import com.ralrerel.arkuix.domain.entity.message.NoticeListDO;
import com.ralrerel.arkuix.domain.entity.message.SubscriptionDO;
import com.ralrerel.arkuix.domain.vo.message.MessageCategoryDataVO;
import com.ralrerel.arkuix.domain.vo.message.MessageUnReadVO;
import com.ralrerel.arkuix.domain.vo.message.MessageVO;
import com.ralrerel.arkuix.domain.vo.message.NoticeListVO;
import com.ralrerel.arkuix.domain.vo.message.SubscriptionVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AUXMessageModelMapper {
    /**
     * Shared instance loaded by Mappers.getMapper; the implementation has no fields, so callers
     * can share it.
     */
    AUXMessageModelMapper INSTANCE = Mappers.getMapper(AUXMessageModelMapper.class);

    List<MessageDO> convertMessages(List<MessageVO> vo);

    /**
     * Converts the top-level category object, which carries nested category data.
     */
    MessageCategoryDataDO convertCategoryData(MessageCategoryDataVO vo);

    List<SubscriptionDO> convertSubscriptions(List<SubscriptionVO> vo);

    /**
     * Converts a single object that carries a count, a type and a nested notice list.
     */
    NoticeListDO convertNoticeList(NoticeListVO vo);

    List<MessageUnReadDO> convertUnReadList(List<MessageUnReadVO> vo);
}
