/*
 * Declares the MapStruct conversion from HCNoticeVO to ItemListHolder; INSTANCE comes from
 * Mappers.getMapper, and unmapped target properties are ignored instead of reported.
 */
package com.ralrerel.hcnotice.domain.model.vo.converter;

import com.ralrerel.hcnotice.domain.model.vo.HCNoticeVO;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

import unnamed.ItemListHolder;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface NoticeMapper {
    NoticeMapper INSTANCE = Mappers.getMapper(NoticeMapper.class);

    ItemListHolder toModel(HCNoticeVO voObj);
}
