/*
 * Models one content item of a floor with display text, image URLs, timing strings, counters, a
 * nested content list and linked application info. Its one derived value, getEventLabelValue,
 * picks a label string from the linked application: its id, or for the galaxy id the requestUrl
 * parameter instead. Everything else is a plain field set by callers.
 */
package com.ralrerel.hcmobileframework.boothcenter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;
import unnamed.StringUtils;

public class HCConsoleContentFloorContent implements ConsoleItem {
    /**
     * Application id that switches getEventLabelValue from returning the id to reading the
     * requestUrl parameter.
     */
    private static final String GALAXY_ID = "galaxy";
    private static final String REQUEST_URL_KEY = "requestUrl";
    private String author;
    private String type;
    private String title;
    private String startTime;
    private String time;
    /**
     * Starts at 0, as contentIndex does, until a setter or the deserializer assigns it.
     */
    private int resNumber;
    private String onlineTime;
    private String releaseTime;
    private String backgroundUrl;
    private String iconUrl;
    private String count;
    private String tag;
    private String endTime;
    private int contentIndex;
    
    /**
     * Only this field carries a Gson name, read from sub_title; every other field is matched by
     * its Java name.
     */
    @SerializedName("sub_title")
    private String subTitle;

    private boolean isShowLottieIcon;
    private HCApplicationInfo applicationInfo;
    /**
     * Child items use the HCContentModel type, not this class, so nesting below this level follows
     * that model's fields.
     */
    private List<HCContentModel> contents;

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getAuthor() {
        return author;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public int getContentIndex() {
        return contentIndex;
    }

    public List<HCContentModel> getContents() {
        return contents;
    }

    public String getCount() {
        return count;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Resolves in order: no application or an empty id gives an empty string; an id other than
     * galaxy is returned as it is; galaxy with no params gives an empty string; otherwise the
     * requestUrl parameter is returned. For example, id shop returns shop, while id galaxy with
     * requestUrl set to a page address returns that address.
     */
    public String getEventLabelValue() {
        if(applicationInfo == null || StringUtils.isEmpty(applicationInfo.getId())){
            return "";
        }
        if(!StringUtils.isEqual(applicationInfo.getId(),GALAXY_ID)){
            return applicationInfo.getId();
        }
        if(applicationInfo.getParams() == null){
            return "";
        }
        // Unlike the earlier branches, this result gets no empty-string fallback, so whatever the
        // params lookup yields for requestUrl goes straight to the caller.
        return applicationInfo.getParams().get(REQUEST_URL_KEY);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getResNumber() {
        return resNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTag() {
        return tag;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isShowLottieIcon() {
        return isShowLottieIcon;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setContentIndex(int contentIndex) {
        this.contentIndex = contentIndex;
    }

    public void setContents(List<HCContentModel> contents) {
        this.contents = contents;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setResNumber(int resNumber) {
        this.resNumber = resNumber;
    }

    public void setShowLottieIcon(boolean isShowLottieIcon) {
        this.isShowLottieIcon = isShowLottieIcon;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
