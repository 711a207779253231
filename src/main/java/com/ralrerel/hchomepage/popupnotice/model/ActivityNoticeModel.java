/*
 * Holds one pop-up notice as a data object: theme, title, display window, background image, the
 * application to open, interval, version bounds, show limits and an id. The @SerializedName
 * annotations tell Gson which JSON keys fill the fields whose names differ, such as img_url,
 * application, min_version and pop_up_id. The remaining fields, including startTime and endTime,
 * are matched by Gson's field naming, which by default uses the Java name unchanged. Getters
 * return the stored field and setters overwrite it, with no checks or conversion.
 */
package com.ralrerel.hchomepage.popupnotice.model;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.ConsoleItem;

/**
 * 弹屏  开启ACTION
 */
public class ActivityNoticeModel implements ConsoleItem {
    /**
     * 类型
     */
    private String theme;
    /**
     * 标题
     */
    private String title;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 背景图
     */
    @SerializedName ("img_url")
    private String imgUrl;

    /**
     * 跳转应用
     */
    @SerializedName (value = "application")
    private HCApplicationInfo applicationInfo;

    /**
     * 间隔时间
     */
    private int interval;

    /**
     * 最小版本限制
     */
    @SerializedName ("min_version")
    private String minVersion;

    /**
     * 最大版本限制
     */
    @SerializedName ("max_version")
    private String maxVersion;

    /**
     * 每天最大次数
     */
    @SerializedName ("max_time_pre_day")
    private int maxTimePreDay = -1;

    /**
     * 最大次数
     */
    @SerializedName ("max_time")
    private int maxTime = -1;

    /**
     * 主键
     */
    @SerializedName ("pop_up_id")
    private String popUpId;

    /**
     * Filled from the JSON key application, which Gson parses as a nested HCApplicationInfo; the
     * result is null when that key was absent.
     */
    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns 0 when the JSON had no interval, because the field has no initializer.
     */
    public int getInterval() {
        return interval;
    }

    /**
     * Returns -1 when max_time was absent, because the field starts at -1 and Gson leaves
     * unmatched fields at their initial values, so a stored 0 differs from a missing value.
     */
    public int getMaxTime() {
        return maxTime;
    }

    /**
     * Same -1 default as getMaxTime, here for the key max_time_pre_day.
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

    /**
     * Kept as raw text; nothing here parses or compares the time, so its format is whatever the
     * JSON supplied.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
