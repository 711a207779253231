/*
 * Holds one entry from a related-word lookup: the keyword, a suggestion, routing targets and two
 * int type codes. No field has @SerializedName, so the JSON keys must match the camelCase field
 * names, such as "rewriteResultType". convertRelated copies all eight fields.
 */
package com.ralrerel.hcsearch.domain.model.vo.bean.related;

import unnamed.ConsoleItem;

/**
 * 联想词搜索
 */
public class HCSearchRelatedVO implements ConsoleItem {
    // App 路由
    private String appRoute;

    // 数据类型
    private int dataType;

    // 语言
    private String language;

    // 子类型
    private String subType;

    // 关键词
    private String text;

    // URL
    private String url;

    // 重写结果类型
    private int rewriteResultType;

    // 推荐词
    private String suggestion;

    public String getAppRoute() {
        return appRoute;
    }

    /**
     * This is an int, so an absent key leaves 0, which cannot be told apart from a sent 0.
     */
    public int getDataType() {
        return dataType;
    }

    public String getLanguage() {
        return language;
    }

    public int getRewriteResultType() {
        return rewriteResultType;
    }

    public String getSubType() {
        return subType;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Null strings print as 'null' inside quotes; with only text set to abc, the result is
        // HCSearchRelatedVO{rewriteResultType=0, dataType=0, language='null', subType='null',
        // text='abc', url='null', appRoute='null', suggestion='null'}.
        return "HCSearchRelatedVO{" +
                "rewriteResultType=" + rewriteResultType +
                ", dataType=" + dataType +
                ", language='" + language + '\'' +
                ", subType='" + subType + '\'' +
                ", text='" + text + '\'' +
                ", url='" + url + '\'' +
                ", appRoute='" + appRoute + '\'' +
                ", suggestion='" + suggestion + '\'' +
                '}';
    }
}
