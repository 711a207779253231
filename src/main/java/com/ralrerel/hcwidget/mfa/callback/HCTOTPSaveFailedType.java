/*
 * Reasons a TOTP save can fail: an empty auth URL, or an entry already present.
 */
package com.ralrerel.hcwidget.mfa.callback;

/**
 *  TOTP 保存失败类型
 */
public enum HCTOTPSaveFailedType {
    EMPTY_AUTH_URL,
    ALREADY_EXITS; // 已存在

    public static HCTOTPSaveFailedType[] allConstants() {
        return new HCTOTPSaveFailedType[]{EMPTY_AUTH_URL, ALREADY_EXITS};
    }
}
