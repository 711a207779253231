/*
 * Copies message, category, notice, subscription and unread-count data from VO types to DO types,
 * field by field. The five interface methods are the entry points, and each nested list or object
 * goes through a helper in this class, for example convertCategoryData to convertCategories to
 * convertCategory, or convertSubscriptions to convertSubscription to convertSubscriptionItems to
 * convertSubscriptionItem. Every method returns null for null input. Every list method returns a
 * new ArrayList in source order and keeps null elements as null. The class has no fields, so one
 * instance can serve all callers.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.entity.message.MessageCategoryDO;
import com.ralrerel.arkuix.domain.entity.message.MessageCategoryDataDO;
import com.ralrerel.arkuix.domain.entity.message.MessageDO;
import com.ralrerel.arkuix.domain.entity.message.MessageUnReadDO;
import com.ralrerel.arkuix.domain.entity.message.NoticeDO;
import com.ralrerel.arkuix.domain.entity.message.NoticeListDO;
import com.ralrerel.arkuix.domain.entity.message.SubscriptionDO;
import com.ralrerel.arkuix.domain.entity.message.SubscriptionItemDO;
import com.ralrerel.arkuix.domain.vo.message.MessageCategoryDataVO;
import com.ralrerel.arkuix.domain.vo.message.MessageCategoryVO;
import com.ralrerel.arkuix.domain.vo.message.MessageUnReadVO;
import com.ralrerel.arkuix.domain.vo.message.MessageVO;
import com.ralrerel.arkuix.domain.vo.message.NoticeListVO;
import com.ralrerel.arkuix.domain.vo.message.NoticeVO;
import com.ralrerel.arkuix.domain.vo.message.SubscriptionItemVO;
import com.ralrerel.arkuix.domain.vo.message.SubscriptionVO;

import java.util.ArrayList;
import java.util.List;

public class AUXMessageModelMapperImpl implements AUXMessageModelMapper {
    @Override
    public List<MessageDO> convertMessages(List<MessageVO> vo) {
        if ( vo == null ) {
            return null;
        }

        // Presized to the input size, so adding the entries never grows the backing array.
        List<MessageDO> list = new ArrayList<MessageDO>( vo.size() );
        for ( MessageVO messageVO : vo ) {
            list.add( convertMessage( messageVO ) );
        }

        return list;
    }

    @Override
    public MessageCategoryDataDO convertCategoryData(MessageCategoryDataVO vo) {
        if ( vo == null ) {
            return null;
        }

        MessageCategoryDataDO messageCategoryDataDO = new MessageCategoryDataDO();

        // categoryTop is taken as a raw list, so its elements are not converted; the same objects
        // are carried over.
        List list = vo.getCategoryTop();
        if ( list != null ) {
            // new ArrayList copies the references, so later adds to or removals from the VO list
            // leave the DO list unchanged; a null categoryTop leaves the DO field unset.
            messageCategoryDataDO.setCategoryTop( new ArrayList<>( list ) );
        }
        // Unlike categoryTop, the categories are converted element by element into
        // MessageCategoryDO.
        messageCategoryDataDO.setCategories( convertCategories( vo.getCategories() ) );

        return messageCategoryDataDO;
    }

    @Override
    public List<SubscriptionDO> convertSubscriptions(List<SubscriptionVO> vo) {
        if ( vo == null ) {
            return null;
        }

        List<SubscriptionDO> list = new ArrayList<SubscriptionDO>( vo.size() );
        for ( SubscriptionVO subscriptionVO : vo ) {
            list.add( convertSubscription( subscriptionVO ) );
        }

        return list;
    }

    @Override
    public NoticeListDO convertNoticeList(NoticeListVO vo) {
        if ( vo == null ) {
            return null;
        }

        NoticeListDO noticeListDO = new NoticeListDO();

        noticeListDO.setCount( vo.getCount() );
        noticeListDO.setType( vo.getType() );
        noticeListDO.setList( convertNotices( vo.getList() ) );

        return noticeListDO;
    }

    @Override
    public List<MessageUnReadDO> convertUnReadList(List<MessageUnReadVO> vo) {
        if ( vo == null ) {
            return null;
        }

        List<MessageUnReadDO> list = new ArrayList<MessageUnReadDO>( vo.size() );
        for ( MessageUnReadVO messageUnReadVO : vo ) {
            list.add( convertUnRead( messageUnReadVO ) );
        }

        return list;
    }

    /**
     * Helper for convertCategoryData: an empty list in gives an empty list out, and a null list in
     * gives null out.
     */
    public List<MessageCategoryDO> convertCategories(List<MessageCategoryVO> list) {
        if ( list == null ) {
            return null;
        }

        List<MessageCategoryDO> list1 = new ArrayList<MessageCategoryDO>( list.size() );
        for ( MessageCategoryVO messageCategoryVO : list ) {
            list1.add( convertCategory( messageCategoryVO ) );
        }

        return list1;
    }

    /**
     * Copies id, name, English name, level and icon; no field is checked or transformed.
     */
    public MessageCategoryDO convertCategory(MessageCategoryVO messageCategoryVO) {
        if ( messageCategoryVO == null ) {
            return null;
        }

        MessageCategoryDO messageCategoryDO = new MessageCategoryDO();

        messageCategoryDO.setCategoryId( messageCategoryVO.getCategoryId() );
        messageCategoryDO.setCategoryName( messageCategoryVO.getCategoryName() );
        messageCategoryDO.setCategoryLevel( messageCategoryVO.getCategoryLevel() );
        messageCategoryDO.setCategoryIcon( messageCategoryVO.getCategoryIcon() );
        messageCategoryDO.setCategoryNameEn( messageCategoryVO.getCategoryNameEn() );

        return messageCategoryDO;
    }

    public MessageUnReadDO convertUnRead(MessageUnReadVO messageUnReadVO) {
        if ( messageUnReadVO == null ) {
            return null;
        }

        MessageUnReadDO messageUnReadDO = new MessageUnReadDO();

        messageUnReadDO.setId( messageUnReadVO.getId() );
        messageUnReadDO.setCount( messageUnReadVO.getCount() );
        messageUnReadDO.setTitle( messageUnReadVO.getTitle() );
        messageUnReadDO.setPublishTime( messageUnReadVO.getPublishTime() );

        return messageUnReadDO;
    }

    /**
     * Copies all fifteen fields one to one, including the boolean valid flag read through isValid;
     * no defaults are filled in for absent values.
     */
    public MessageDO convertMessage(MessageVO messageVO) {
        if ( messageVO == null ) {
            return null;
        }

        MessageDO messageDO = new MessageDO();

        messageDO.setId( messageVO.getId() );
        messageDO.setCategoryId( messageVO.getCategoryId() );
        messageDO.setCategoryName( messageVO.getCategoryName() );
        messageDO.setTitle( messageVO.getTitle() );
        messageDO.setReadStatus( messageVO.getReadStatus() );
        messageDO.setSubCategoryId( messageVO.getSubCategoryId() );
        messageDO.setPulishTime( messageVO.getPulishTime() );
        messageDO.setType( messageVO.getType() );
        messageDO.setRequestType( messageVO.getRequestType() );
        messageDO.setContentDetail( messageVO.getContentDetail() );
        messageDO.setContentImage( messageVO.getContentImage() );
        messageDO.setActionDesc( messageVO.getActionDesc() );
        messageDO.setActionText( messageVO.getActionText() );
        messageDO.setActionUrl( messageVO.getActionUrl() );
        messageDO.setValid( messageVO.isValid() );

        return messageDO;
    }

    /**
     * Helper for convertNoticeList; keeps the notice order and maps a null notice to a null entry.
     */
    public List<NoticeDO> convertNotices(List<NoticeVO> list) {
        if ( list == null ) {
            return null;
        }

        List<NoticeDO> list1 = new ArrayList<NoticeDO>( list.size() );
        for ( NoticeVO noticeVO : list ) {
            list1.add( convertNotice( noticeVO ) );
        }

        return list1;
    }

    /**
     * Copies id, title, time, type name and URL as they are.
     */
    public NoticeDO convertNotice(NoticeVO noticeVO) {
        if ( noticeVO == null ) {
            return null;
        }

        NoticeDO noticeDO = new NoticeDO();

        noticeDO.setId( noticeVO.getId() );
        noticeDO.setTitle( noticeVO.getTitle() );
        noticeDO.setTime( noticeVO.getTime() );
        noticeDO.setTypeName( noticeVO.getTypeName() );
        noticeDO.setUrl( noticeVO.getUrl() );

        return noticeDO;
    }

    /**
     * Helper for convertSubscription; each item keeps its id, name and status.
     */
    public List<SubscriptionItemDO> convertSubscriptionItems(List<SubscriptionItemVO> list) {
        if ( list == null ) {
            return null;
        }

        List<SubscriptionItemDO> list1 = new ArrayList<SubscriptionItemDO>( list.size() );
        for ( SubscriptionItemVO subscriptionItemVO : list ) {
            list1.add( convertSubscriptionItem( subscriptionItemVO ) );
        }

        return list1;
    }

    public SubscriptionItemDO convertSubscriptionItem(SubscriptionItemVO subscriptionItemVO) {
        if ( subscriptionItemVO == null ) {
            return null;
        }

        SubscriptionItemDO subscriptionItemDO = new SubscriptionItemDO();

        subscriptionItemDO.setId( subscriptionItemVO.getId() );
        subscriptionItemDO.setName( subscriptionItemVO.getName() );
        subscriptionItemDO.setStatus( subscriptionItemVO.getStatus() );

        return subscriptionItemDO;
    }

    /**
     * Copies the name, then converts the sub-category list; a null list stays null.
     */
    public SubscriptionDO convertSubscription(SubscriptionVO subscriptionVO) {
        if ( subscriptionVO == null ) {
            return null;
        }

        SubscriptionDO subscriptionDO = new SubscriptionDO();

        subscriptionDO.setName( subscriptionVO.getName() );
        subscriptionDO.setSubCategories( convertSubscriptionItems( subscriptionVO.getSubCategories() ) );

        return subscriptionDO;
    }
}
