/*
 * Mutable result row: five text fields plus a stats object, each with a getter and a setter. The
 * adapter reads it as a ConsoleItem.
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.result;

import unnamed.ConsoleItem;

/**
 * 搜索结果条目: one row of a result list, with the stats its click report carries.
 */
public class HCSearchResultItemDO implements ConsoleItem {
    private String id;

    private String title;

    private String content;

    private String url;

    private String from;

    /**
     * This is the only field the VO twin lacks, and it stays null until setStatsInfo is called.
     */
    private HCResultStatsDO statsInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public HCResultStatsDO getStatsInfo() {
        return statsInfo;
    }

    public void setStatsInfo(HCResultStatsDO statsInfo) {
        this.statsInfo = statsInfo;
    }
}
