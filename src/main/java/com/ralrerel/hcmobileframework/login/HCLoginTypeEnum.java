/*
 * Three login types that carry the integer codes 0, 1 and 2 in declaration order. getAll builds a
 * new array of all three on each call, so a caller that alters the array does not affect other
 * callers.
 */
package com.ralrerel.hcmobileframework.login;

/**
 * hc登录类型
 */
public enum HCLoginTypeEnum {
    /**
     * 账号登录
     */
    ACCOUNT_LOGIN(0),

    /**
     * IAM用户登录
     */
    IAM_LOGIN(1),

    /**
     * "华为账号登录"
     */
    HUAWEI_ID_LOGIN(2);

    public int code;

    HCLoginTypeEnum(int code) {
        this.code = code;
    }

    public static HCLoginTypeEnum[] getAll() {
        return new HCLoginTypeEnum[]{ACCOUNT_LOGIN, IAM_LOGIN, HUAWEI_ID_LOGIN};
    }

    public int getCode() {
        return code;
    }
}
