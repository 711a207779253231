/*
 * Holds search configuration: hot keywords, a default keyword, a keyword color string and a search
 * ad floor model, with getters, setters and a toString for logs. Only getKeywordColor does more
 * than return a field.
 */
package com.ralrerel.hcsearch.model;

import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import unnamed.StringUtils;
import unnamed.ConsoleItem;

import java.util.Arrays;

public class HCSearchConfigInfo implements ConsoleItem {
    private static final String DEFAULT_KEYWORD_COLOR = "#F66F6A";
    private String[] hotKeywords;
    private String defaultKeyword;
    private String keywordColor;
    private HCFloorModel searchAd;

    public String getDefaultKeyword() {
        return defaultKeyword;
    }

    public String[] getHotKeywords() {
        // Returns the stored array itself, so a caller's changes to its elements show up here.
        return hotKeywords;
    }

    public String getKeywordColor() {
        // When StringUtils reports the color empty, the default is written into the field, so
        // later calls and toString show the default instead of the empty value.
        if (StringUtils.isEmpty(keywordColor)) {
            keywordColor = DEFAULT_KEYWORD_COLOR;
        }
        return keywordColor;
    }

    public HCFloorModel getSearchAd() {
        return searchAd;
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

    public void setSearchAd(HCFloorModel searchAd) {
        this.searchAd = searchAd;
    }

    @Override
    public String toString() {
        return "HCSearchConfigInfo{"
                + "hotKeywords="
                + Arrays.toString(hotKeywords)
                + ", defaultKeyword='"
                + defaultKeyword
                + '\''
                + ", keywordColor='"
                + keywordColor
                + '\''
                + ", searchAd="
                + searchAd
                + '}';
    }
}
