/*
 * Record of a click on a search result, gathering the query, page and card context and the clicked
 * document's details. Without @SerializedName, its keys are the camelCase field names rather than
 * the snake_case used by the result classes. The userId field is the only one with a setter, so it
 * is the one value code can change once the object exists; all others are exposed through getters
 * alone.
 */
package com.ralrerel.arkuix.domain.vo.search.result;

import unnamed.DataModel;

/**
 * 点击埋点
 */
public class SearchQueryClickVO implements DataModel {

    /**
     * Because it is the one writable field, a caller can fill in or replace the user id on an
     * object built elsewhere before passing it on.
     */
    private String userId;

    private String lang;

    private String ua;

    private String xsite;

    /**
     * 搜索原词
     */
    private String q;

    private String suggestion;

    private String searchAB;

    /**
     * The visitId and newVisitId fields sit side by side with no code linking them; each getter
     * returns its own field as read.
     */
    private String visitId;

    /**
     * 页码
     */
    private String pageNo;

    /**
     * 上报类型
     */
    private String queryType;

    /**
     * 卡片id
     */
    private String cardId;

    /**
     * 卡片类型
     */
    private String cardType;

    /**
     * 卡片标题
     */
    private String cardTitle;

    private String from;

    /**
     * 文档位置
     */
    private String pos;

    /**
     * 文档的唯一id
     */
    private String docId;

    /**
     * 文档标题
     */
    private String title;

    /**
     * 文档url
     */
    private String url;

    /**
     * 文档所属应用id
     */
    private String appId;

    private String newVisitId;

    /**
     * 文档类型
     */
    private String typeName;

    /**
     * 当前页面url
     */
    private String referer;


    /**
     * Overwrites any value read from JSON, and passing null clears it.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getLang() {
        return lang;
    }

    public String getUa() {
        return ua;
    }

    public String getXsite() {
        return xsite;
    }

    public String getQ() {
        return q;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getSearchAB() {
        return searchAB;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getFrom() {
        return from;
    }

    public String getPos() {
        return pos;
    }

    public String getDocId() {
        return docId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }

    public String getNewVisitId() {
        return newVisitId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getReferer() {
        return referer;
    }
}
