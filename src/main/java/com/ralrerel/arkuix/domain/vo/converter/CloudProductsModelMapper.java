/*
 * Declares the cloud-products page mapper. The instance field holds the implementation found by
 * Mappers.getMapper, and target properties with no source counterpart are left unset instead of
 * being reported.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.entity.cloudproduct.CloudProductsPageDO;
import com.ralrerel.arkuix.domain.vo.cloudproduct.CloudProductsPageVO;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface CloudProductsModelMapper {

    CloudProductsModelMapper instance = Mappers.getMapper(CloudProductsModelMapper.class);

    CloudProductsPageDO convertCloudProductsPage(CloudProductsPageVO cloudProductsPageVO);
}
