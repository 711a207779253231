/*
 * Serializable data holder for one advert pop-up: its display content, time window, version range
 * and display counters, plus an optional target app with string parameters. Each field is only
 * stored and returned. No setter checks or converts its value, and nothing in this class updates
 * the counters. The nested ApplicationInfoBean names the target by id and holds its parameter map.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.ConsoleItem;

public class HCAdvertModel implements Serializable, ConsoleItem {
    /**
     * Fixed so that stored instances still deserialize after compatible changes to the class.
     */
    private static final long serialVersionUID = -2398348780905804909L;

    private String appName;
    private ApplicationInfoBean applicationInfo;
    private String copyright;
    /**
     * Time and version bounds are plain strings that this class never parses or compares.
     */
    private String endTime;
    private String imgUrl;
    /**
     * Numeric fields default to 0 until set.
     */
    private int interval;

    /**
     * Kept both as a date string and as a long timestamp. The two are set separately, and this
     * class does not keep them in step.
     */
    private String lastShowDate;
    private long lastShowTimeStamp;
    private String logoIconUrl;
    /**
     * The limits are only stored; this class does not compare the show counts against them.
     */
    private int maxTime;
    private int maxTimePreDay;
    private String maxVersion;

    private String minVersion;
    private String popUpId;
    private String sloganBGC;
    private String startTime;
    private String theme;
    private int timeout;
    private String title;
    /**
     * These counters change only through their setters.
     */
    private int todayShowCount;
    private int totalShowCount;

    public String getAppName() {
        return appName;
    }

    /**
     * Null until setApplicationInfo is called.
     */
    public ApplicationInfoBean getApplicationInfo() {
        return applicationInfo;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getInterval() {
        return interval;
    }

    public String getLastShowDate() {
        return lastShowDate;
    }

    public long getLastShowTimeStamp() {
        return lastShowTimeStamp;
    }

    public String getLogoIconUrl() {
        return logoIconUrl;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public int getMaxTimePreDay() {
        return maxTimePreDay;
    }

    public String getMaxVersion() {
        return maxVersion;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getPopUpId() {
        return popUpId;
    }

    public String getSloganBGC() {
        return sloganBGC;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTheme() {
        return theme;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getTitle() {
        return title;
    }

    public int getTodayShowCount() {
        return todayShowCount;
    }

    public int getTotalShowCount() {
        return totalShowCount;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setApplicationInfo(ApplicationInfoBean applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setLastShowDate(String lastShowDate) {
        this.lastShowDate = lastShowDate;
    }

    public void setLastShowTimeStamp(long lastShowTimeStamp) {
        this.lastShowTimeStamp = lastShowTimeStamp;
    }

    public void setLogoIconUrl(String logoIconUrl) {
        this.logoIconUrl = logoIconUrl;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public void setMaxTimePreDay(int maxTimePreDay) {
        this.maxTimePreDay = maxTimePreDay;
    }

    public void setMaxVersion(String maxVersion) {
        this.maxVersion = maxVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setPopUpId(String popUpId) {
        this.popUpId = popUpId;
    }

    public void setSloganBGC(String sloganBGC) {
        this.sloganBGC = sloganBGC;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTodayShowCount(int todayShowCount) {
        this.todayShowCount = todayShowCount;
    }

    public void setTotalShowCount(int totalShowCount) {
        this.totalShowCount = totalShowCount;
    }

    /**
     * Target of the advert: an id and its string parameters, serialized along with the advert.
     */
    public static class ApplicationInfoBean implements Serializable, ConsoleItem {
        private static final long serialVersionUID = -4211979267421496716L;

        private String id;
        private Map<String, String> params;

        public String getId() {
            return id;
        }

        /**
         * Lazily creates an empty HashMap, so this never returns null. It returns the stored map
         * itself, so puts made through it change the bean.
         */
        public Map<String, String> getParams() {
            if (params == null) params = new HashMap<>();
            return params;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Null is accepted; the next getParams call replaces it with a new empty map.
         */
        public void setParams(Map<String, String> params) {
            this.params = params;
        }
    }
}
