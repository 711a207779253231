/*
 * MapStruct mapper declaration that turns the REST page model into an ItemGroup, with unmapped
 * target properties ignored rather than reported.
 */
package com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.converter;

import com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model.CloudProductsPageVO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

import unnamed.ItemGroup;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface CloudProductsModelMapper {
    /**
     * Shared instance from MapStruct's factory, which loads the implementation class by its naming
     * convention.
     */
    CloudProductsModelMapper INSTANCE = Mappers.getMapper(CloudProductsModelMapper.class);

    /**
     * Renames the source's cloudProducts list to the target's entries property.
     */
    @Mapping(target = "entries", source = "cloudProducts")
    ItemGroup toPage(CloudProductsPageVO source);
}
