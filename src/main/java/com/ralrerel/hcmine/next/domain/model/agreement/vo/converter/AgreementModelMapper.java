/*
 * Declares the MapStruct contract that turns a declaration-list view object into its domain
 * object, with a shared INSTANCE for callers.
 */
package com.ralrerel.hcmine.next.domain.model.agreement.vo.converter;

import com.ralrerel.hcmine.next.domain.model.agreement.entity.DeclarationDataDO;
import com.ralrerel.hcmine.next.domain.model.agreement.vo.DeclarationDataVO;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;

import org.mapstruct.factory.Mappers;

/**
 * Target properties with no matching source are left unset instead of failing the build.
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface AgreementModelMapper {

    AgreementModelMapper INSTANCE = Mappers.getMapper(AgreementModelMapper.class);

    DeclarationDataDO toDeclarationData(DeclarationDataVO vo);
}
