/*
 * Holds extra result info: a tab identifier, a tab name and a search A/B test string. A static
 * copy method is provided, which HCResultStatsDO uses when copying its own data.
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.result;

import unnamed.ConsoleItem;

/**
 * 搜索结果扩展信息DO
 */
public class HCResultExtendDO implements ConsoleItem {
    /** TAB标识 */
    private String queryType;
    /** 搜索AB测试信息 */
    private String searchAB;
    /** TAB名字 */
    private String typeName;

    /**
     * Always returns a new object. A null input gives an empty one rather than null; otherwise all
     * three strings are copied, and since Java strings are immutable, sharing them is enough.
     */
    public static HCResultExtendDO deepCopy(HCResultExtendDO extendInfo) {
        HCResultExtendDO result = new HCResultExtendDO();
        if (extendInfo == null) {
            return result;
        }
        result.setQueryType(extendInfo.getQueryType());
        result.setTypeName(extendInfo.getTypeName());
        result.setSearchAB(extendInfo.getSearchAB());
        return result;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getSearchAB() {
        return searchAB;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setSearchAB(String searchAB) {
        this.searchAB = searchAB;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
