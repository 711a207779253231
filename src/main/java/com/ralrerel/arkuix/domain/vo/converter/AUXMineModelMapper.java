/*
 * Declares the conversion of HCAccountBalanceVO lists into AccountBalanceDO lists;
 * AUXMineModelMapperImpl supplies the body, including the nested credit and bonus data.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.vo.mine.HCAccountBalanceVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

import unnamed.AccountBalanceDO;

@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AUXMineModelMapper {
    AUXMineModelMapper INSTANCE = Mappers.getMapper(AUXMineModelMapper.class);

    List<AccountBalanceDO> convertBalances(List<HCAccountBalanceVO> hcAccountBalanceList);
}
