/*
 * Groups sub-tab details under one name; a tab reaches those entries through this object's list.
 */
package com.ralrerel.arkuix.domain.vo.search.config;

import java.util.List;

import unnamed.DataModel;

/**
 * 子tab
 */
public class HCSearchSubTabVO implements DataModel {
    private String name;

    /**
     * Null when the JSON omits the key, so iterating it needs a check first.
     */
    private List<HCSearchSubTabDetailVO> tabs;

    public String getName() {
        return name;
    }

    public List<HCSearchSubTabDetailVO> getTabs() {
        return tabs;
    }
}
