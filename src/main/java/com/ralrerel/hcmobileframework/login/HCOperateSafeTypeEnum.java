/*
 * Two operation types, each bound to a lowercase string value. getAll returns a newly built array
 * of both on each call, in declaration order.
 */
package com.ralrerel.hcmobileframework.login;

/**
 * HC操作类型
 */
public enum HCOperateSafeTypeEnum {
    /**
     * 本人操作
     */
    OPERATE_OWNER("operate_owner"),

    /**
     * 指定人操作
     */
    OPERATE_APPOINT("operate_appoint");

    public String value;

    HCOperateSafeTypeEnum(String value) {
        this.value = value;
    }

    public static HCOperateSafeTypeEnum[] getAll() {
        return new HCOperateSafeTypeEnum[]{OPERATE_OWNER, OPERATE_APPOINT};
    }
}
