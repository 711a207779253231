/*
 * Implements QRCodeModelMapper by copying an HCScanActionVO's execute string, flag, type and
 * metadata into a new HCScanActionDO, and returns null for a null input.
 */
package com.ralrerel.hcqrcode.domain.model.vo.converter;

import com.ralrerel.hcqrcode.domain.model.entity.HCScanActionDO;
import com.ralrerel.hcqrcode.domain.model.vo.HCScanActionVO;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Model转换器
 *
 */
public class QRCodeModelMapperImpl
        implements QRCodeModelMapper
{

    @Override
    public HCScanActionDO toScanActionDO(HCScanActionVO hcScanActionVO) {
        if (hcScanActionVO == null) {
            return null;
        }

        HCScanActionDO hCScanActionDO = new HCScanActionDO();

        hCScanActionDO.setActionExecute(hcScanActionVO.getActionExecute());
        hCScanActionDO.setActionFlag(hcScanActionVO.getActionFlag());
        hCScanActionDO.setActionType(hcScanActionVO.getActionType());
        Map<String, String> map = hcScanActionVO.getMetadata();
        // The metadata goes into a new LinkedHashMap in the source map's iteration order, so edits
        // to the entity's map leave the VO's map unchanged; a null map leaves the entity's
        // metadata null.
        if (map != null) {
            hCScanActionDO.setMetadata(new LinkedHashMap<String, String>(map));
        }

        return hCScanActionDO;
    }
}
