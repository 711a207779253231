/*
 * Slide check contexts, each paired with the code string it stands for.
 */
package com.ralrerel.hcwidget.slide.model;

public enum SlideTypeEnum {

    LOGIN("login"), REGISTER("register"), OPREATE_PROTECT("operate_protect");

    public String code;

    SlideTypeEnum(String code) {
        this.code = code;
    }

    public static SlideTypeEnum[] getAll() {
        return new SlideTypeEnum[]{LOGIN, REGISTER, OPREATE_PROTECT};
    }
}
