/*
 * Declares MapStruct conversions between the app's TOTP and backup entities and the HCTOTPAuthURL
 * and HCMFABackupItemModel types.
 */
package com.ralrerel.hcauthenticator.domain.model.entity.converter;

import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;
import com.ralrerel.hcwidget.mfa.HCMFABackupItemModel;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.ReportingPolicy;
import org.mapstruct.factory.Mappers;

/**
 * IGNORE leaves target properties without a matching source unset instead of reporting them.
 */
@Mapper(unmappedTargetPolicy = ReportingPolicy.IGNORE)
public interface TOTPAuthMapper {
    /**
     * Mappers.getMapper loads the class named after this interface plus Impl, so
     * TOTPAuthMapperImpl serves as this shared instance.
     */
    TOTPAuthMapper INSTANCE = Mappers.getMapper(TOTPAuthMapper.class);
    
    HCMFABackupItemModel toBackupModel(HCMFABackupItemDO backupItem);
    
    TOTPAuthURLDO toDataUrl(HCTOTPAuthURL url);
    
    List<TOTPAuthURLDO> toDataUrls(List<HCTOTPAuthURL> urls);
    
    HCTOTPAuthURL toHcUrl(TOTPAuthURLDO urlDO);
}
