/*
 * Describes one search result card: id, type, title, content, a click URL, an application to open,
 * a list of HCCardElementDO entries and an HCResultStatsDO with its tracking data. Accessors hold
 * references exactly as given. To give another card independent tracking data, copy the stats
 * object with HCResultStatsDO.deepCopy rather than setting the same one.
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.result;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 搜索结果卡片DO
 */
public class HCSearchResultCardDO implements ConsoleItem {
    /** 跳转应用 */
    private HCApplicationInfo application;
    /** 卡片明细数据 */
    private List<HCCardElementDO> cardElements;
    /** 卡片类型 */
    private String cardType;
    /** 点击后跳转的URL */
    private String clickUrl;
    /** 描述内容 */
    private String content;
    /** 卡片ID */
    private String id;
    /** 卡片埋点信息 */
    private HCResultStatsDO statsInfo;
    /** 标题 */
    private String title;

    public HCApplicationInfo getApplication() {
        return application;
    }

    /**
     * Returns the stored list itself, so changes made through it change this card; it is null
     * until set.
     */
    public List<HCCardElementDO> getCardElements() {
        return cardElements;
    }

    public String getCardType() {
        return cardType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same stats object that was set, not a copy; use HCResultStatsDO.deepCopy before
     * editing it for another card.
     */
    public HCResultStatsDO getStatsInfo() {
        return statsInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setApplication(HCApplicationInfo application) {
        this.application = application;
    }

    public void setCardElements(List<HCCardElementDO> cardElements) {
        this.cardElements = cardElements;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatsInfo(HCResultStatsDO statsInfo) {
        this.statsInfo = statsInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
