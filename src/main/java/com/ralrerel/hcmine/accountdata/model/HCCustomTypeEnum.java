/*
 * Maps three customer kinds to string codes: NO to "-1", PERSONAL to "0" and COMPANY to "1".
 */
package com.ralrerel.hcmine.accountdata.model;

public enum HCCustomTypeEnum {
    NO("-1"),
    PERSONAL("0"),
    COMPANY("1");

    public String code;

    private HCCustomTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}
