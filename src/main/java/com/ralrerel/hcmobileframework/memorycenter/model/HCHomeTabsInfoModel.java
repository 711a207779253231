/*
 * Describes one home tab for the bottom navigation list in HCConfigModel: a title, a mode, an icon
 * given as a URL or a resource string, and an HCApplicationInfo. The class is Serializable with a
 * fixed serialVersionUID, so stored or transferred forms stay compatible while that number is
 * unchanged. Java serialization of an instance succeeds only if its applicationInfo is null or
 * also serializable.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.io.Serializable;

import unnamed.ConsoleItem;

/**
 * model
 */
public class HCHomeTabsInfoModel implements ConsoleItem, Serializable {
    private static final long serialVersionUID = -4311704911462693917L;
    private String title;
    /**
     * Both icon fields start as empty strings rather than null, so they are null only when a
     * setter or the input data sets them to null.
     */
    private String iconUrl = "";
    private String iconRes = "";
    private String mode;
    private HCApplicationInfo applicationInfo;

    /**
     * The explicit no-argument constructor lets reflection-based creation, such as Gson, run the
     * field initializers above.
     */
    public HCHomeTabsInfoModel() {
    }

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getIconRes() {
        return iconRes;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMode() {
        return mode;
    }

    public String getTitle() {
        return title;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The output is labelled HCPagerInfoModel rather than with the class name, and applicationInfo
     * prints through its own toString.
     */
    @Override
    public String toString() {
        return "HCPagerInfoModel{"
                + "title='"
                + title
                + '\''
                + ", mode='"
                + mode
                + '\''
                + ", iconUrl='"
                + iconUrl
                + '\''
                + ", iconRes='"
                + iconRes
                + '\''
                + ", applicationInfo="
                + applicationInfo
                + '}';
    }
}
