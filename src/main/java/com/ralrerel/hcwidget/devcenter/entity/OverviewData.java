/*
 * Holds one developer entry: id, title, icon URL, online time and mode strings, plus its
 * HCApplicationInfo. OverviewFloor, OverviewItem and MyFollowModel all hold instances of it.
 * Because it is Serializable, every field, including HCApplicationInfo, must itself be
 * serializable for Java serialization to succeed.
 */
package com.ralrerel.hcwidget.devcenter.entity;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.io.Serializable;

import unnamed.ConsoleItem;

/**
 * 服务加载过来的数据模型类
 *
 */
public class OverviewData implements Serializable, ConsoleItem {
    private String id;

    private String title;

    private String iconUrl;

    private String onlineTime;

    private String mode;

    private HCApplicationInfo applicationInfo;

    /**
     * A fixed version id; if it changes, previously serialized instances no longer deserialize
     * into this class.
     */
    private static final long serialVersionUID = 8946692019435250870L;

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public String getTitle() {
        return title;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
