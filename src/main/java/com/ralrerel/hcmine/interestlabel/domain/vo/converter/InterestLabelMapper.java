package com.ralrerel.hcmine.interestlabel.domain.vo.converter;

import com.ralrerel.hcmine.interestlabel.domain.vo.InterestLabelCateVO;
import com.ralrerel.hcmine.interestlabel.domain.vo.InterestLabelVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

import unnamed.LoginStatusInfo;
import org.mapstruct.factory.Mappers;
import unnamed.NamedItem2;

/**
 * 兴趣标签转换器
 *
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface InterestLabelMapper {

    /**
     * 实例
     */
    InterestLabelMapper INSTANCE = Mappers.getMapper(InterestLabelMapper.class);

    /**
     * toLabelList
     *
     * @param labels labels
     * @return List
     */
    List<NamedItem2> toLabelList(List<InterestLabelVO> labels);

    /**
     * toCate
     *
     * @param labelCate labelCate
     * @return Cate
     */
    LoginStatusInfo toCate(InterestLabelCateVO labelCate);
}
