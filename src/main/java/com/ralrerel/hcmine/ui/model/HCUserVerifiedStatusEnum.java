/*
 * Maps each real-name verification state to a string code from "1" to "5". The declaration order
 * differs from the code order, so compare states by code, not by ordinal.
 */
package com.ralrerel.hcmine.ui.model;

/**
 * 用户实名认证状态
 */
public enum HCUserVerifiedStatusEnum {
    /**
     * 用户未认证
     */
    USER_VERIFIED_TYPE_NO("1"),
    /**
     * 用户认证审核不通过
     */
    USER_VERIFIED_NOT_PASS ("4"),
    /**
     * 用户认证成功
     */
    USER_VERIFIED_SUCCESSED ("3"),
    /**
     * 用户认证中
     */
    USER_VERIFIED_DOING ("2"),
    /**
     * 用户认证失败
     */
    USER_VERIFIED_FAILED ("5");

    public String code;

    HCUserVerifiedStatusEnum(String type) {
        this.code = type;
    }

    public String getCode() {
        return this.code;
    }

}
