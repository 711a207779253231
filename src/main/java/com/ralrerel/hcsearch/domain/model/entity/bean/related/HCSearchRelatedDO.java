/*
 * Holds one related-word entry for a query: its text and suggestion, a language, a target url and
 * app route, a subtype string, and two int codes for data type and rewrite result type. The class
 * only stores and returns these values. The meaning of the int codes is not defined here, and both
 * read as 0 until set.
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.related;

import unnamed.ConsoleItem;

/**
 * 关联词DO
 */
public class HCSearchRelatedDO implements ConsoleItem {
    /** 应用路由 */
    private String appRoute;
    /** 数据类型 */
    private int dataType;
    /** 语言 */
    private String language;
    /** 重写结果类型 */
    private int rewriteResultType;
    /** 二级详情类型 */
    private String subType;
    /** 预测词 */
    private String suggestion;
    /** 关联词文本 */
    private String text;
    /** 跳转地址 */
    private String url;

    public String getAppRoute() {
        return appRoute;
    }

    /**
     * Returns the raw int code; no range is enforced, so any int can come back, including 0 from
     * an unset field.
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

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
