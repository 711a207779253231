/*
 * Holds tracking data for a search result card: visit and user IDs, page number, position,
 * original query, suggestion, tab, subtype and time range names, plus a nested HCResultExtendDO.
 * Its static deepCopy builds an independent copy. It calls HCResultExtendDO.deepCopy for the
 * nested part, so changing the copy's extend info does not touch the source. Everything else is
 * plain stored fields with no checks.
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.result;

import unnamed.ConsoleItem;

/**
 * 搜索结果埋点信息DO
 */
public class HCResultStatsDO implements ConsoleItem {
    /** 扩展信息 */
    private HCResultExtendDO extendInfo;
    /** 新访问ID */
    private String newVisitId;
    /** 页码 */
    private String pageNo;
    /** 坑位相关信息 */
    private String pos;
    /** 原始关键字 */
    private String queryKey;
    /** 二级详情名字 */
    private String subTypeName;
    /** 预测词 */
    private String suggestion;
    /** 时间范围名字 */
    private String timeRangeName;
    /** TAB名字 */
    private String typeName;
    /** 用户ID */
    private String userId;
    /** 访问ID */
    private String visitId;

    /**
     * Builds the new object field by field through the getters and setters. Any field added to the
     * class must also be added here, or copies will leave it null without any error.
     */
    public static HCResultStatsDO deepCopy(HCResultStatsDO statsInfo) {
        HCResultStatsDO result = new HCResultStatsDO();
        // A null source yields an empty object, never null, so callers can set fields on the
        // result without a null check.
        if (statsInfo == null) {
            return result;
        }
        result.setPos(statsInfo.getPos());
        result.setQueryKey(statsInfo.getQueryKey());
        result.setPageNo(statsInfo.getPageNo());
        // The nested info goes through its own deep copy instead of sharing the reference; if the
        // source has no extend info, the copy gets an empty HCResultExtendDO rather than null.
        result.setExtendInfo(HCResultExtendDO.deepCopy(statsInfo.getExtendInfo()));
        result.setSuggestion(statsInfo.getSuggestion());
        result.setVisitId(statsInfo.getVisitId());
        result.setNewVisitId(statsInfo.getNewVisitId());
        result.setUserId(statsInfo.getUserId());
        result.setTypeName(statsInfo.getTypeName());
        result.setSubTypeName(statsInfo.getSubTypeName());
        result.setTimeRangeName(statsInfo.getTimeRangeName());
        return result;
    }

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

    public void setExtendInfo(HCResultExtendDO extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setNewVisitId(String newVisitId) {
        this.newVisitId = newVisitId;
    }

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
