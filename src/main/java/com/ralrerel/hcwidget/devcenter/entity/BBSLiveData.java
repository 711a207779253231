/*
 * Plain data holder for one live entry: title, subtitle, background image URL, time and mode
 * strings, plus the HCApplicationInfo it belongs to. It has no logic: each getter returns its
 * field and each setter overwrites it, so unset fields stay null. MyFollowModel holds one of these
 * beside its developer list.
 */
package com.ralrerel.hcwidget.devcenter.entity;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.ConsoleItem;

/**
 * DevCenterBean
 */
public class BBSLiveData implements ConsoleItem {
    private String title;

    private String subTitle;

    private String backgroundUrl;

    /**
     * Kept as a raw string; nothing here parses or checks its format.
     */
    private String time;

    private String mode;

    private HCApplicationInfo applicationInfo;

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getMode() {
        return mode;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
