/*
 * Lists the values for the login route's originalScene query parameter, such as clearTop.
 */
package com.ralrerel.hclogin;

public enum LoginOriginalSceneEnum {
    /**
     * 清除栈顶
     */
    CLEAR_TOP("clearTop")
    ;
    private String value;

    LoginOriginalSceneEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
