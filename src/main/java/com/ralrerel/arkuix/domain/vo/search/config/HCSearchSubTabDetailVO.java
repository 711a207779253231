/*
 * One selectable sub-tab with a name, a type, the products listed under it and a time-range flag.
 * It is the leaf of the tab tree, reached through a sub-tab group's list.
 */
package com.ralrerel.arkuix.domain.vo.search.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.DataModel;

/**
 * 子tab详情
 */
public class HCSearchSubTabDetailVO implements DataModel {
    /**
     * Kept as a String rather than a boolean, so callers must compare its text themselves; a
     * missing key leaves it null.
     */
    @SerializedName("is_time_range")
    private String isTimeRange;

    private String name;

    private List<HCSearchDocProductVO> products;

    private String type;

    public String getIsTimeRange() {
        return isTimeRange;
    }

    public String getName() {
        return name;
    }

    public List<HCSearchDocProductVO> getProducts() {
        return products;
    }

    public String getType() {
        return type;
    }
}
