/*
 * Lists the account kinds, personal or company and verified or not, plus an unknown kind, each
 * bound to a fixed string value. The value can be read through the field or through getValue.
 */
package com.ralrerel.hcmine.ui.model;

/**
 * desc: account type enum
 *
 */
public enum HCAccountTypeEnum {

    /**
     * person verified
     */
    ACCOUNT_TYPE_PERSONAL_VERIFIED("persion_verified"),

    /**
     * person not verified
     */
    ACCOUNT_TYPE_PERSONAL_NOT_VERIFIED("persion_not_verified"),

    /**
     * company verified
     */
    ACCOUNT_TYPE_COMPANY_VERIFIED("company_verified"),

    /**
     * company not verified
     */
    ACCOUNT_TYPE_COMPANY_NOT_VERIFIED("company_not_verified"),

    /**
     * unknown account type
     */
    ACCOUNT_TYPE_UNKNOW("unknow");

    public String value;

    HCAccountTypeEnum(String value) {
        this.value = value;
    }

    /**
     * Builds a new array in declaration order on each call, so a caller may change its copy
     * without affecting other callers.
     */
    public static HCAccountTypeEnum[] allValues() {
        return new HCAccountTypeEnum[]{ACCOUNT_TYPE_PERSONAL_VERIFIED,
            ACCOUNT_TYPE_PERSONAL_NOT_VERIFIED, ACCOUNT_TYPE_COMPANY_VERIFIED,
            ACCOUNT_TYPE_COMPANY_NOT_VERIFIED, ACCOUNT_TYPE_UNKNOW};
    }

    public String getValue() {
        return value;
    }
}
