/*
 * Content item inside a floor, carrying display text, image URLs, timing strings and an
 * application link. Its contents list holds more HCContentVO items, so items nest as deep as the
 * JSON does. BoothCenterMapperImpl.toContentModel follows the same recursion when it converts
 * them.
 */
package com.ralrerel.hcmobileframework.boothcenter.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

public class HCContentVO implements ConsoleItem {

    private String count;
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("background_url")
    private String backgroundUrl;
    private String time;
    @SerializedName("application")
    private HCApplicationInfoVO applicationInfo;
    private String type;
    private String author;
    @SerializedName("release_time")
    private String releaseTime;
    /**
     * Primitive; stays 0 when res_number is absent.
     */
    @SerializedName("res_number")
    private int resNumber;
    /**
     * Self-referencing list that is null when the key is absent; the mapper passes that null
     * through unchanged.
     */
    @SerializedName("contents")
    private List<HCContentVO> contentList;
    @SerializedName("start_time")
    private String startTime;
    /**
     * Unlike startTime, this field has no annotation, so its key is the field name itself rather
     * than a snake_case key.
     */
    private String endTime;
    /**
     * Stays false when show_lottie_icon is missing from the payload.
     */
    @SerializedName("show_lottie_icon")
    private boolean isShowLottieIcon;
    @SerializedName("online_time")
    private String onlineTime;
    private String tag;

    public HCApplicationInfoVO getApplicationInfo() {
        return this.applicationInfo;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public List<HCContentVO> getContentList() {
        return this.contentList;
    }

    public String getCount() {
        return this.count;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getOnlineTime() {
        return this.onlineTime;
    }

    public String getReleaseTime() {
        return this.releaseTime;
    }

    public int getResNumber() {
        return this.resNumber;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTag() {
        return this.tag;
    }

    public String getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public boolean isShowLottieIcon() {
        return this.isShowLottieIcon;
    }
}
