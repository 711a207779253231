package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.entity.InterestLabelCateDO;
import com.ralrerel.arkuix.domain.vo.InterestLabelCateVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

import unnamed.MapperFactory;

/**
 * Missing sources are ignored rather than reported, so InterestLabelCateDO fields without a VO
 * counterpart remain unset.
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AUXInterestLabelMapper {
    AUXInterestLabelMapper INSTANCE = MapperFactory.create(AUXInterestLabelMapper.class);

    List<InterestLabelCateDO> convertLabelCates(List<InterestLabelCateVO> labelCates);

}
