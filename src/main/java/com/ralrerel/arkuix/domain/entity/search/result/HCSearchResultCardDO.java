/*
 * Describes a service card in search results: the application it opens, a list of tool elements, a
 * display style, an image click URL, content, id, title and a statistics object. It ties together
 * the tool element and statistics models of this package, so a card carries both what to show and
 * what to report. Values are stored and returned unchanged.
 */
package com.ralrerel.arkuix.domain.entity.search.result;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.util.List;

import unnamed.DataModel;

/**
 * 服务卡
 */
public class HCSearchResultCardDO implements DataModel {

    /**
     * 卡片跳转信息
     */
    private HCApplicationInfo application;

    /**
     * 服务卡工具列表
     */
    private List<HCCardElementDO> cardElements;

    /**
     * 卡片显示样式
     */
    private String cardType;

    /**
     * 图片点击跳转链接
     */
    private String clickUrl;

    /**
     * 卡片内容
     */
    private String content;

    /**
     * 卡片id
     */
    private String id;

    /**
     * 卡片统计信息
     */
    private HCResultStatsDO statsInfo;

    /**
     * 产品类型标题
     */
    private String title;

    public HCApplicationInfo getApplication() {
        return application;
    }

    /**
     * Returns the live list, not a copy, so edits by a caller change the card's elements.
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

    /**
     * The statistics object is kept by reference; one instance set on two cards is shared by both.
     */
    public void setStatsInfo(HCResultStatsDO statsInfo) {
        this.statsInfo = statsInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
