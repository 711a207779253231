/*
 * Single ad entry read from JSON, with a title, subtitle, icon and background URLs, and an
 * application link. It mirrors the display fields of HCContentVO and is converted to
 * HCIntelligentAdDO by toIntelligentAdDO.
 */
package com.ralrerel.hcmobileframework.boothcenter.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

public class HCIntelligentAdVO implements ConsoleItem {

    /**
     * title has no annotation and matches its JSON key by field name.
     */
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("background_url")
    private String backgroundUrl;
    @SerializedName("application")
    private HCApplicationInfoVO applicationInfo;

    public HCApplicationInfoVO getApplicationInfo() {
        return this.applicationInfo;
    }

    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }
}
