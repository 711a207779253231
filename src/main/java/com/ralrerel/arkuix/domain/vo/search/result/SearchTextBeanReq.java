/*
 * Body of a search request holding a keyword, a page number and size, a type, a sub-type and a
 * time range, all as strings. There are no setters, so values get in only by reflection, such as
 * Gson reading keys named after the fields.
 */
package com.ralrerel.arkuix.domain.vo.search.result;

import unnamed.DataModel;

/**
 * 搜索请求体
 */
public class SearchTextBeanReq implements DataModel {
    private String keyword;
    private String pageNo;
    private String pageSize;
    private String subType;
    /**
     * These are plain strings, and nothing here checks that they match the types offered by the
     * search configuration's tabs.
     */
    private String timeRange;
    private String type;

    public String getKeyword() {
        return keyword;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSubType() {
        return subType;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public String getType() {
        return type;
    }
}
