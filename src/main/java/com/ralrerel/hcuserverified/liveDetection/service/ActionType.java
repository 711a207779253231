/*
 * Lists the liveness actions, each with an int code that ActionDetectionActivity compares with its
 * random action index.
 */
package com.ralrerel.hcuserverified.liveDetection.service;

public enum ActionType {
    BLINK(0),
    OPEN_MOUTH(1),
    RISE(2),
    SHAKE_HEAD(3),
    SMILE(4),
    NOD(5);

    private int value;

    ActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
