/*
 * Gives each GarraDor outcome a fixed int code: 0 for SUCCESS, and negative values in the -1000s
 * and -2000s for the others.
 */
package com.ralrerel.hcwidget.garrador.model;

public enum HCGarraDorResultType {
    SUCCESS(0),
    NETWORK_ERROR(-1001),
    ACTION_ERROR(-2001),
    NO_FACE_DETECT(-2002),
    NO_COMMAND(-2003),
    NO_LOGIN(-1002),
    SYSTEM_ERROR(-1003),
    USER_CANCEL(-1004);

    private int code;

    HCGarraDorResultType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
