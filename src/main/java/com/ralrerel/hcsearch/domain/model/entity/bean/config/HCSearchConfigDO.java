/*
 * Carries the search page configuration: a default keyword, hot keywords, a keyword color, an
 * advertisement, the list of top-level tabs and a sign string. Every getter returns its field
 * unchanged except the keyword color one, which supplies a fallback. The ad and the tabs are other
 * bean types of this package, held by reference.
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.config;

import java.util.List;

import unnamed.ConsoleItem;
import unnamed.StringUtils;

/**
 * 搜索配置数据
 */
public class HCSearchConfigDO implements ConsoleItem {
    /** 默认关键字 */
    private String defaultKeyword;
    /** 热门关键字 */
    private String[] hotKeywords;
    /** 关键字颜色 */
    private String keywordColor;
    /** 搜索广告 */
    private HCSearchAdDO searchAd;
    /** 搜索TAB */
    private List<HCSearchTabDO> searchTabs;
    /** 标识 */
    private String sign;

    public String getDefaultKeyword() {
        return defaultKeyword;
    }

    public String[] getHotKeywords() {
        return hotKeywords;
    }

    public String getKeywordColor() {
        // When StringUtils.isEmpty reports the stored color as empty, #191919 is returned instead;
        // any other value is returned exactly as set, so callers of this getter never get an empty
        // color.
        if (StringUtils.isEmpty(keywordColor)) {
            return "#191919";
        }
        return keywordColor;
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

    public void setHotKeywords(String[] hotKeywords) {
        this.hotKeywords = hotKeywords;
    }

    public void setKeywordColor(String keywordColor) {
        this.keywordColor = keywordColor;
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
