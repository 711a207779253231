/*
 * Maps each scan action type to a fixed integer, from 1 to 3, that getValue returns.
 */
package com.ralrerel.hcqrcode.model;

/**
 * 扫码动作类型
 */
public enum HCScanActionTypeEnum {
    /** 网页类型*/
    TYPE_WEB(1),

    /** 原生类型*/
    TYPE_NATIVE(2),

    /** MFA类型*/
    TYPE_MFA(3);

    private int value;

    HCScanActionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
