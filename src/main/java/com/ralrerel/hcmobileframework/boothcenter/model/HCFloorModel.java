package com.ralrerel.hcmobileframework.boothcenter.model;

import java.util.HashMap;
import java.util.List;

import unnamed.ConsoleItem;

/**
 * One floor of a booth: its header (title, sub title, icon, background), the application its
 * header opens, and its contents. BoothCenterMapper fills it from HCFloorVO; BoothManager keeps
 * it in the booth cache as JSON.
 */
public class HCFloorModel implements ConsoleItem {
    /**
     * The floor type as sent, a number in text form ("3"); getFloorType reads it as a number.
     */
    private String type;
    private String title;
    private String subTitle;
    private String iconUrl;
    private String backgroundUrl;
    private String backgroundColor;
    private HCApplicationInfo applicationInfo;
    private List<HCContentModel> contentList;
    private int totalPage;
    private HashMap<String, String> extend;
    /**
     * Position of the floor in its booth, set by BoothIndexer.
     */
    private int floorIndex;

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public List<HCContentModel> getContentList() {
        return contentList;
    }

    public int getFloorIndex() {
        return floorIndex;
    }

    /**
     * The type as a number; 0 when it is missing or not a number.
     */
    public int getFloorType() {
        if (type == null) {
            return 0;
        }
        try {
            return Integer.parseInt(type.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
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

    public String getType() {
        return type;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setContentList(List<HCContentModel> contentList) {
        this.contentList = contentList;
    }

    public void setExtend(HashMap<String, String> extend) {
        this.extend = extend;
    }

    public void setFloorIndex(int floorIndex) {
        this.floorIndex = floorIndex;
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

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setType(String type) {
        this.type = type;
    }
}
