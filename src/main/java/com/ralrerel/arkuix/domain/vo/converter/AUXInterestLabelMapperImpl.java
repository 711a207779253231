/*
 * Turns category VOs and label VOs into InterestLabelCateDO: each list method presizes an
 * ArrayList, keeps the source order, maps null to null, and hands each element to its single-item
 * converter.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.entity.InterestLabelCateDO;
import com.ralrerel.hcmine.interestlabel.domain.vo.InterestLabelCateVO;
import com.ralrerel.hcmine.interestlabel.domain.vo.InterestLabelVO;

import java.util.ArrayList;
import java.util.List;

public class AUXInterestLabelMapperImpl implements AUXInterestLabelMapper {
    @Override
    public List<InterestLabelCateDO> convertLabelCates(List<InterestLabelCateVO> labelCates) {
        // A null list gives null; an empty list gives an empty list; null elements come back as
        // null entries.
        if ( labelCates == null ) {
            return null;
        }

        List<InterestLabelCateDO> list = new ArrayList<InterestLabelCateDO>( labelCates.size() );
        for ( InterestLabelCateVO interestLabelCateVO : labelCates ) {
            list.add( convertLabelCate( interestLabelCateVO ) );
        }

        return list;
    }

    public InterestLabelCateDO convertLabelCate(InterestLabelCateVO interestLabelCateVO) {
        if ( interestLabelCateVO == null ) {
            return null;
        }

        InterestLabelCateDO interestLabelDO = new InterestLabelCateDO();

        // The category id goes to tagValueId and the category name to tagValue, so the DO stores
        // category fields under tag names.
        interestLabelDO.setTagValueId( interestLabelCateVO.getLabelCateId() );
        interestLabelDO.setTagValue( interestLabelCateVO.getLabelCateName() );

        return interestLabelDO;
    }

    @Override
    public List<InterestLabelCateDO> convertLabels(List<InterestLabelVO> labels) {
        if ( labels == null ) {
            return null;
        }

        List<InterestLabelCateDO> list = new ArrayList<InterestLabelCateDO>( labels.size() );
        for ( InterestLabelVO interestLabelVO : labels ) {
            list.add( convertLabel( interestLabelVO ) );
        }

        return list;
    }

    /**
     * Labels reuse the category DO type; only tagValue is set, from getLabelCateName, and
     * tagValueId is left unset.
     */
    public InterestLabelCateDO convertLabel(InterestLabelVO interestLabelVO) {
        if ( interestLabelVO == null ) {
            return null;
        }

        InterestLabelCateDO interestLabelDO = new InterestLabelCateDO();

        interestLabelDO.setTagValue( interestLabelVO.getLabelCateName() );

        return interestLabelDO;
    }
}
