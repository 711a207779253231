/*
 * One floor of a booth as read from JSON, holding heading text, imagery, a background colour, an
 * application link, its content items and a paging count. Lists and maps stay null when their keys
 * are absent. BoothCenterMapper converts a floor into an HCFloorModel and copies the extend map
 * into a new instance along the way.
 */
package com.ralrerel.hcmobileframework.boothcenter.vo;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import unnamed.ConsoleItem;

public class HCFloorVO implements ConsoleItem {

    /**
     * type and title carry no annotation and use the field names as their JSON keys.
     */
    private String type;
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("background_url")
    private String backgroundUrl;
    @SerializedName("application")
    private HCApplicationInfoVO applicationInfo;
    @SerializedName("contents")
    private List<HCContentVO> contentList;
    /**
     * Primitive, so it reads 0 when total_page is missing.
     */
    @SerializedName("total_page")
    private int totalPage;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("mixed_background_url")
    private String mixedBackgroundUrl;
    /**
     * Declared as a concrete HashMap, so Gson builds that type for the extend key; the getter
     * returns this live map, not a copy.
     */
    private HashMap<String, String> extend;

    public HCApplicationInfoVO getApplicationInfo() {
        return this.applicationInfo;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public List<HCContentVO> getContentList() {
        return this.contentList;
    }

    public HashMap<String, String> getExtend() {
        return this.extend;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getMixedBackgroundUrl() {
        return this.mixedBackgroundUrl;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public String getType() {
        return this.type;
    }
}
