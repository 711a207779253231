/*
 * Extra metadata attached to a search result page: the query type, a value read from "search_a_b"
 * and a type name, all kept as strings.
 */
package com.ralrerel.arkuix.domain.vo.search.result;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

/**
 * 扩展
 */
public class HCResultExtendVO implements DataModel {
    @SerializedName("query_type")
    private String queryType;

    /**
     * Renaming a field leaves parsing unchanged, while editing an annotation changes which JSON
     * key is read.
     */
    @SerializedName("search_a_b")
    private String searchAB;

    @SerializedName("type_name")
    private String typeName;

    public String getQueryType() {
        return queryType;
    }

    public String getSearchAB() {
        return searchAB;
    }

    public String getTypeName() {
        return typeName;
    }
}
