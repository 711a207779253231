package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.vo.mine.HCAccountBalanceVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

import unnamed.AccountBalanceDO;
import unnamed.MapperFactory;

/**
 * Converts balance VOs to AccountBalanceDO; target fields without a source are ignored, not
 * reported.
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AUXMineModelMapper {
    AUXMineModelMapper INSTANCE = MapperFactory.create(AUXMineModelMapper.class);

    List<AccountBalanceDO> convertBalances(List<HCAccountBalanceVO> hcAccountBalanceList);
}
