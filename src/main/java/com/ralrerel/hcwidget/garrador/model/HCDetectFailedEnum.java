/*
 * Enum constants, each paired with a distinct negative int code that is readable through the
 * public field or getCode(). The codes run from -1000 to -1016, plus -3000. Declaration order does
 * not follow the codes, because QUIT is listed after DETECT_QUIETLY_ERROR, so code that compares
 * or persists these values should use the code, not the ordinal.
 */
package com.ralrerel.hcwidget.garrador.model;

public enum HCDetectFailedEnum {
    COMMON_FAILED(-1000),
    GUIDE_TIME_OUT(-1001),
    NO_FACE(-1002),
    MORE_FACE(-1003),
    NOT_LIVE(-1004),
    BAD_MOVEMENT_TYPE(-1005),
    TIME_OUT(-1006),
    GET_PGP_FAILED(-1007),
    CHECK_3D_FAILED(-1008),
    CHECK_SKIN_COLOR_FAILED(-1009),
    CHECK_CONTINUITY_COLOR_FAILED(-1010),
    CHECK_ABNORMALITY_FAILED(-1011),
    LIVE_DETECT_ENGINE_INIT_ERROR(-1012),
    LIVE_DETECT_ENGINE_EXPIRES(-1013),
    CAMERA_OPEN_ERROR(-1014),
    SD_OPEN_ERROR(-1015),
    DETECT_QUIETLY_ERROR(-3000),
    QUIT(-1016);
    
    public int code;

    private HCDetectFailedEnum(int code2) {
        this.code = code2;
    }

    public int getCode() {
        return this.code;
    }
}
