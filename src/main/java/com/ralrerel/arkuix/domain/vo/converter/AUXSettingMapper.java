/*
 * Declares a mapper from the preference-status VO to its DO. It exposes a shared instance obtained
 * through MapStruct's Mappers.getMapper and leaves unmatched target properties unset instead of
 * reporting them.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.entity.setting.PreferenceStatusDO;
import com.ralrerel.arkuix.domain.vo.setting.PreferenceStatusVO;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AUXSettingMapper {

    AUXSettingMapper instance = Mappers.getMapper(AUXSettingMapper.class);

    PreferenceStatusDO convertPreferenceStatus(PreferenceStatusVO preferenceStatusVO);
}
