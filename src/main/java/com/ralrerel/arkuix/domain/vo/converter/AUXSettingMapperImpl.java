/*
 * Converts a preference-status VO into a new DO by copying its switch status. Null input returns
 * null, and no other property of the DO is set.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.entity.setting.PreferenceStatusDO;
import com.ralrerel.arkuix.domain.vo.setting.PreferenceStatusVO;

public class AUXSettingMapperImpl implements AUXSettingMapper {
    @Override
    public PreferenceStatusDO convertPreferenceStatus(PreferenceStatusVO preferenceStatusVO) {
        if (preferenceStatusVO == null) {
            return null;
        }

        PreferenceStatusDO preferenceStatusDO = new PreferenceStatusDO();

        preferenceStatusDO.setSwitchStatus(preferenceStatusVO.getSwitchStatus());

        return preferenceStatusDO;
    }
}
