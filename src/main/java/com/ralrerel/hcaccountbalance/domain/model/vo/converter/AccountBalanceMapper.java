/*
 * Declares the two MapStruct conversions from the account balance beans to the shared display
 * types. ReportingPolicy.IGNORE keeps target properties that have no source from being reported.
 */
package com.ralrerel.hcaccountbalance.domain.model.vo.converter;

import com.ralrerel.hcaccountbalance.domain.model.vo.HCAccountBalanceVO;
import com.ralrerel.hcaccountbalance.domain.model.vo.HCArrearsDataVO;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

import unnamed.AccountBalance;
import unnamed.MediaItem;

@Mapper(
    unmappedTargetPolicy = ReportingPolicy.IGNORE
)
public interface AccountBalanceMapper {

    /**
     * Single shared instance obtained through Mappers when the interface is initialised.
     */
    AccountBalanceMapper instance = Mappers.getMapper(AccountBalanceMapper.class);

    /**
     * Returns a MediaItem, which AccountBalanceMapperImpl builds field by field.
     */
    MediaItem toAccountBalance(HCAccountBalanceVO source);

    AccountBalance toArrearsData(HCArrearsDataVO source);
}
