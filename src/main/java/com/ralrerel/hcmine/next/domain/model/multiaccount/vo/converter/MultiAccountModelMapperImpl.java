/*
 * Implements the mapper by copying account fields from the data-layer model into a new
 * MoreAccountDataDO; MapStruct's Mappers.getMapper finds this class by its Impl suffix, so the
 * shared mapper instance uses it.
 */
package com.ralrerel.hcmine.next.domain.model.multiaccount.vo.converter;

import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountModel;
import com.ralrerel.hcmine.next.domain.model.multiaccount.entity.MoreAccountDataDO;

public class MultiAccountModelMapperImpl implements MultiAccountModelMapper {
    @Override
    public MoreAccountDataDO toMoreAccountData(HCMoreAccountModel data) {
        MoreAccountDataDO moreAccountDataDO;
        // A null source yields null rather than an empty object, so callers must check the result.
        if (data == null) {
            return null;
        } else {
            moreAccountDataDO = new MoreAccountDataDO();
            // Every field except partnerType is copied; partnerType keeps its null default.
            moreAccountDataDO.setUserName(data.getUserName());
            moreAccountDataDO.setUserId(data.getUserId());
            moreAccountDataDO.setImageUrl(data.getImageUrl());
            moreAccountDataDO.setChecked(data.isChecked());
            moreAccountDataDO.setSessionId(data.getSessionId());
            moreAccountDataDO.setUserType(data.getUserType());
            moreAccountDataDO.setHcImagePathInfo(data.getHcImagePathInfo());
            moreAccountDataDO.setDomenName(data.getDomenName());
            moreAccountDataDO.setLoading(data.isLoading());
            moreAccountDataDO.setLoginTime(data.getLoginTime());
            moreAccountDataDO.setCanDelete(data.isCanDelete());
            moreAccountDataDO.setNeedClose(data.isNeedClose());
        }
        return moreAccountDataDO;
    }
}
