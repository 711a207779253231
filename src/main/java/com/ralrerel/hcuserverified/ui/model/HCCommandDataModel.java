/*
 * Carries command parameters as plain fields: interval, video length and timeout kept as strings,
 * plus a list of action types. It only stores and returns them, with no parsing, range check or
 * unit conversion.
 */
package com.ralrerel.hcuserverified.ui.model;

import unnamed.DataModel;

import java.util.ArrayList;

/**
 * command_data 对象
 *
 */
public class HCCommandDataModel implements DataModel {
    /**
     * 间隔
     */
    private String interval;

    /**
     * 视频长度
     */
    private String videoLength;

    /**
     * 超时时间
     */
    private String timeout;

    /**
     * 动作
     */
    private ArrayList<String> actionType;

    public HCCommandDataModel() {
    }

    public ArrayList<String> getActionType() {
        return actionType;
    }

    public String getInterval() {
        return interval;
    }

    public String getTimeout() {
        return timeout;
    }

    public String getVideoLength() {
        return videoLength;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getActionType.
     */
    public void setActionType(ArrayList<String> actionType) {
        this.actionType = actionType;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }
}
