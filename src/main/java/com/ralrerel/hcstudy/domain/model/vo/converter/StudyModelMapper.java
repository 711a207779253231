/*
 * Declares the MapStruct conversion from the page VO to HCBlogDataDO. INSTANCE is obtained through
 * Mappers.getMapper, and target properties without a source are ignored instead of being reported.
 */
package com.ralrerel.hcstudy.domain.model.vo.converter;

import com.ralrerel.hcstudy.domain.model.entity.HCBlogDataDO;
import com.ralrerel.hcstudy.domain.model.vo.HCBlogDataVO;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

import org.mapstruct.factory.Mappers;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface StudyModelMapper {
    StudyModelMapper INSTANCE = Mappers.getMapper(StudyModelMapper.class);

    HCBlogDataDO toDataObject(HCBlogDataVO blogVO);
}
