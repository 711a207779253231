/*
 * Holds a search advertisement: the application info to open and a background image address. Both
 * are filled through setters and read back through getters, with no checks or defaults.
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.config;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.ConsoleItem;

/**
 * 搜索广告DO
 */
public class HCSearchAdDO implements ConsoleItem {
    /** 跳转应用信息 */
    private HCApplicationInfo applicationInfo;
    /** 背景地址 */
    private String backgroundUrl;

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    /**
     * Returns the stored value as is, which is null until the setter runs.
     */
    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }
}
