/*
 * Carries one search suggestion: its text, the URL and in-app route it leads to, and fields for
 * rewrite result type, data type, language and sub-type, read and written through plain getters
 * and setters. RelatedViewModel reads the data type and app route to pick quick-enter items.
 */
package com.ralrerel.hcsearch.related.model.bean;

import unnamed.ConsoleItem;

/** 联想词 */
public class HCSearchRelated implements ConsoleItem {

    /** 改写结果类型 */
    private int rewriteResultType;

    /** 搜索类型 */
    private int dataType;

    /** 当前语言 */
    private String language;

    /** 子业务类型 */
    private String subType;

    /** 联想词关键字 */
    private String text;

    /** 联想词跳转路径 */
    private String url;

    /** 跳转原生页面 */
    private String appRoute;

    public String getAppRoute() {
        return appRoute;
    }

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

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public void setAppRoute(String appRoute) {
        this.appRoute = appRoute;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRewriteResultType(int rewriteResultType) {
        this.rewriteResultType = rewriteResultType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the two int fields are not, so a null
        // string prints as 'null' inside quotes.
        return "HCSearchRelated{"
                + "rewriteResultType="
                + rewriteResultType
                + ", dataType="
                + dataType
                + ", language='"
                + language
                + '\''
                + ", subType='"
                + subType
                + '\''
                + ", text='"
                + text
                + '\''
                + ", url='"
                + url
                + '\''
                + ", appRoute='"
                + appRoute
                + '\''
                + '}';
    }
}
