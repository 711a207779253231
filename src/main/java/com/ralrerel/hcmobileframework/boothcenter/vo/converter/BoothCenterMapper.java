/*
 * MapStruct contract that turns booth and ad payloads into model objects; the implementing class
 * supplies the nested conversions.
 */
package com.ralrerel.hcmobileframework.boothcenter.vo.converter;

import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDataDO;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCBoothVO;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCIntelligentAdDataVO;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * IGNORE keeps target properties that have no matching source from raising warnings.
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface BoothCenterMapper {

    /**
     * Mappers.getMapper locates BoothCenterMapperImpl through the Impl suffix on the interface
     * name.
     */
    BoothCenterMapper INSTANCE = Mappers.getMapper(BoothCenterMapper.class);

    HCBoothModel toBoothModel(HCBoothVO hcBoothVO);

    HCIntelligentAdDataDO toIntelligentAdDataDO(HCIntelligentAdDataVO hcIntelligentAdDataVO);
}
