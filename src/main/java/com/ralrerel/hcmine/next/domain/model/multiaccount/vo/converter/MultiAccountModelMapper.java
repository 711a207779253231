package com.ralrerel.hcmine.next.domain.model.multiaccount.vo.converter;

import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountModel;
import com.ralrerel.hcmine.next.domain.model.multiaccount.entity.MoreAccountDataDO;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

import org.mapstruct.factory.Mappers;

/**
 * data类与DO实体类转换类
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface MultiAccountModelMapper {

    /**
     * 全局多账号转换器实例,只需要进行单例加载就可以进行data类对DO多账号模型的转换
     */
    MultiAccountModelMapper mapper = Mappers.getMapper(MultiAccountModelMapper.class);

    /**
     * 数据层多账号信息转换成模型的多账号信息
     *
     * @param data 数据层账号信息
     * @return 模型层多账号信息
     */
    MoreAccountDataDO toMoreAccountData(HCMoreAccountModel data);
}
