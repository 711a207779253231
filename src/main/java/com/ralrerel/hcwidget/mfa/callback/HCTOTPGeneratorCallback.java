/*
 * Result callback for TOTP generation. success delivers the code string, and onError reports one
 * of three failure kinds.
 */
package com.ralrerel.hcwidget.mfa.callback;

/**
 *  TOTP 生成结果回调
 */
public interface HCTOTPGeneratorCallback {
    enum HCTOTPGeneratorErrorType{
        SECRET_TOO_SHORT,
        SECRET_ILLEGAL_CHAR,
        CIPHER_ERROR;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static HCTOTPGeneratorErrorType[] allConstants() {
            return new HCTOTPGeneratorErrorType[]{SECRET_TOO_SHORT, SECRET_ILLEGAL_CHAR, CIPHER_ERROR};
        }
    }

    void success(String otp);
    void onError(HCTOTPGeneratorErrorType type);
}
