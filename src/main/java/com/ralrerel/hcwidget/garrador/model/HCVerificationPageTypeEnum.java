/*
 * Four enum constants, each carrying a camelCase string that is exposed through getValue() and
 * through the public value field. That field is not final.
 */
package com.ralrerel.hcwidget.garrador.model;

public enum HCVerificationPageTypeEnum {
    GESTURE_VERIFICATION_SET("gestureVerificationSet"),
    GESTURE_VERIFICATION_MODIFY("gestureVerificationModify"),
    GESTURE_VERIFICATION("gestureVerification"),
    GESTURE_VERIFICATION_LAUNCH_APP("gestureVerificationLaunchApp");
    
    public String value;

    private HCVerificationPageTypeEnum(String value2) {
        this.value = value2;
    }

    public String getValue() {
        return this.value;
    }
}
