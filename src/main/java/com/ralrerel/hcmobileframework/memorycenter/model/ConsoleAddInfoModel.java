/*
 * Describes one console entry as an HCApplicationInfo plus a background image URL and a title, and
 * it serves as the value held by ConsoleAddConfigModel. Accessors read and write fields directly
 * with no validation, so any of the three may be null.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.DataModel;

public class ConsoleAddInfoModel implements DataModel {

    /**
     * 应用信息
     */
    private HCApplicationInfo application;

    /**
     * 背景照片
     */
    @SerializedName("background_url")
    private String backgroundUrl;

    /**
     * 标题
     */
    private String title;

    public HCApplicationInfo getApplication() {
        return application;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setApplication(HCApplicationInfo application) {
        this.application = application;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
