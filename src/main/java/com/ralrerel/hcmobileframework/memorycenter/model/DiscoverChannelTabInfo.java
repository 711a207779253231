/*
 * One discover channel tab made of a linked HCApplicationInfo, the tab's title text and a
 * background image for that title; HCLocalDiscoverChannelTabs keeps a list of these. Each field is
 * set independently and none is checked, so a tab may lack any of them.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.DataModel;

/**
 * 发现频道tab数据模型
 */
public class DiscoverChannelTabInfo implements DataModel {

    /**
     * 应用模型
     */
    private HCApplicationInfo applicationInfo;

    /**
     * 标题
     */
    private String title;

    /**
     * 发现频道标题字体背景图
     */
    private String titleBgImage;

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A plain string with no explicit serialized name.
     */
    public String getTitleBgImage() {
        return titleBgImage;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleBgImage(String titleBgImage) {
        this.titleBgImage = titleBgImage;
    }
}
