/*
 * Carries extra information attached to search results: a query type, an A/B test marker and a
 * result type name. A static copy method builds a fresh instance field by field, so a holder can
 * keep its own extension object instead of sharing one.
 */
package com.ralrerel.arkuix.domain.entity.search.result;

import unnamed.DataModel;

/**
 * 扩展信息
 */
public class HCResultExtendDO implements DataModel {

    /**
     * 搜索结果查询类型
     */
    private String queryType;

    /**
     * A/B test标记
     */
    private String searchAB;

    /**
     * 搜索结果类型名称
     */
    private String typeName;

    public static HCResultExtendDO deepCopy(HCResultExtendDO extendDO) {
        HCResultExtendDO copyDO = new HCResultExtendDO();
        // A null source yields a new instance whose three fields are all null, so callers always
        // get a non-null object back.
        if (extendDO == null) {
            return copyDO;
        }

        copyDO.setQueryType(extendDO.getQueryType());
        copyDO.setTypeName(extendDO.getTypeName());
        copyDO.setSearchAB(extendDO.getSearchAB());
        return copyDO;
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
