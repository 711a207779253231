/*
 * Declares four search conversions from VO to DO: lists of related items, search configuration,
 * cloud service tools data and search results, with the instance obtained through
 * Mappers.getMapper.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.entity.search.config.HCSearchConfigDO;
import com.ralrerel.arkuix.domain.entity.search.related.HCSearchRelatedDO;
import com.ralrerel.arkuix.domain.entity.search.result.CloudServiceToolsDataDO;
import com.ralrerel.arkuix.domain.entity.search.result.HCSearchResultDO;
import com.ralrerel.arkuix.domain.vo.search.config.HCSearchConfigVO;
import com.ralrerel.arkuix.domain.vo.search.related.HCSearchRelatedVO;
import com.ralrerel.arkuix.domain.vo.search.result.CloudServiceToolsDataVO;
import com.ralrerel.arkuix.domain.vo.search.result.HCSearchResultVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * Target properties with no matching source are skipped without a MapStruct warning or error.
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AUXSearchModelMapper {
    AUXSearchModelMapper INSTANCE = Mappers.getMapper(AUXSearchModelMapper.class);

    /**
     * Takes and returns a list, unlike the other three methods, which each convert a single
     * object.
     */
    List<HCSearchRelatedDO> convertRelatedList(List<HCSearchRelatedVO> hcSearchRelatedVOS);

    HCSearchConfigDO convertConfig(HCSearchConfigVO hcSearchConfigVO);

    CloudServiceToolsDataDO convertToolsData(CloudServiceToolsDataVO cloudServiceToolsDataVO);

    HCSearchResultDO convertResult(HCSearchResultVO hcSearchResultVO);
}
