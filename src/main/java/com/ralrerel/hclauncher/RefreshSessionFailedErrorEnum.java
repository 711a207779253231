/*
 * An enum of session-refresh failure reasons, each mapped to a string code from "1" to "6" in
 * declaration order. getAllValues returns a new array in that same order on every call.
 */
package com.ralrerel.hclauncher;

public enum RefreshSessionFailedErrorEnum {

    TIME_OUT("1"),

    LOGIC_FAILED("2"),

    LOGIC_ERROR("3"),

    LOGIC_RETRY_MAX_TIME_ERROR("4"),

    LOGIC_RESULT_EMPTY("5"),

    /**
     * Session id in result is null
     */
    LOGIC_RESULT_SESSION_EMPTY("6");

    public String value;

    RefreshSessionFailedErrorEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static RefreshSessionFailedErrorEnum[] getAllValues() {
        return new RefreshSessionFailedErrorEnum[]{
            TIME_OUT, LOGIC_FAILED, LOGIC_ERROR, LOGIC_RETRY_MAX_TIME_ERROR, LOGIC_RESULT_EMPTY, LOGIC_RESULT_SESSION_EMPTY
        };
    }
}
