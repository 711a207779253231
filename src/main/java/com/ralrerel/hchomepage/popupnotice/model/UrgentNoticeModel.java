/*
 * Holds one urgent notice as a data object that Gson fills from JSON: theme, title, text content,
 * start and end times, stay time, interval, version bounds, show limits and an id. Unlike
 * ActivityNoticeModel, its start and end times come from the snake_case keys start_time and
 * end_time, and it adds content and stay_time. Getters and setters pass the fields through
 * unchanged, and toString prints every field by name.
 */
package com.ralrerel.hchomepage.popupnotice.model;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

public class UrgentNoticeModel implements ConsoleItem {

    private String theme;
    private String title;
    private String content;//"文案"

    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;

    /**
     * Read from stay_time; an int with no initializer, so it is 0 when the key is absent.
     */
    @SerializedName("stay_time")
    private int stayTime;//"停留时间"
    private int interval;//"时间间隔"

    //:最小版本限制 , 最大版本限制
    @SerializedName("min_version")
    private String minVersion;
    @SerializedName("max_version")
    private String maxVersion;

    //:每天最大次数
    @SerializedName("max_time_pre_day")
    private int maxTimePreDay = -1;
    //:最大次数
    @SerializedName("max_time")
    private int maxTime = -1;

    //:主键
    @SerializedName("pop_up_id")
    private String popUpId;


    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * Returns -1 when max_time was missing from the JSON, since the field starts at -1 and Gson
     * keeps that value for absent keys; a real 0 therefore stays distinguishable.
     */
    public int getMaxTime() {
        return maxTime;
    }

    /**
     * Carries the same -1 default, read from max_time_pre_day.
     */
    public int getMaxTimePreDay() {
        return maxTimePreDay;
    }

    public String getMaxVersion() {
        return maxVersion;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getPopUpId() {
        return popUpId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStayTime() {
        return stayTime;
    }

    public String getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void setMaxTimePreDay(int maxTimePreDay) {
        this.maxTimePreDay = maxTimePreDay;
    }

    public void setMaxVersion(String maxVersion) {
        this.maxVersion = maxVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setPopUpId(String popUpId) {
        this.popUpId = popUpId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Quotes the string fields but not the ints, and string concatenation turns null into the
        // text null, so a null title prints as title='null' and looks the same as the literal text
        // null.
        return "UrgentNoticeModel{" +
                "theme='" + theme + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", stayTime=" + stayTime +
                ", interval=" + interval +
                ", minVersion='" + minVersion + '\'' +
                ", maxVersion='" + maxVersion + '\'' +
                ", maxTimePreDay=" + maxTimePreDay +
                ", maxTime=" + maxTime +
                ", popUpId='" + popUpId + '\'' +
                '}';
    }
}
