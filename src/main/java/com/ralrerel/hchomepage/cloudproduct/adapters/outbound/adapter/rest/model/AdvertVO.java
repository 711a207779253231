/*
 * Advert block of the page response as read by Gson: a target application plus a background image
 * URL taken from the background_url JSON key.
 */
package com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * 广告（云服务页面）
 */
public class AdvertVO implements ConsoleItem {

    private TargetApplicationVO application;
    @SerializedName("background_url") private String backgroundUrl;

    public TargetApplicationVO getApplication() {
        return application;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }
}
