/*
 * Carries the top advertisement shown in search as a plain data model: two application-info
 * references and a background image URL, each stored and returned as given with no validation or
 * defaulting. The two application fields are separate, so the banner itself and its cover can lead
 * to different applications.
 */
package com.ralrerel.arkuix.domain.entity.search.config;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.DataModel;

/**
 * 顶部广告
 */
public class HCSearchAdDO implements DataModel {

    /**
     * 顶部广告跳转应用信息
     */
    private HCApplicationInfo application;

    /**
     * 顶部广告封面跳转应用信息
     */
    private HCApplicationInfo applicationInfo;

    /**
     * 顶部广告封面
     */
    private String backgroundUrl;

    public HCApplicationInfo getApplication() {
        return application;
    }

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setApplication(HCApplicationInfo application) {
        this.application = application;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }
}
