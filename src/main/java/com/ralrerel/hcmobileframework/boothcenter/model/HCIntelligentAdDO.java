/*
 * Holds one intelligent ad entry: a background image URL, a title and subtitle, an icon URL and
 * the application info it links to, all as plain fields with getters and setters.
 */
package com.ralrerel.hcmobileframework.boothcenter.model;

import unnamed.ConsoleItem;

public class HCIntelligentAdDO implements ConsoleItem {

    private String backgroundUrl;
    private String title;
    private String subTitle;
    private String iconUrl;
    /**
     * This is the same application-info type the booth content models carry, so an ad links to an
     * application the way a content item does.
     */
    private HCApplicationInfo applicationInfo;

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSubTitle() {
        return subTitle;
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

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
