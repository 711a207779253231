/*
 * Carries the search page configuration read from JSON: the default keyword, hot keywords and
 * their color, a sign string, the ad and the result tabs. The class has no setters, so only
 * reflection, as Gson uses, fills its private fields. convertConfig copies it into an
 * HCSearchConfigDO.
 */
package com.ralrerel.hcsearch.domain.model.vo.bean.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 搜索页配置信息
 */
public class HCSearchConfigVO implements ConsoleItem {
    // 默认关键词
    @SerializedName("default_keyword")
    private String defaultKeyword;

    // 热词列表
    @SerializedName("hot_keywords")
    private String[] hotKeywords;

    // 热词颜色
    @SerializedName("keyword_color")
    private String keywordColor;

    // 签名数据
    private String sign;

    // 搜索页广告
    @SerializedName("search_ad")
    private HCSearchAdVO searchAd;

    // 搜索结果 Tab 列表
    @SerializedName("search_tabs")
    private List<HCSearchTabVO> searchTabs;

    public String getDefaultKeyword() {
        return defaultKeyword;
    }

    /**
     * Returns the array itself, not a copy; convertConfig copies it before giving it to the DO.
     */
    public String[] getHotKeywords() {
        return hotKeywords;
    }

    public String getKeywordColor() {
        return keywordColor;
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
