/*
 * Lists the kit types, each holding a fixed integer from 0 to 4 that typeValue returns for
 * comparison with plain int type fields.
 */
package com.lormenia.portalapp.nps.model;

public enum NpsTypeEnum {

    /**
     * STARKIT
     */
    STARKIT(0),

    /**
     * SCOREKIT
     */
    SCOREKIT(1),

    /**
     * TAGKIT
     */
    TAGKIT(2),

    /**
     * INPUTKIT
     */
    INPUTKIT(3),

    /**
     * SEEKSCOREKIT
     */
    SEEKSCOREKIT(4);

    private int type;

    NpsTypeEnum(int type) {
        this.type = type;
    }

    public int typeValue() {
        return type;
    }
}
