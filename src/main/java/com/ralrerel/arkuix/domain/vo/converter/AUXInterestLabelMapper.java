/*
 * Declares two conversions that both produce InterestLabelCateDO lists, one from label categories
 * and one from labels; AUXInterestLabelMapperImpl provides them.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.entity.InterestLabelCateDO;
import com.ralrerel.hcmine.interestlabel.domain.vo.InterestLabelCateVO;
import com.ralrerel.hcmine.interestlabel.domain.vo.InterestLabelVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * Unmapped target properties are ignored instead of being reported by MapStruct.
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AUXInterestLabelMapper {
    AUXInterestLabelMapper INSTANCE = Mappers.getMapper(AUXInterestLabelMapper.class);

    List<InterestLabelCateDO> convertLabelCates(List<InterestLabelCateVO> labelCates);

    List<InterestLabelCateDO> convertLabels(List<InterestLabelVO> labels);

}
