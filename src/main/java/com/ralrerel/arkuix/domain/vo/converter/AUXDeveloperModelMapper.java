/*
 * Declares one conversion from HCBlogDataVO to HCBlogDataDO; AUXDeveloperModelMapperImpl supplies
 * its body.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.entity.developer.HCBlogDataDO;
import com.ralrerel.arkuix.domain.vo.developer.HCBlogDataVO;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AUXDeveloperModelMapper {
    /**
     * Mappers.getMapper loads the class named after this interface with Impl appended, here
     * AUXDeveloperModelMapperImpl.
     */
    AUXDeveloperModelMapper INSTANCE = Mappers.getMapper(AUXDeveloperModelMapper.class);

    HCBlogDataDO convertBlogData(HCBlogDataVO hcBlogDataVO);
}
