/*
 * Holds one carousel banner: the application info it refers to and a background image URL. It has
 * the same fields as AdvertDO.
 */
package com.ralrerel.arkuix.domain.entity.cloudproduct;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.BaseModel;

/**
 * desc : 轮播图
 */
public class BannerDO implements BaseModel {
    /**
     * 应用信息
     */
    private HCApplicationInfo application;

    /**
     * 背景url
     */
    private String backgroundUrl;

    public HCApplicationInfo getApplication() {
        return application;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setApplication(HCApplicationInfo application) {
        this.application = application;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }
}
