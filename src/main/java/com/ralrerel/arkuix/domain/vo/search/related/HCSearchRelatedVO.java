/*
 * One search suggestion entry read from JSON. It holds the suggested text, its language, a URL, an
 * app route, a sub-type and two integer type codes. No field has @SerializedName, so each key
 * comes from the field name under Gson's default naming.
 */
package com.ralrerel.arkuix.domain.vo.search.related;

import unnamed.DataModel;

/**
 * 搜索建议
 */
public class HCSearchRelatedVO implements DataModel {

    /**
     * 搜索建议
     */
    private String suggestion;

    /**
     * text
     */
    private String text;

    /**
     * 关联语言
     */
    private String language;

    /**
     * url
     */
    private String url;
    /**
     * 应用跳转
     */
    private String appRoute;

    /**
     * subType
     */
    private String subType;


    /**
     * 改写结果类型
     */
    private int rewriteResultType;

    /**
     * 数据类型
     */
    private int dataType;

    /**
     * 补全关键词
     */
    public String getSuggestion() {
        return suggestion;
    }

    /**
     * text
     */
    public String getText() {
        return text;
    }

    /**
     * 关联语言
     */
    public String getLanguage() {
        return language;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The url and appRoute are separate fields, and nothing here decides which one a caller should
     * use when both are set.
     */
    public String getAppRoute() {
        return appRoute;
    }

    public String getSubType() {
        return subType;
    }

    /**
     * Both int fields default to 0 when their keys are absent, so a sent 0 cannot be told apart
     * from a missing value.
     */
    public int getRewriteResultType() {
        return rewriteResultType;
    }

    public int getDataType() {
        return dataType;
    }
}
