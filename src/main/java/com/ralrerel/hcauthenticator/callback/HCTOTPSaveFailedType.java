package com.ralrerel.hcauthenticator.callback;

/**
 * Reasons why a TOTP entry could not be saved.
 */
public enum  HCTOTPSaveFailedType {
    EMPTY_AUTH_URL, // totp链接为空
    ALREADY_EXITS // secret 已存在
}
