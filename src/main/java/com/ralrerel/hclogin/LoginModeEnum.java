/*
 * Login modes, each carrying the string value that selects it: clearTop or syncAuth.
 */
package com.ralrerel.hclogin;

/**
 * 描述：登录模式枚举
 *
 */

public enum LoginModeEnum {

    // 清空二级页面
    CLEAR_TOP("clearTop"),
    // 同步H5 token
    SYNC_AUTH("syncAuth");


    private String value;

    LoginModeEnum(String mode) {
        this.value = mode;
    }

    public String getValue() {
        return value;
    }
}
