/*
 * Holds one content item for display: text, colours, image URLs, timing strings, counters, an
 * index, linked application info and a list of child items of this same type. Its only derived
 * value, getEventLabelValue, chooses a label from the linked application, and the child list lets
 * items nest to any depth.
 */
package com.ralrerel.hcmobileframework.boothcenter.model;

import java.util.List;

import unnamed.ConsoleItem;
import unnamed.StringUtils;

public class HCContentModel implements ConsoleItem {

    /**
     * Application id for which getEventLabelValue reads the requestUrl parameter instead of
     * returning the id.
     */
    private static final String GALAXY_ID = "galaxy";
    private static final String REQUEST_URL_KEY = "requestUrl";
    private String author;
    private String type;
    private String title;
    private String startTime;
    private String time;
    private int resNumber;
    private String onlineTime;
    private String releaseTime;
    private String backgroundUrl;
    private String iconUrl;
    /**
     * Next to subTitle sit subTitleDesc and textColor, which HCConsoleContentFloorContent lacks;
     * this class also names its child list contentList, not contents.
     */
    private String subTitle;
    private String subTitleDesc;
    private String textColor;
    private String count;
    private String tag;
    private String endTime;
    /**
     * Like resNumber, it starts at 0 until a setter assigns it.
     */
    private int contentIndex;

    private boolean isShowLottieIcon;
    private HCApplicationInfo applicationInfo;
    /**
     * These self-typed children make the tree; a leaf is an item whose list is null or empty.
     */
    private List<HCContentModel> contentList;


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

    public String getSubTitleDesc() {
        return subTitleDesc;
    }

    public String getTextColor() {
        return textColor;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<HCContentModel> getContentList() {
        return contentList;
    }

    public String getCount() {
        return count;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Checks in order: no application or an empty id gives an empty string; any id other than
     * galaxy is returned unchanged; galaxy without params gives an empty string; otherwise the
     * requestUrl parameter is returned. For example, id news yields news, and id galaxy whose
     * params hold requestUrl yields that URL.
     */
    public String getEventLabelValue() {
        if (applicationInfo == null || StringUtils.isEmpty(applicationInfo.getId())) {
            return "";
        }
        if (!StringUtils.isEqual(applicationInfo.getId(), GALAXY_ID)) {
            return applicationInfo.getId();
        }
        if (applicationInfo.getParams() == null) {
            return "";
        }
        // This branch has no empty-string fallback, so callers get whatever the params lookup
        // holds for requestUrl, present or not.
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

    public void setContentList(List<HCContentModel> contentList) {
        this.contentList = contentList;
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

    /**
     * The setter's parameter and the getter share the name isShowLottieIcon; both act on the same
     * flag, which starts false.
     */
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
