/*
 * Maps the two login kinds to fixed integer codes, 0 and 1.
 */
package com.ralrerel.hclogin.modle;

public enum  HCLoginTypeEnum {
    ACCOUNT_LOGIN(0),
    IAM_LOGIN(1);

    private int code;

    HCLoginTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
