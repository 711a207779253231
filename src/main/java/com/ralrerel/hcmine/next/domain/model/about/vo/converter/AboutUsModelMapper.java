/*
 * Declares the conversions from about-us VOs and the framework's HCUpdateData into domain DOs.
 * With unmappedTargetPolicy IGNORE, MapStruct does not report target properties that have no
 * matching source.
 */
package com.ralrerel.hcmine.next.domain.model.about.vo.converter;

import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoCollectedDataDO;
import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoDetailDO;
import com.ralrerel.hcmine.next.domain.model.about.entity.UpdateDataDO;
import com.ralrerel.hcmine.next.domain.model.about.vo.PersonalInfoCollectedDataVO;
import com.ralrerel.hcmine.next.domain.model.about.vo.PersonalInfoDetailVO;
import com.ralrerel.hcmine.next.domain.model.about.vo.UpdateDataVO;
import com.ralrerel.hcmobileframework.commonmodel.HCUpdateData;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

import org.mapstruct.factory.Mappers;

/**
 * description: 关于我们实体转换
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AboutUsModelMapper {

    /**
     * Mappers.getMapper resolves the AboutUsModelMapperImpl class in this package, so callers
     * share one instance through INSTANCE.
     */
    AboutUsModelMapper INSTANCE = Mappers.getMapper(AboutUsModelMapper.class);

    PersonalInfoDetailDO convertPersonalInfoDetailVO(PersonalInfoDetailVO personalInfoDetailVO);

    /**
     * Two sources yield the same UpdateDataDO type: this method takes HCUpdateData and the next
     * takes UpdateDataVO.
     */
    UpdateDataDO convertHCUpdateData(HCUpdateData uiUpdateData);

    UpdateDataDO convertUpdateDataVO(UpdateDataVO updateDataVO);

    List<PersonalInfoCollectedDataDO> convertPersonalInfoCollectedDataList(List<PersonalInfoCollectedDataVO> personalInfoCollectedDataVOList);

}
