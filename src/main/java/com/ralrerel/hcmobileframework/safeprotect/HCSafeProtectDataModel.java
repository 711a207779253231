/*
 * Serializable holder for safety-protection settings: a protection type, a gesture value and three
 * gesture-related times, all kept as strings with no parsing or checks, so callers format and
 * interpret every value themselves. Each field is written and read only through its own setter and
 * getter.
 */
package com.ralrerel.hcmobileframework.safeprotect;

import java.io.Serializable;

import unnamed.ConsoleItem;

/**
 * 安全保护数据模型
 */
public class HCSafeProtectDataModel implements ConsoleItem, Serializable {
    /**
     * A fixed serial version keeps previously stored instances readable after the class is
     * recompiled.
     */
    private static final long serialVersionUID = 5239301563428963030L;

    private String safeProtectType;

    private String gesture;

    /**
     * The times are strings, not numbers, so the caller must parse them before ordering or
     * comparing.
     */
    private String nextGestureTime;

    private String nextSetGestureTime;

    private String nextChangeGestureTime;

    public String getGesture() {
        return gesture;
    }

    public String getNextChangeGestureTime() {
        return nextChangeGestureTime;
    }

    public String getNextGestureTime() {
        return nextGestureTime;
    }

    public String getNextSetGestureTime() {
        return nextSetGestureTime;
    }

    /**
     * 获取安全保护类型
     *
     * @return 字符串 安全保护类型
     */
    public String getSafeProtectType() {
        return safeProtectType;
    }

    public void setGesture(String gesture) {
        this.gesture = gesture;
    }

    public void setNextChangeGestureTime(String nextChangeGestureTime) {
        this.nextChangeGestureTime = nextChangeGestureTime;
    }

    public void setNextGestureTime(String nextGestureTime) {
        this.nextGestureTime = nextGestureTime;
    }

    public void setNextSetGestureTime(String nextSetGestureTime) {
        this.nextSetGestureTime = nextSetGestureTime;
    }

    public void setSafeProtectType(String safeProtectType) {
        this.safeProtectType = safeProtectType;
    }

    @Override
    public String toString() {
        // Each string field is wrapped in single quotes, and a null one prints as 'null'.
        return "HCSafeProtectDataModel{" + "safeProtectType='" + safeProtectType + '\'' + ", gesture='" + gesture
                + '\'' + ", nextGestureTime='" + nextGestureTime + '\'' + ", nextSetGestureTime='"
                + nextSetGestureTime + '\'' + ", nextChangeGestureTime='" + nextChangeGestureTime + '\'' + '}';
    }
}
