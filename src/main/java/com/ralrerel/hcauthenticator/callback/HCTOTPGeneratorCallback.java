package com.ralrerel.hcauthenticator.callback;

/**
 * Reports the result of one TOTP generation: the password on success, or one of the error types
 * below.
 */
public interface HCTOTPGeneratorCallback {
    enum HCTOTPGeneratorErrorType{
        SECRET_TOO_SHORT, // 密钥过短
        SECRET_ILLEGAL_CHAR, // 密钥非法字符
        CIPHER_ERROR // 加密出错
    }

    /**
     * 生成成功的回调，返回动态口令
     * @param otpStr 动态口令
     */
    void onSuccess(String otpStr);

    /**
     * 生成失败的回调
     */
    void onError(HCTOTPGeneratorErrorType type);
}
