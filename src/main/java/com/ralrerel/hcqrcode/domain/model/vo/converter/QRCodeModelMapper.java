package com.ralrerel.hcqrcode.domain.model.vo.converter;

import com.ralrerel.hcqrcode.domain.model.entity.HCScanActionDO;
import com.ralrerel.hcqrcode.domain.model.vo.HCScanActionVO;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

import org.mapstruct.factory.Mappers;

/**
 * model转换器
 *
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface QRCodeModelMapper {
    /**
     * Shared instance, obtained once from Mappers when the interface is initialised.
     */
    QRCodeModelMapper instance=Mappers.getMapper(QRCodeModelMapper.class);

    /**
     * convert HCScanActionVO to HCScanActionDO
     *
     * @param hcScanActionVO data
     * @return HCScanActionDO
     */
    HCScanActionDO toScanActionDO(HCScanActionVO hcScanActionVO);
}
