package com.ralrerel.hcqrcode.domain.model.vo.converter;

import com.ralrerel.hcqrcode.domain.model.entity.HCScanActionDO;
import com.ralrerel.hcqrcode.domain.model.vo.HCScanActionVO;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

import unnamed.MapperFactory;

/**
 * model转换器
 *
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface QRCodeModelMapper {
    /**
     * Shared instance, obtained once from MapperFactory when the interface is initialised.
     */
    QRCodeModelMapper instance=MapperFactory.getMapper(QRCodeModelMapper.class);

    /**
     * convert HCScanActionVO to HCScanActionDO
     *
     * @param hcScanActionVO data
     * @return HCScanActionDO
     */
    HCScanActionDO toScanActionDO(HCScanActionVO hcScanActionVO);
}
