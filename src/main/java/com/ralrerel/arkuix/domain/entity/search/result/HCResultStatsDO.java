/*
 * Holds the statistics attached to a search result card: query key, suggestion, page number,
 * position, type and subtype names, a time range name, user id, two visit ids and a nested
 * extension object. For Gson, each field maps to the JSON key of its own name, except the new
 * visit id, which uses the key "newvisitId". All values are strings held as given.
 */
package com.ralrerel.arkuix.domain.entity.search.result;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

/**
 * 统计信息
 */
public class HCResultStatsDO implements DataModel {

    /**
     * 扩展信息
     */
    private HCResultExtendDO extendInfo;

    /**
     * 新生命周期id
     */
    @SerializedName("newvisitId")
    private String newVisitId;

    /**
     * 页码
     */
    private String pageNo;

    /**
     * 位置
     */
    private String pos;

    /**
     * 查询关键字
     */
    private String queryKey;

    /**
     * 搜索结果子类型
     */
    private String subTypeName;

    /**
     * 查询建议
     */
    private String suggestion;

    /**
     * 时间范围名称
     */
    private String timeRangeName;

    /**
     * 搜索结果类型
     */
    private String typeName;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 生命周期id
     */
    private String visitId;

    public HCResultExtendDO getExtendInfo() {
        return extendInfo;
    }

    public String getNewVisitId() {
        return newVisitId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPos() {
        return pos;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getTimeRangeName() {
        return timeRangeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserId() {
        return userId;
    }

    public String getVisitId() {
        return visitId;
    }

    /**
     * The extension object is stored by reference; when it must stay separate from one held
     * elsewhere, pass a copy made by HCResultExtendDO.deepCopy.
     */
    public void setExtendInfo(HCResultExtendDO extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setNewVisitId(String newVisitId) {
        this.newVisitId = newVisitId;
    }

    /**
     * Page number and position are held as strings, so callers that compute with them must parse
     * them first.
     */
    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setTimeRangeName(String timeRangeName) {
        this.timeRangeName = timeRangeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
