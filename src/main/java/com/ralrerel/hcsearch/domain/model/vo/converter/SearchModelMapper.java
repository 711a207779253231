/*
 * Declares three entry points that map search VOs to domain objects: the configuration, the
 * related-word list and a result page. SearchModelMapperImpl does the field-by-field copying.
 * ReportingPolicy.IGNORE lets target properties that have no matching source stay unset without a
 * warning.
 */
package com.ralrerel.hcsearch.domain.model.vo.converter;

import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchConfigDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.related.HCSearchRelatedDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultDO;
import com.ralrerel.hcsearch.domain.model.vo.bean.config.HCSearchConfigVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.related.HCSearchRelatedVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.result.HCSearchResultVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

import org.mapstruct.factory.Mappers;

/**
 * 搜索项目模型转换器
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface SearchModelMapper {
    /**
     * Interface fields are static and final, so this single instance is shared by all callers.
     * Mappers.getMapper finds it by the interface name plus Impl.
     */
    SearchModelMapper INSTANCE = Mappers.getMapper(SearchModelMapper.class);

    /**
     * 转换搜索配置
     *
     * @param hcSearchConfigVO 模型实体
     * @return HCSearchConfigDO
     * @see HCSearchConfigVO
     */
    HCSearchConfigDO convertConfig(HCSearchConfigVO hcSearchConfigVO);

    /**
     * 转换联想词列表
     *
     * @param hcSearchRelatedVOList 模型实体列表
     * @return List<HCSearchRelatedDO>
     * @see HCSearchRelatedVO
     */
    List<HCSearchRelatedDO> convertRelatedList(List<HCSearchRelatedVO> hcSearchRelatedVOList);

    /**
     * 转换搜索结果
     *
     * @param hcSearchResultVO 模型实体
     * @return HCSearchResultDO
     * @see HCSearchResultVO
     */
    HCSearchResultDO convertResult(HCSearchResultVO hcSearchResultVO);
}
