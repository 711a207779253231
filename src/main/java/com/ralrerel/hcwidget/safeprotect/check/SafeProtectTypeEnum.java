/*
 * Maps each protection type to the string value that the check pages compare with the intent's
 * check type.
 */
package com.ralrerel.hcwidget.safeprotect.check;

/**
 * 安全项枚举类
 */
public enum SafeProtectTypeEnum {

    MFA("vmfa"),
    PHONE("sms"),
    EMAIL("email");

    private SafeProtectTypeEnum(String value) {
        this.value = value;
    }

    /**
     * 全部安全项
     *
     * @return 全部安全项array
     */
    public static SafeProtectTypeEnum[] allTypes() {
        // A new array is built on each call, ordered MFA, PHONE, EMAIL.
        return new SafeProtectTypeEnum[]{MFA, PHONE, EMAIL};
    }

    /**
     * 得到type的value
     *
     * @return type的value
     */
    public String getValue() {
        return value;
    }

    public String value;

}
