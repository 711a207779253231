/*
 * Ties each head or mouth action to a fixed string code, which getCode returns unchanged.
 */
package com.ralrerel.hcwidget.garrador.model;

public enum HCActionTypeEnum {
    SHAKE_HEAD_LEFT("1"),
    SHAKE_HEAD_RIGHT("2"),
    NOD("3"),
    MOUTH_MOVE("4");

    private String code;

    HCActionTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
