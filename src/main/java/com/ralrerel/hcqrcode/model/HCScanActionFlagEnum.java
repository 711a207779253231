/*
 * Maps each scan action flag to a fixed integer, from 1 to 4, that getValue returns.
 */
package com.ralrerel.hcqrcode.model;

/**
 * 扫码动作标志
 */
public enum HCScanActionFlagEnum {
    /** 合法*/
    FLAG_LEGAL(1),

    /** 非法*/
    FLAG_ILLEGAL(2),

    /** 警告*/
    FLAG_WARN(3),

    /** 需要登录*/
    FLAG_NEED_LOGIN(4);

    private int value;

    HCScanActionFlagEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
