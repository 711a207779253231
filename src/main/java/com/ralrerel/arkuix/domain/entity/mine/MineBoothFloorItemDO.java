/*
 * Describes one item on a booth floor: display strings for title, subtitle, tag, icon and
 * background images, mode and type strings, and an attached HCApplicationInfo from the mobile
 * framework's booth-centre model. Getters and setters store and return values as given.
 */
package com.ralrerel.arkuix.domain.entity.mine;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.DataModel;

/**
 * mine-展台楼层item
 *
 */
public class MineBoothFloorItemDO implements DataModel {
    /**
     * Holds the framework's HCApplicationInfo object by reference, so this item points to that
     * object rather than a copy of its fields.
     */
    private HCApplicationInfo application;
    private String backgroundUrl;
    private String iconUrl;
    /**
     * Mode and type are free-form strings; this class fixes no allowed values for them.
     */
    private String mode;
    private String subTitle;
    private String tag;
    private String title;
    private String type;

    public HCApplicationInfo getApplication() {
        return this.application;
    }

    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getMode() {
        return this.mode;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTag() {
        return this.tag;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public void setApplication(HCApplicationInfo application) {
        this.application = application;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
