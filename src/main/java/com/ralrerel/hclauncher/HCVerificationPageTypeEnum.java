/*
 * An enum of gesture verification page types, each paired with a fixed string value. getAllValues
 * builds a new array in declaration order on every call, so changing the returned array does not
 * affect later calls.
 */
package com.ralrerel.hclauncher;

/**
 * Verification Page Type Enum class
 *
 */
public enum HCVerificationPageTypeEnum {

    GESTURE_VERIFICATION_SET("gestureVerificationSet"),

    GESTURE_VERIFICATION_MODIFY("gestureVerificationModify"),

    GESTURE_VERIFICATION("gestureVerification"),

    GESTURE_VERIFICATION_LAUNCH_APP("gestureVerificationLaunchApp")
    ;
    public String value;

    public String getValue() {
        return value;
    }

    HCVerificationPageTypeEnum(String value) {
        this.value = value;
    }

    public static HCVerificationPageTypeEnum [] getAllValues() {
        return new HCVerificationPageTypeEnum[]{
            GESTURE_VERIFICATION_SET, GESTURE_VERIFICATION_MODIFY, GESTURE_VERIFICATION, GESTURE_VERIFICATION_LAUNCH_APP
        };
    }
}
