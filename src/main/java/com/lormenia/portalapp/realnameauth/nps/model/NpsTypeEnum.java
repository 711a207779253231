/*
 * Maps the four question component kinds to int codes 0 to 3, which typeValue returns.
 */
package com.lormenia.portalapp.realnameauth.nps.model;

public enum NpsTypeEnum {
    STARKIT(0),//0 星型
    SCOREKIT(1),//1 评分
    TAGKIT(2),//2 标签
    INPUTKIT(3);//3 意见输入框

    private int type;

    NpsTypeEnum(int type) {
        this.type = type;
    }

    public int typeValue() {
        return this.type;
    }
}
