/*
 * Gathers the search page configuration into one data model: default keyword, hot keywords,
 * keyword color, quick links, the top ad, the list of search tabs and a signature. Every accessor
 * returns its field as stored except the keyword color getter, which substitutes a fixed color
 * string when the stored value counts as empty. Lists and the array are returned by reference, so
 * changes a caller makes to them show up in this object.
 */
package com.ralrerel.arkuix.domain.entity.search.config;

import java.util.List;

import unnamed.StringUtils;
import unnamed.DataModel;

/**
 * 搜索展示相关
 */
public class HCSearchConfigDO implements DataModel {

    /**
     * 默认文字
     */
    private String defaultKeyword;

    /**
     * 热词
     */
    private String[] hotKeywords;

    /**
     * 关键字颜色
     */
    private String keywordColor;

    /**
     * 功能集合
     */
    private List<HCSearchQuickLinkDO> quickLinks;

    /**
     * 顶部广告
     */
    private HCSearchAdDO searchAd;

    /**
     * 搜索tab
     */
    private List<HCSearchTabDO> searchTabs;

    /**
     * 签名
     */
    private String sign;

    public String getDefaultKeyword() {
        return defaultKeyword;
    }

    public String[] getHotKeywords() {
        return hotKeywords;
    }

    public String getKeywordColor() {
        // When StringUtils.isEmpty reports the stored color as empty, the fixed value "#191919" is
        // returned, so setting "" yields that value; any non-empty string, even a malformed one,
        // passes through unchanged.
        if (StringUtils.isEmpty(keywordColor)) {
            return "#191919";
        }
        return keywordColor;
    }

    public List<HCSearchQuickLinkDO> getQuickLinks() {
        return quickLinks;
    }

    public HCSearchAdDO getSearchAd() {
        return searchAd;
    }

    public List<HCSearchTabDO> getSearchTabs() {
        return searchTabs;
    }

    public String getSign() {
        return sign;
    }

    public void setDefaultKeyword(String defaultKeyword) {
        this.defaultKeyword = defaultKeyword;
    }

    /**
     * The array is kept by reference, not copied, so later writes to it by the caller change this
     * configuration.
     */
    public void setHotKeywords(String[] hotKeywords) {
        this.hotKeywords = hotKeywords;
    }

    public void setKeywordColor(String keywordColor) {
        this.keywordColor = keywordColor;
    }

    public void setQuickLinks(List<HCSearchQuickLinkDO> quickLinks) {
        this.quickLinks = quickLinks;
    }

    public void setSearchAd(HCSearchAdDO searchAd) {
        this.searchAd = searchAd;
    }

    public void setSearchTabs(List<HCSearchTabDO> searchTabs) {
        this.searchTabs = searchTabs;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
