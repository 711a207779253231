/*
 * Top-level search configuration read from JSON, tying together the default keyword, hot keywords,
 * keyword colour, quick links, an ad, a sign string and the tree of search tabs. Nothing here
 * writes the fields, so they are filled by reflection using the @SerializedName keys. Each getter
 * returns the stored reference, and null means the key was absent.
 */
package com.ralrerel.arkuix.domain.vo.search.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.DataModel;

/**
 * 配置类
 */
public class HCSearchConfigVO implements DataModel {
    @SerializedName("default_keyword")
    private String defaultKeyword;

    @SerializedName("hot_keywords")
    private String[] hotKeywords;

    @SerializedName("keyword_color")
    private String keywordColor;

    private List<HCSearchQuickLinkVO> quickLinks;

    @SerializedName("search_ad")
    private HCSearchAdVO searchAd;

    @SerializedName("search_tabs")
    private List<HCSearchTabVO> searchTabs;

    private String sign;

    public String getDefaultKeyword() {
        return defaultKeyword;
    }

    /**
     * Returns the array itself rather than a copy, so a caller's changes are seen by every later
     * reader of this object.
     */
    public String[] getHotKeywords() {
        return hotKeywords;
    }

    public String getKeywordColor() {
        return keywordColor;
    }

    public List<HCSearchQuickLinkVO> getQuickLinks() {
        return quickLinks;
    }

    public HCSearchAdVO getSearchAd() {
        return searchAd;
    }

    public List<HCSearchTabVO> getSearchTabs() {
        return searchTabs;
    }

    public String getSign() {
        return sign;
    }
}
