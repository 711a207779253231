package com.ralrerel.hcwidget.nps.model;

public enum NpsTypeEnum {
    /**
     * 0 Star Nps
     */
    STARKIT(0),

    /**
     * 1 Score Nps
     */
    SCOREKIT(1),

    /**
     * 2 Tag Kit
     */
    TAGKIT(2),

    /**
     * 3 Input Kit
     */
    INPUTKIT(3)
    ;

    /**
     * Codes 0 to 3 follow declaration order, so value equals ordinal().
     */
    public int value;

    NpsTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
